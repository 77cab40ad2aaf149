/*
 * One tab of the insurance list. It fetches /api/v1/accountInsurance/list twenty rows at a time
 * and sends the status code it was created with. The base fragment calls onLazyInitView, which
 * registers with EventBus, wires the views in init and loads page one. The views must exist by
 * then, because every callback looks them up through requireView. pageNo moves forward only after
 * a success that reports another page. Pull-to-refresh, the reload button and a YongjinSearchEvent
 * all restart from page 1.
 */
package com.elmetix.wlb_wls.ui.baoxian

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.ButterKnife
import butterknife.Unbinder

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BaoxianSongAdapter
import com.elmetix.wlb_wls.event.YongjinSearchEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.AccountInsuranceRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountInsuranceResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers

class BaoxianSongFragment : BaseRxDetailFragment() {
    /**
     * Status filter that init reads from the arguments. It stays 0 when the fragment was built
     * without newInstance.
     */
    private var type = 0

    internal var unbinder: Unbinder? = null

    /**
     * Built on first access, which happens when init assigns it to the recycler.
     */
    val adapter: BaoxianSongAdapter by lazy { BaoxianSongAdapter(ArrayList()) }

    private var pageNo = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_recycleview, null)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Registering here rather than in onCreate means events only reach a fragment whose lazy
        // init has run and whose views are wired.
        EventBus.getDefault().register(this)
        init()
        request()
    }

    fun init() {
        // Falls back to 0 when there are no arguments. getInt also returns 0 when the key is
        // absent.
        type = arguments?.getInt("type") ?: 0

        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        swipe.setColorSchemeResources(R.color.colorPrimary)
        swipe.setOnRefreshListener {
            pageNo = 1
            request()
        }

        val recycle = requireView().findViewById<SwipeMenuRecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(_mActivity)
        recycle.setHasFixedSize(true)
        val defineLoadMoreView = DefineLoadMoreView(_mActivity)
        recycle.addFooterView(defineLoadMoreView)
        recycle.setLoadMoreView(defineLoadMoreView)
        recycle.adapter = adapter
        recycle.setLoadMoreListener { request() }

        val loadingLayout = requireView().findViewById<LoadingLayout>(R.id.loadinglayout)
        // Unlike the list activity, the first load shows the Loading status instead of a refresh
        // spinner.
        loadingLayout.setStatus(LoadingLayout.Loading)
        loadingLayout.setOnReloadListener {
            loadingLayout.setStatus(LoadingLayout.Loading)
            pageNo = 1
            request()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    fun request() {
        val baseRequest = ApiPageRequest<Unit>()
        val request = AccountInsuranceRequest()
        // The status code travels in the page request's data field. The order list sends no data
        // at all.
        request.setStatus(type)

        baseRequest.setPageNum(pageNo)
        baseRequest.setPageSize(20)
        baseRequest.setData(request)
        addSubscribe(getRequest(baseRequest, "/api/v1/accountInsurance/list")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false

                    val response = JSON.parseObject<ApiPageResponse<List<AccountInsuranceResponse>>>(s,
                            object : TypeReference<ApiPageResponse<List<AccountInsuranceResponse>>>() {})
                    if (TextUtils.isEmpty(response.message)) {
                        if (response.page.pageNum == 1) {
                            adapter.setNewData(response.data)
                        } else {
                            adapter.addData(response.data)
                        }

                        if (!response.page.isHasNextPage) {
                            requireView().findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, false)
                        } else {
                            requireView().findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                            // Page 1 with a next page sets pageNo to 2. The footer has already
                            // reported more data, so the next scroll requests page 2.
                            pageNo = response.page.pageNum + 1
                        }
                    } else {
                        // After an error message hasMore stays true and pageNo is unchanged, so
                        // scrolling again retries the same page.
                        requireView().findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                        MyToast.toastShow(response.message, _mActivity)
                    }

                    // Unlike the list activity, this check also runs after an error message. A
                    // first-page error with no rows therefore gives the empty status rather than the
                    // error one.
                    if (adapter.data.size == 0) {
                        requireView().findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Empty)
                    } else {
                        requireView().findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Success)
                    }
                }, { e ->
                    e.printStackTrace()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
                    requireView().findViewById<SwipeMenuRecyclerView>(R.id.recycle).loadMoreFinish(false, true)
                    // Rows already on screen stay visible. The Error status replaces them only
                    // when the list is empty, as after a failed first load.
                    if (adapter.data.size == 0) {
                        requireView().findViewById<LoadingLayout>(R.id.loadinglayout).setStatus(LoadingLayout.Error)
                    }
                    dismissLoading()
                    MyToast.toastShow(e, _mActivity)
                })
        )
    }

    @Subscribe
    fun updateData(event: YongjinSearchEvent) {
        // The event can arrive while the fragment is still registered but has no view. In that
        // case it is ignored.
        val root = view ?: return
        // The spinner is shown by hand because setting isRefreshing does not fire the refresh
        // listener.
        root.findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        pageNo = 1
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onLazyInitView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Stores the status code under the key that init reads. Because it lives in the arguments,
         * the filter survives when the fragment is re-created.
         */
        fun newInstance(type: Int): BaoxianSongFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = BaoxianSongFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
