/*
 * Shows a paged list of vehicle purchase inquiries with pull-to-refresh, reload-on-error and
 * load-more. onCreate builds the views in init and then fetches the first page. Every trigger
 * (refresh, reload, scrolling to the footer) goes through request, which asks the server for page
 * pageNo with 20 rows. The response either replaces or extends the adapter's list and sets the
 * loading layout to content, empty or error. pageNo is the state these paths share.
 */
package com.elmetix.wlb_wls.ui.car

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BuycarItemAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountVehicleInquiryResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import kotlinx.android.synthetic.main.activity_buycarlist.*
import rx.android.schedulers.AndroidSchedulers

class BuycarListActivity : BaseRxDetailActivity() {

    /**
     * Next page to fetch. Refresh and reload reset it to 1, and only a successful response that
     * reports a further page advances it.
     */
    var pageNo = 1
    lateinit var baoxianAdapter: BuycarItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buycarlist)
        init()
        request()
    }

    fun init() {
        toolbar_back.setOnClickListener { finish() }
        // Loading layout status: 0 content, 1 empty, 2 error
        loadinglayout.status = 0
        loadinglayout.setOnReloadListener(LoadingLayout.OnReloadListener {
            pageNo = 1
            loadinglayout.status = 0
            request()
        })
        swipe.setColorSchemeResources(R.color.colorPrimary)
        swipe.setOnRefreshListener {
            pageNo = 1
            request()
        }
        // Shows the spinner for the first request made from onCreate. Both the success and error
        // handlers clear it.
        swipe.isRefreshing = true
        baoxianAdapter = BuycarItemAdapter(ArrayList())

        recycle.run {

            layoutManager = LinearLayoutManager(this@BuycarListActivity)
            setHasFixedSize(true)
            val footerView = DefineLoadMoreView(this@BuycarListActivity)
            addFooterView(footerView)
            setLoadMoreView(footerView)
            adapter = baoxianAdapter
            // Loads more using the current pageNo, which the last successful response has already
            // moved to the following page.
            setLoadMoreListener {
                request()
            }
        }
    }

    fun request() {
        val listRequest = ApiPageRequest<Any>()
        listRequest.pageNum = pageNo
        listRequest.pageSize = 20
        addSubscribe(getRequest(listRequest, "/api/v1/accountVehicleInquiry/purchaseList")
                .getCall(StringConvertVo.create<String>(),
                        RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    swipe.isRefreshing = false
                    // The body is parsed as a page wrapper whose data is a list of inquiry rows.
                    // s!! throws if the call emits null.
                    val data = JSON.parseObject<ApiPageResponse<List<AccountVehicleInquiryResponse>>>(s!!, object : TypeReference<ApiPageResponse<List<AccountVehicleInquiryResponse>>>() {
                    })
                    // An empty message means success. Any non-empty message is treated as a
                    // server-side failure.
                    if (TextUtils.isEmpty(data.message)) {
                        // Branches on the page number reported by the server, not on pageNo. Page
                        // 1 replaces the list (refresh or reload), and later pages append to it.
                        if (data.page.pageNum == 1) {
                            baoxianAdapter.setNewData(data.data)
                        } else {
                            baoxianAdapter.addData(data.data)
                        }
                        // For example, a response with pageNum 2 and a next page sets pageNo to 3.
                        // A response with no next page leaves pageNo unchanged and tells the
                        // footer there is no more data.
                        if (!data.page.isHasNextPage) {
                            recycle.loadMoreFinish(false, false)
                        } else {
                            pageNo = data.page.pageNum + 1
                            recycle.loadMoreFinish(false, true)
                        }
                        if (baoxianAdapter.data.size === 0) {
                            loadinglayout.status = 1
                        } else {
                            loadinglayout.status = 0
                        }
                    } else {
                        // On a first-page failure the error layout shows the server text. On a
                        // later page a toast is shown and load-more stays enabled, so scrolling
                        // retries the same page.
                        if (data.page.pageNum == 1) {
                            loadinglayout.status = 2
                            loadinglayout.setErrorText(data.message)
                        } else {
                            showToast(data.message)
                            recycle.loadMoreFinish(false, true)
                        }
                    }
                }) { throwable ->
                    throwable.printStackTrace()
                    // No parsed page is available here, so the local pageNo decides between the
                    // full error layout and the footer. pageNo is left as is, so a retry refetches
                    // the same page.
                    if (pageNo == 1) {
                        loadinglayout.status = 2
                    } else {
                        recycle.loadMoreFinish(false, true)
                    }
                    swipe.isRefreshing = false
                    showToast(throwable)
                })
    }

    override fun setLightMode() {
        // Tints the status bar with the buycar colour.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.buycar), 0)
    }
}
