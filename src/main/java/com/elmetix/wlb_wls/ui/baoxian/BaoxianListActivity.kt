/*
 * Shows a paged list of the user's cargo insurance orders from /api/v1/cargoInsuranceOrder/list,
 * twenty rows per request. onCreate wires the views and listeners in init and then loads the first
 * page. Pull-to-refresh, the loading layout's reload button and a BaoxianInfoEvent all reset
 * pageNo to 1 before calling request. Scrolling to the end calls request with whatever pageNo the
 * last success left. The shared pageNo field moves forward only after a successful response that
 * reports another page, so a failed load-more retries the same page. Tapping a row opens a detail
 * screen, and buttons on each row open the policy file, a phone call or the claim screen.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BaoxianItemAdapter
import com.elmetix.wlb_wls.event.BaoxianInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoInsuranceOrderResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers

class BaoxianListActivity : BaseRxDetailActivity() {
    /**
     * Created in init with an empty list. The click listeners and both request callbacks read its
     * data, so init must run before request, as onCreate orders it.
     */
    lateinit var baoxianAdapter: BaoxianItemAdapter

    /**
     * Page the next request asks for. The refresh paths set it to 1. After a success that has more
     * pages it becomes the returned pageNum plus one, so loading page 2 with a next page gives 3.
     */
    var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_baoxianlist)
        // Registered here and unregistered in onDestroy, so a BaoxianInfoEvent reloads the list
        // for as long as the activity lives.
        EventBus.getDefault().register(this)
        init()
        request()
    }


    fun init() {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = "我的保单"

        val toolbarBack = findViewById<RelativeLayout>(R.id.toolbar_back)
        toolbarBack.setOnClickListener { finish() }

        val loadingLayout = findViewById<LoadingLayout>(R.id.loadinglayout)
        // Starts in Success so that the list area and the refresh spinner set below are visible
        // during the first load, instead of a separate loading view.
        loadingLayout.setStatus(LoadingLayout.Success)
        loadingLayout.setOnReloadListener {
            pageNo = 1
            request()
        }

        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe.setColorSchemeResources(R.color.colorPrimary)
        swipe.setOnRefreshListener {
            pageNo = 1
            request()
        }
        // The spinner is turned on by hand because setting isRefreshing does not call the refresh
        // listener. The first load itself is started by onCreate.
        swipe.isRefreshing = true

        baoxianAdapter = BaoxianItemAdapter(ArrayList())
        baoxianAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@BaoxianListActivity, BaoxianInfoActivity::class.java)
            intent.putExtra("cargoId", (baoxianAdapter.data[position] as CargoInsuranceOrderResponse).cargoId)
            startActivity(intent)
        }

        baoxianAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_baoxian_baodan -> {
                    val intent = Intent(this@BaoxianListActivity, LookBaodanActivity::class.java)
                    intent.putExtra("url", (baoxianAdapter.data[position] as CargoInsuranceOrderResponse).policyFileUrl)
                    startActivity(intent)
                }
                // Dials the number from the comp_phone string resource through the inherited
                // callPhone. No row data is used.
                R.id.item_baoxian_call -> callPhone(resources.getString(R.string.comp_phone))
                // The claim screen opens with no extras, so it is not told which row was tapped.
                R.id.item_baoxian_lipei -> startActivity(Intent(this@BaoxianListActivity, BaoxianLipeiActivity::class.java))
            }
        }
        val recycle = findViewById<SwipeMenuRecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.setHasFixedSize(true)
        val defineLoadMoreView = DefineLoadMoreView(this)
        recycle.addFooterView(defineLoadMoreView)
        recycle.setLoadMoreView(defineLoadMoreView)
        recycle.adapter = baoxianAdapter
        // Load-more calls request without touching pageNo. It relies on the previous success to
        // have set the next page.
        recycle.setLoadMoreListener { request() }
    }

    fun request() {
        val baseRequest = ApiPageRequest<Unit>()
        baseRequest.setPageNum(pageNo)
        // Captured now because pageNo is shared. A refresh or an event may reset pageNo before
        // this call fails, and the error handler needs the page that was actually requested.
        val requestedPage = pageNo
        baseRequest.setPageSize(20)
        addSubscribe(getRequest(baseRequest, "/api/v1/cargoInsuranceOrder/list")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    // The anonymous TypeReference keeps the generic element type, so fastjson
                    // builds CargoInsuranceOrderResponse rows rather than plain JSON maps.
                    val response = JSON.parseObject<ApiPageResponse<List<CargoInsuranceOrderResponse>>>(s,
                            object : TypeReference<ApiPageResponse<List<CargoInsuranceOrderResponse>>>() {})
                    // An empty message marks success. Any non-empty message is handled as an
                    // error, whatever the data field holds.
                    if (TextUtils.isEmpty(response.message)) {
                        // Whether rows are replaced or appended follows the page number echoed in
                        // the response, not pageNo. A returned first page therefore always resets
                        // the list.
                        if (response.page.pageNum == 1) {
                            baoxianAdapter.setNewData(response.data)
                        } else {
                            baoxianAdapter.addData(response.data)
                        }
                        if (!response.page.isHasNextPage) {
                            // The first argument says the data is not empty. The second tells
                            // whether more pages remain, and false stops further load-more calls.
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, false)
                        } else {
                            pageNo = response.page.pageNum + 1
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                        }
                        // Checked after merging. An empty first page shows the Empty status, while
                        // an empty later page keeps the rows already loaded.
                        if (baoxianAdapter.data.size == 0) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Empty)
                        } else {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Success)
                        }
                    } else {
                        // A first-page error is shown in the loading layout with its message. On
                        // later pages the loaded rows stay, a toast appears and load-more can retry.
                        if (response.page.pageNum == 1) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                            findViewById<LoadingLayout>(R.id.loadinglayout).setErrorText(response.message)
                        } else {
                            showToast(response.message)
                            findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                        }
                    }
                }, { e ->
                    e.printStackTrace()
                    // A first-page failure sets the error status; on later pages the loaded rows stay
                    // and load-more can retry.
                    findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    showToast(e)
                    if (requestedPage > 1) {
                        // Reporting more data while leaving pageNo unchanged means the next scroll
                        // asks for the same failed page again.
                        findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                    } else {
                        findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                    }
                })
        )
    }

    /**
     * No thread mode is given, so EventBus calls this on the thread that posts the event. A change
     * to insurance info reloads the list from the first page.
     */
    @Subscribe
    fun baoxianChange(event: BaoxianInfoEvent) {
        pageNo = 1
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate. Without it, EventBus would keep referencing the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
