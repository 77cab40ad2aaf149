/*
 * Shows the freight account's income and expense records as a paged list, fetched twenty at a time
 * from "/api/v1/accountFreight/list". pageNo holds the next page to ask for: the reload and
 * pull-to-refresh listeners reset it to 1, and load-more requests whatever it currently holds. On
 * success, the page number echoed by the server decides whether the adapter's data is replaced or
 * appended to. The hasNextPage flag then decides whether pageNo advances and whether the list
 * offers more. The loading layout is set to empty, success or error from the adapter's total data
 * and the page involved.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.CargoMoneyItemAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountFreightFlowResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import rx.android.schedulers.AndroidSchedulers

class CargoMoneyListActivity : BaseRxDetailActivity() {
    lateinit var chongzhicargoAdapter: CargoMoneyItemAdapter
    /**
     * Only advanced by a successful response that reports more pages: page 1 returns with a next
     * page, so pageNo becomes 2, and the next scroll-to-bottom requests page 2.
     */
    var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiaoxi)
        init()
        request()
    }

    fun init() {
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.toolbar_title).text = "收支记录"
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }

        findViewById<LoadingLayout>(R.id.loadinglayout).run {
            setStatus(LoadingLayout.Loading)
            setOnReloadListener {
                // Resetting to page 1 makes the reply replace the current list rather than append
                // to it.
                setStatus(LoadingLayout.Loading)
                pageNo = 1
                request()
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                pageNo = 1
                request()
            }
        }
        chongzhicargoAdapter = CargoMoneyItemAdapter(emptyList())
        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).run {
            layoutManager = LinearLayoutManager(this@CargoMoneyListActivity)
            setHasFixedSize(true)
            adapter = chongzhicargoAdapter

            // Requests the current pageNo, which the previous successful reply has already
            // advanced.
            setLoadMoreListener {
                request()
            }
        }


    }

    fun request() {
        var pageRequest = ApiPageRequest<Any>()
        pageRequest.pageNum = pageNo
        pageRequest.pageSize = 20
        addSubscribe(
            getRequest<ApiPageResponse<List<AccountFreightFlowResponse>>>(
                pageRequest,
                "/api/v1/accountFreight/list"
            )
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).isRefreshing = true }
                .subscribe({
                    findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).isRefreshing = false
                    val string = JSON.parseObject<ApiPageResponse<List<AccountFreightFlowResponse>>>(
                        it,
                        object :
                            TypeReference<ApiPageResponse<List<AccountFreightFlowResponse>>>() {})
                    if (string.message.isNullOrEmpty()) {
                        // Uses the server's echoed page number instead of pageNo to choose between
                        // replacing and appending.
                        if (string.page.pageNum == 1) {
                            chongzhicargoAdapter.setNewData(string.data)
                        } else {
                            chongzhicargoAdapter.addData(string.data)
                        }
                        if (!string.page.isHasNextPage) {
                            // The second argument tells the list whether more pages remain; false
                            // stops further load-more calls, and pageNo is left unchanged.
                            findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).loadMoreFinish(false, false)
                        } else {
                            pageNo = string.page.pageNum + 1
                            findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).loadMoreFinish(false, true)
                        }
                        //是否是空数据
                        if (chongzhicargoAdapter.getData().size == 0) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Empty)
                        } else {

                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Success)
                        }

                    } else {

                        // A message on page 1 replaces the screen with the error view; on a later
                        // page the loaded rows stay, a toast shows, and load-more is re-armed to
                        // retry the same pageNo.
                        if (string.page.pageNum == 1) {
                            findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                            findViewById<LoadingLayout>(R.id.loadinglayout).setErrorText(string.message)
                        } else {
                            showToast(string.message)
                            findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).loadMoreFinish(false, true)
                        }
                    }
                }, {
                    it.printStackTrace()


                    // With no response to read, the local pageNo decides whether the failure was a
                    // first load or a load-more.
                    if (pageNo == 1) {
                        findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                    } else {
                        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).loadMoreFinish(false, true)
                    }
                    findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).isRefreshing = false
                    showToast(it)
                })
        )
    }
}
