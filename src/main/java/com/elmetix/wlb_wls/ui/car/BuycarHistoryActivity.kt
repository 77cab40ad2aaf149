/*
 * Lists the account's past vehicle inquiries page by page from /api/v1/vehicleInquiry/list, 20 per
 * page, with pull-to-refresh and load-more at the bottom. pageNo holds the next page to fetch.
 * Pull-to-refresh and the loading layout's reload set it to 1 before calling request(), load-more
 * calls request() with its current value, and the success callback advances it. Page 1 replaces
 * the adapter's data and later pages are appended, and the loading layout switches between
 * success, empty and error according to the outcome. Tapping a successful inquiry opens
 * CarGuijiActivity with its id.
 */
package com.elmetix.wlb_wls.ui.car

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BuycarHistoryAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import rx.android.schedulers.AndroidSchedulers

class BuycarHistoryActivity : BaseRxDetailActivity() {
    /**
     * The next page to request. It starts at 1 and advances only when the server reports a next
     * page.
     */
    var pageNo = 1
    /**
     * Created in init() before the first request(), since the success callback writes into it.
     */
    lateinit var baoxianAdapter: BuycarHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buycarlist)

        init()
        request()
    }

    fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "使用记录"
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<LoadingLayout>(R.id.loadinglayout).apply {
            // Starts as success so the list area stays visible while the swipe spinner shows the
            // first load.
            setStatus(LoadingLayout.Success)
            setOnReloadListener {
                pageNo = 1
                setStatus(LoadingLayout.Success)
                request()
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                pageNo = 1
                request()
            }
            // The spinner is switched on by hand for the first load, because setting isRefreshing
            // does not fire the refresh listener; the request() in onCreate fetches the data and
            // both of its callbacks turn the spinner off.
            isRefreshing = true
        }

        baoxianAdapter = BuycarHistoryAdapter(arrayListOf()).apply {
            // Only successful inquiries have a track to show
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    if (it.success) {
                        startActivity(Intent(this@BuycarHistoryActivity, CarGuijiActivity::class.java).apply {
                            putExtra("id",it.id)
                        })
                    }
                }
            }
        }

        findViewById<SwipeMenuRecyclerView>(R.id.recycle).apply {
            layoutManager = LinearLayoutManager(this@BuycarHistoryActivity)
            setHasFixedSize(true)

            // The same view serves as footer and as load-more indicator, so loadMoreFinish updates
            // what is shown under the list.
            val loadMoreView = DefineLoadMoreView(this@BuycarHistoryActivity)
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)

            adapter = baoxianAdapter
            // Uses pageNo as the previous response left it, so it fetches the following page, or
            // repeats the same page after a failure.
            setLoadMoreListener {
                request()
            }
        }
    }

    fun request() {
        val page = ApiPageRequest<Any>()
        page.pageNum = pageNo
        page.pageSize = 20

        addSubscribe(
            getRequest(page, "/api/v1/vehicleInquiry/list")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cleared before parsing, so the spinner stops whether the server reports
                    // success or an error.
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    var response = JSON.parseObject(
                        it,
                        object : TypeReference<ApiPageResponse<List<VehicleInquiryResponse>>>() {}
                    )
                    if (TextUtils.isEmpty(response.message)) {
                        // Branches on the page number the server echoes back, not on pageNo. For
                        // example, a refresh returning pageNum 1 replaces the list, while pageNum
                        // 3 is appended after pages 1 and 2.
                        if (response.page.pageNum == 1) {
                            baoxianAdapter.setNewData(response.data)
                        } else {
                            baoxianAdapter.addData(response.data)
                        }

                        // With no next page, the false second argument tells the view that no more
                        // data remains. Otherwise pageNo becomes pageNum + 1; for example, page 2
                        // with a next page sets pageNo to 3.
                        if (!response.page.isHasNextPage) {
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, false)
                        } else {
                            pageNo = response.page.pageNum + 1
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                        }

                        // Checked against the whole adapter list, so an empty later page does not
                        // show the empty state while earlier rows exist.
                        if (baoxianAdapter.data.size == 0) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Empty)
                        } else {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Success)
                        }

                    } else {
                        // A server error on page 1 replaces the list with the error state. On
                        // later pages the loaded rows stay, a toast shows the message, and
                        // load-more stays enabled so the user can retry.
                        if (response.page.pageNum == 1) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                            findViewById<LoadingLayout>(R.id.loadinglayout).setErrorText(response.message)
                        } else {
                            showToast(response.message)
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                        }
                    }

                }, {
                    it.printStackTrace()
                    // Any transport or parsing failure shows the error state, even when earlier
                    // pages were already loaded, and it also resets the spinner and the load-more
                    // footer.
                    findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                    showToast(it)
                })
        )
    }

    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.buycar), 0)
    }
}
