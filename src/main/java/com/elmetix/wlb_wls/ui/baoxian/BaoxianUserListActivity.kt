/*
 * Shows a paged list of insured persons fetched from the server and returns the one the user taps
 * to the calling screen. onCreate wires the views in init and then sends the first request;
 * pull-to-refresh, the loading layout's reload button and the list's load-more all call request,
 * and they share pageNo as the page cursor. Each response replaces or appends adapter rows, then
 * updates the load-more footer and the loading layout's Loading, Empty, Success or Error state.
 * Tapping a row ends the activity with RESULT_OK and that row under the "user" extra.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BaoxianUserItemAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.InsuredResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.SpaceItemDecoration
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.elmetix.wlb_wls.util.weight.DensityUtils
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import rx.android.schedulers.AndroidSchedulers

class BaoxianUserListActivity : BaseRxDetailActivity() {


    /**
     * Sent as the "category" filter in every request; init replaces it with the "category" intent
     * extra and keeps 1 when the extra is absent.
     */
    var category = 1

    /**
     * Page to ask for next; refresh and reload reset it to 1, and it only advances when the server
     * reports a next page.
     */
    var pageNo=1
    /**
     * init must run before request, because the response handler uses chongzhicargoAdapter, which
     * init assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiaoxi)
        init()
        request()
    }

    lateinit var chongzhicargoAdapter: BaoxianUserItemAdapter
    fun init() {
        initToolBar(findViewById(R.id.toolbar) as Toolbar)

        // The title comes from the "title" extra and falls back to a fixed default when that extra
        // is missing.
        findViewById<TextView>(R.id.toolbar_title).text =intent.getStringExtra("title")?:"选择保人信息"
        category=intent.getIntExtra("category",1)
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener {
            finish()
        }
        findViewById<LoadingLayout>(R.id.loadinglayout).apply {
            setStatus(LoadingLayout.Loading)
            setOnReloadListener {
                setStatus(LoadingLayout.Loading)
                // Reload starts again from the first page, so the response replaces the rows
                // instead of appending to them.
                pageNo=1
                request()
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                pageNo=1
                request()
            }
        }


        chongzhicargoAdapter = BaoxianUserItemAdapter(emptyList())
        chongzhicargoAdapter.setOnItemClickListener { adapter, view, position ->
            var intent=Intent()
            var bundle=Bundle()
            // The chosen row goes back as a Serializable under "user", so the caller reads it from
            // the result intent's extras.
            bundle.putSerializable("user",chongzhicargoAdapter.data[position])
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).apply {
            layoutManager = LinearLayoutManager(this@BaoxianUserListActivity)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(0, DensityUtils.dip2px(this@BaoxianUserListActivity,8f)))

            adapter = chongzhicargoAdapter
            // Load-more does not reset pageNo, so it fetches the page after the last one that
            // reported a next page.
            setLoadMoreListener {
                request()
            }
        }

    }

    fun request(){
        // Each call asks for 20 rows of page pageNo and sends the category as a one-entry map in
        // the request data.
        var request= ApiPageRequest<Any>()
        request.setPageNum(pageNo)
        request.setPageSize(20)
        var map = mapOf<String, Int>(
            "category" to category
        );
        request.setData(map)
        // Results are observed on the main thread because both handlers touch views.
        addSubscribe(getRequest(request,"/api/v1/insured/list")
            .getCall(StringConvertVo.create<String>(), RxAdapter())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The spinner stops before parsing, so it also stops when the response carries an
                // error message.
                findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).run {
                    isRefreshing=false
                }
                var response = JSON.parseObject(it, object :
                    TypeReference<ApiPageResponse<List< InsuredResponse>>>() {})
                // An empty message means success; any non-empty message is handled as an error
                // text.
                if (TextUtils.isEmpty(response.message)) {
                    // The page number the server reports decides the action, not pageNo: page 1
                    // replaces the list, and later pages append to it.
                    if (response.page.pageNum == 1) {
                        chongzhicargoAdapter.setNewData(response.data)
                    } else {
                        chongzhicargoAdapter.addData(response.data)
                    }
                    // The second loadMoreFinish argument passes whether a next page exists. For
                    // example, if the server reports pageNum 2 with a next page, pageNo becomes 3
                    // and the next load-more asks for page 3.
                    if (!response.page.isHasNextPage) {
                        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).run {
                            loadMoreFinish(false, false)
                        }
                    } else {
                        pageNo = response.page.pageNum + 1
                        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).run {
                            loadMoreFinish(false, true)
                        }
                    }
                    // The empty state depends on the adapter's total rows, so an empty later page
                    // after earlier rows still shows Success.
                    if (chongzhicargoAdapter.data.size==0){
                        findViewById<LoadingLayout>(R.id.loadinglayout).run {setStatus(LoadingLayout.Empty)}
                    }else{
                        findViewById<LoadingLayout>(R.id.loadinglayout).run {setStatus(LoadingLayout.Success)}
                    }
                } else {
                    // When the server returns a message for page 1, the whole screen shows the
                    // error; on later pages the rows stay, a toast shows the message, and
                    // load-more stays open for a retry.
                    if (response.page.pageNum == 1) {
                        findViewById<LoadingLayout>(R.id.loadinglayout).run {
                            setStatus(LoadingLayout.Error)
                            setErrorText(response.message)
                        }
                    } else {
                        showToast(response.message)
                        findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).run {
                            loadMoreFinish(false, true)
                        }
                    }
                }
            }, {
                it.printStackTrace()
                // A first-page error switches to the error state; on a later page the loaded rows
                // stay and load-more can retry.
                if (pageNo > 1) {
                    findViewById<SwipeMenuRecyclerView>(R.id.xiaoxi_recycle).run {
                        loadMoreFinish(false, true)
                    }
                } else {
                    findViewById<LoadingLayout>(R.id.loadinglayout).run {setStatus(LoadingLayout.Error)}
                }
                // The refresh spinner also stops on failure, so a failed pull-to-refresh does not
                // keep spinning.
                findViewById<SwipeRefreshLayout>(R.id.xiaoxi_swiperefresh).run {isRefreshing=false}
                showToast(it)
            }))
    }
}
