/*
 * Shows a paged list of visitors with a summary of visit count and remaining views or card expiry,
 * and lets the user call or delete a visitor. request() fetches one page of twenty and either
 * replaces or extends `data`, then pushes it to the adapter and updates the loading layout, footer
 * and header texts. `pageNo` is the shared paging cursor: pull-to-refresh, the reload action, a
 * successful delete and a FangkeEvent all reset it to 1 before calling request(), while load-more
 * reuses the value the last successful page left. Deleting and calling each post to their own
 * endpoint, and a successful delete reloads the list from the first page.
 */
package com.elmetix.wlb_wls.ui.fangke

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.FangkeAdapter
import com.elmetix.wlb_wls.event.FangkeEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.VisitorListResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.VisitorResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.DatetimeUtil
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.constants.VisitorAccountCategoryEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import com.lzy.okrx.RxAdapter

/**
 * 访客列表和开通次数
 */
class FangkeActivity :BaseRxDetailActivity(){
    /**
     * Built once in init() over the initial empty `data`; later lists reach it only through
     * setNewData in request().
     */
    lateinit var adapter: FangkeAdapter
    lateinit var visitorListResponse: VisitorListResponse
    /**
     * Next page to request. It advances only when the server reports another page, so a load-more
     * after the last page would ask for the same page again.
     */
    var pageNo = 1
    /**
     * Backing list for the adapter. A first-page response replaces this reference with the
     * server's list, while later pages append to it, so it always holds every loaded row in order.
     */
    var data: ArrayList<VisitorResponse>? = arrayListOf<VisitorResponse>()
    override fun setLightMode() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.fangkeColor), 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fangke)
        // Paired with unregister in onDestroy, so change() only receives events while this screen
        // exists.
        EventBus.getDefault().register(this)
        init()
        request()
    }
    fun  init(){
        initToolBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<RelativeLayout>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.toolbar_rightimage).run {
            setOnClickListener {
                val intent = Intent(this@FangkeActivity, FangkeSettingActivity::class.java)
                // This reads the last list response. `visitorListResponse` is assigned only after
                // a list request succeeds, so until then the tap does nothing.
                if (!this@FangkeActivity::visitorListResponse.isInitialized) return@setOnClickListener
                intent.putExtra("notify",visitorListResponse.notify)
                startActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.fangke_buy).run {
            setOnClickListener {
                startActivity(Intent(this@FangkeActivity, FangkeBuyActivity::class.java))
            }
        }

        //初始化加载提示
        findViewById<LoadingLayout>(R.id.loadinglayout).run {
            // The first load is signalled by the swipe spinner that request() turns on, so the
            // layout starts in Success and only the reload action switches it to Loading.
            setStatus(LoadingLayout.Success)
            setOnReloadListener {
                pageNo = 1
                this@FangkeActivity.findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Loading)
                request()
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe).setColorSchemeResources(R.color.colorPrimary)
        // Resetting to page 1 makes the next success replace `data` instead of appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            pageNo = 1
            request()
        }
        findViewById<SwipeMenuRecyclerView>(R.id.recycle).run {
            layoutManager = LinearLayoutManager(this@FangkeActivity)
            setHasFixedSize(true)
            val  loadMoreView=DefineLoadMoreView(this@FangkeActivity)
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)
            setSwipeMenuCreator(mSwipeMenuCreator)
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu() //关闭
                // The creator adds a single item, so position 0 is always the delete entry.
                if (menuBridge.position==0){ //因为只有删除  但是也判断是哪个删除
                    MaterialDialog.Builder(this@FangkeActivity)
                        .title("温馨提示")
                        .content("确认删除该员工吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("删除").negativeText("取消")
                        .onPositive { dialog, _ ->
                            dialog.cancel()
                            // Deletion is keyed on the row's userId. If `data` or that id is null,
                            // the dialog closes and nothing is sent.
                            data?.get(adapterPosition)?.userId?.let {
                                delRequest(it) }
                        }
                        .show()
                }
            }
        }
        adapter= FangkeAdapter(R.layout.item_fangke, data!!)
        adapter.setOnItemChildClickListener{baseQuickAdapter, view, i ->
            when(view!!.id){
                R.id.fangke_phone ->{
                    // Reads from the adapter's list, which after each successful load is the same
                    // list as `data`.
                    val response = adapter.data[i] as VisitorResponse
                    val phoneCallRequest = PhoneCallRequest().apply {
                        callPhone = response.mobilePhone
                        setTargetId(response.userId)
                        category = "4"
                        source = "访客列表"
                    }
                    callphoneRequest(phoneCallRequest)
                }
            }

        }
        // A tap on a row only opens its swipe menu; there is no detail navigation.
        adapter.setOnItemClickListener(){ baseQuickAdapter, view, i ->
            findViewById<SwipeMenuRecyclerView>(R.id.recycle).smoothOpenRightMenu(i) //点击条目时打开右侧菜单
        }
        findViewById<SwipeMenuRecyclerView>(R.id.recycle).run {
            setAdapter(this@FangkeActivity.adapter)
            // Load-more calls request() with the current pageNo. For example, after page 1 reports
            // a next page, pageNo is 2 and the new rows are appended.
            setLoadMoreListener{
                request()
            }
        }
    }
    //拨打电话
    fun callphoneRequest(data: PhoneCallRequest) {
        // Posts a call record first. The dialer step runs only if the server returns an empty
        // message, so a refused record stops the call.
        val request = ApiRequest<PhoneCallRequest>()
        request.data = data
        val subscriber = getRequest(request, "/api/v1/visitor/call")
            .getCall(StringConvertVo.create<String>(), RxAdapter())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe(
                { s: String ->
                    dismissLoading()
                    val response = JSON.parseObject(s, object :
                        TypeReference<ApiResponse<Any>>() {
                    })
                    // An empty message is treated as success throughout this screen. Any text is
                    // shown to the user as the failure reason.
                    if (response.message.isNullOrEmpty()) {
                        callPhone(data.callPhone)
                    } else {
                        showDialog(response.message)
                    }
                },
                { e: Throwable ->
                    e.printStackTrace()
                    dismissLoading()
                    showDialog(e)
                }
            )
        addSubscribe(subscriber)
    }
    /**
     * Builds one red full-height delete button, 200 pixels wide, for every row of the list.
     */
    var mSwipeMenuCreator = SwipeMenuCreator { _, menu, _ ->
        val deleteItem = SwipeMenuItem(this@FangkeActivity)
        deleteItem.backgroundColor = Color.parseColor("#eb4e3d")
        deleteItem.text = "删除"
        deleteItem.textSize = 16
        deleteItem.textColor = Color.WHITE
        deleteItem.width =200
        deleteItem.height =ViewGroup.LayoutParams.MATCH_PARENT
        menu.addMenuItem(deleteItem)
    }
    /**
     * Despite the parameter name, this takes the visitor's userId, as passed from the swipe menu.
     */
    fun delRequest(position: String) {
        val request = ApiRequest<String>()
        request.data = position
        val subscriber = getRequest(request, "/api/v1/visitor/delete")
            .getCall(StringConvertVo.create<String>(), RxAdapter())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .subscribe(
                { s: String ->
                    dismissLoading()
                    val response = JSON.parseObject(s, object :
                        TypeReference<ApiResponse<Any>>() {
                    })
                    // After a successful delete, the list reloads from page 1 rather than removing
                    // the row locally, so positions and counts come from the server.
                    if (response.message.isNullOrEmpty()) {
                        pageNo = 1
                        request()
                    } else {
                        showDialog(response.message)
                    }
                },
                { e: Throwable ->
                    e.printStackTrace()
                    dismissLoading()
                    showDialog(e)
                }
            )
        addSubscribe(subscriber)
    }
    fun request() { //访客
        val request = ApiPageRequest<Any>()
        // The page sent is pageNo, but the branches below decide replace versus append from the
        // page number echoed in the response.
        request.pageNum = pageNo
        request.pageSize = 20
        val subscriber = getRequest(request, "/api/v1/visitor/list")
            .getCall(
                StringConvertVo.create<String>(),
                RxAdapter()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true }
            .subscribe({ s: String ->
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                val response = JSON.parseObject(
                    s, object : TypeReference<ApiPageResponse<VisitorListResponse>>() {})
                if (TextUtils.isEmpty(response.message)) {
                    visitorListResponse=response.data
                    // Page 1 replaces the whole list, which is how refresh, reload, delete and
                    // event reloads clear stale rows.
                    if (response.page!!.pageNum == 1) {
                        data=response.data.list
                    } else {
                        data?.addAll(response.data.list)
                    }
                    // The footer's second flag tells the recycler whether more pages exist. With a
                    // next page, pageNo becomes the returned page plus 1, for example 3 after page
                    // 2.
                    if (!response.page!!.isHasNextPage) {
                        findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, false)
                    } else {
                        pageNo = response.page!!.pageNum + 1
                        findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                    }
                    // The empty view shows only when the accumulated list, not just this page, has
                    // no rows.
                    if (data?.size == 0) {
                        findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Empty)
                    } else {
                        findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Success)
                    }
                    findViewById<TextView>(R.id.fangke_sum).text=response.data.visitCount.toString()
                    // Expiry text appears only for a non-Times category whose expireTime is still
                    // in the future. For example, a Monthly account that expired yesterday falls
                    // through and shows the remaining view count instead.
                    if (response.data.category!=VisitorAccountCategoryEnum.Times.code && response.data.expireTime.time>DatetimeUtil.getNows().time){
                        // Any such category other than Monthly is labelled as a yearly card.
                        if (response.data.category!=VisitorAccountCategoryEnum.Monthly.code) {
                            findViewById<TextView>(R.id.fangke_cishu).text="年卡到期时间："+DatetimeUtil.formatDate(response.data.expireTime,"yyyy-MM-dd")
                        } else {
                            findViewById<TextView>(R.id.fangke_cishu).text="月卡到期时间："+DatetimeUtil.formatDate(response.data.expireTime,"yyyy-MM-dd")
                        }
                    }else {
                        findViewById<TextView>(R.id.fangke_cishu).text="剩余查看次数："+response.data.times
                    }
                    // Hands the current `data` to the adapter on every success, which keeps it in
                    // step when page 1 swapped the list reference.
                    adapter.setNewData(data)
                } else {
                    // A first-page failure replaces the list with the error view and message. A
                    // later-page failure keeps the loaded rows and only shows a toast.
                    if (response.page!!.pageNum == 1) { //请求出错
                        findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)//请求出错
                        findViewById<LoadingLayout>(R.id.loadinglayout).setErrorText(response.message)//显示出错
                    } else {
                        showToast(response.message)
                    }
                }
            }) { e ->
                e.printStackTrace()
                // A transport or parse error always shows the error view, even if earlier pages
                // were already loaded.
                findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)//请求出错
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                showToast(e)
            }
        addSubscribe(subscriber)
    }
    /**
     * Any FangkeEvent posted while this screen is registered reloads the list from page 1.
     */
    @Subscribe
    fun change(event: FangkeEvent){
        pageNo = 1
        request()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
