/*
 * Shows a paged, pull-to-refresh list of contract orders for one status tab and lets the user
 * check orders and run one batch action on them. The type argument set by newInstance picks the
 * status filter, the button label and whether checkboxes appear. The stored user's
 * contractUserType changes which orders can be selected. request() builds the query from the
 * grandparent OrderFragment's keyword and period, and getCheckData sets each order's isClick,
 * isCheck and isEnable flags before the list reaches the adapter. onCreateView registers with
 * EventBus and creates htAdapter, so it must run before onLazyInitView; HtYunshuInfoEvent, which
 * both batch actions post, reloads from page 1.
 */
package com.elmetix.wlb_wls.ui.main

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.HetongItemAdapter
import com.elmetix.wlb_wls.event.HetongOrderEvent
import com.elmetix.wlb_wls.event.HtYunshuInfoEvent
import com.elmetix.wlb_wls.moudle.newmoudle.request.ContractOrderQueryRequest
import com.elmetix.wlb_wls.moudle.newmoudle.request.ContractOrderVehicleRequest
import com.elmetix.wlb_wls.moudle.newmoudle.response.ContractOrderListResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.ContractOrderResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.constants.ContractUserTypeEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.BindCarDialog
import com.elmetix.wlb_wls.util.view.DefineLoadMoreView
import com.elmetix.wlb_wls.util.view.MyToast
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout

import kotlinx.android.synthetic.main.fragment_hetong.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers

/**
 * @description 合同(合同订单)
 */
class HetongFragment : BaseRxDetailFragment() {
    /**
     * Built in onCreateView; its callback rewrites the button count whenever the adapter reports a
     * check change.
     */
    private lateinit var htAdapter: HetongItemAdapter
    /**
     * Fixed in onCreateView: true on the CargoOrder tab for every user type, and on the
     * Transportation tab only for users who are not Dispatch; getCheckData uses it for the
     * footer's default visibility.
     */
    private var showCheckBox: Boolean = false
    /**
     * Status code from the arguments; on the Rejected tab request() sends no status at all.
     */
    var type = CargoOrderStatusEnum.Rejected.code

    /**
     * Replaced on a page-1 response and appended to on later pages; the same list is handed to the
     * adapter, and setAllCheck and getAllCheck walk it.
     */
    private var orderData = arrayListOf<ContractOrderResponse>()
    /**
     * Next page to ask for; the success path sets it to the returned page plus one.
     */
    private var pageNo = 1

    /**
     * Read from shared prefs on first use and kept for the fragment's lifetime; the first read
     * happens in onCreateView, when activity is attached.
     */
    private val userInfo: UserResponse by lazy { SharedPrefsUtil.getUser(activity) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_hetong, container, false)
        EventBus.getDefault().register(this)
        // The !! throws if the fragment was created without arguments, which newInstance always
        // supplies.
        type = arguments!!.getInt("type", CargoOrderStatusEnum.Rejected.code)
        // Example: a Dispatch user on the Transportation tab gets false, and any other user on
        // that tab gets true.
        showCheckBox =
            if (userInfo.contractUserType != ContractUserTypeEnum.Dispatch.code)
                type == CargoOrderStatusEnum.CargoOrder.code || type == CargoOrderStatusEnum.Transportation.code
            else
                type == CargoOrderStatusEnum.CargoOrder.code
        htAdapter = HetongItemAdapter(
            orderData, showCheckBox
        ) { htorder_updateBtn.text = "$showText( ${getAllCheck().size} )" }
        return view
    }

    /**
     * Every HetongFragment registered with EventBus receives this, so all live tabs reload from
     * page 1 after a batch action.
     */
    @Subscribe
    fun text(event: HtYunshuInfoEvent) {
        swipe.isRefreshing = true
        pageNo = 1
        request()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        loadinglayout.setStatus(LoadingLayout.Loading)
        // A child click in row position dials that row's userPhone through callPhone.
        htAdapter.setOnItemChildClickListener { adapter, view, position ->
            callPhone(orderData[position].userPhone)
        }
        recycle.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            setHasFixedSize(true)
            // Scrolling to the footer calls request() with pageNo, which the last successful
            // response has already advanced.
            val loadMoreView = DefineLoadMoreView(_mActivity)
            addFooterView(loadMoreView)
            setLoadMoreView(loadMoreView)
            adapter = htAdapter
            setLoadMoreListener { request() }
        }
        // Reloading from the error or empty state starts again from page 1.
        loadinglayout.setOnReloadListener {
            loadinglayout.setStatus(LoadingLayout.Loading)
            pageNo = 1
            request()
        }
        // The model is updated before the label because getAllCheck reads the order flags, not the
        // adapter.
        htorder_select_ll.setOnClickListener {
            htorder_select_checkbox.isChecked =
                !htorder_select_checkbox.isChecked
            setAllCheck(htorder_select_checkbox.isChecked)
            htAdapter.setAllCheck(htorder_select_checkbox.isChecked)
            htorder_updateBtn.text = "$showText( ${getAllCheck().size} )"
        }
        htorder_updateBtn.setOnClickListener {
            // The ids are captured when the button is pressed and handed to the dialog callbacks,
            // so the list may reload before the user confirms without changing what is sent.
            val getAllCheck = getAllCheck()
            if (getAllCheck.isNotEmpty()) {
                when (type) {
                    CargoOrderStatusEnum.CargoOrder.code -> {
                        // Dispatch users confirm agreeing to the freight, other users confirm
                        // taking the orders; both paths call approveOrder with the same ids.
                        val con = if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) "确认批量同意运费吗？"
                        else "确认批量接单吗？"
                        MaterialDialog.Builder(_mActivity)
                            .title("温馨提示")
                            .content(con)
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive { dialog, which ->
                                approveOrder(getAllCheck)
                                dialog.cancel()
                            }.show()
                    }
                    CargoOrderStatusEnum.Transportation.code -> {
                        // The dialog returns the plate number, phone and show flag, which addCar
                        // sends with the captured ids.
                        BindCarDialog(_mActivity as Activity, object : BindCarDialog.OnDialogCallBack {
                            override fun onDialogCallBack(
                                number: String,
                                phone: String,
                                show: Boolean
                            ) {
                                addCar(phone, number, show, getAllCheck)
                            }

                        }).show()
                    }
                    CargoOrderStatusEnum.Cancel.code -> {
                    }
                }
            } else {
                // With nothing checked, a prompt is shown and no request is made.
                showDialog("请选择你要操作的订单")
            }
        }
        swipe.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                pageNo = 1
                request()
            }
        }
        // A type matched by no branch leaves showText empty, so the button reads "( 0 )".
        when (type) {
            CargoOrderStatusEnum.CargoOrder.code -> {
                showText = if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) "同意运费"
                else "接单"
            }
            CargoOrderStatusEnum.Transportation.code -> {
                showText = "装车"
            }

            CargoOrderStatusEnum.Cancel.code -> {
                showText = "删除"
            }
        }
        // Needs showText to be set above, and the counts are zero until the first response
        // arrives.
        htorder_updateBtn.text = "$showText( ${getAllCheck().size} )"
        pageNo = 1
        request()
    }

    /**
     * Button prefix; getCheckData may switch it on the Transportation tab.
     */
    private var showText = ""
    /**
     * Only enabled groups change; inside them orders with isClick follow the check and all others
     * are forced false. Example: an enabled group with three orders, one of them not clickable,
     * leaves two checked after check = true.
     */
    fun setAllCheck(check: Boolean) {
        orderData.forEach { data ->
            if (data.isEnable) {
                data.isCheck = check
                data.orderList.forEach {
                    if (it.isClick) {
                        it.isCheck = data.isCheck
                    } else {
                        it.isCheck = false
                    }
                }
            }
        }
    }

    /**
     * Collects the ids of checked orders across all groups in list order; a group's own isCheck is
     * not consulted.
     */
    fun getAllCheck(): List<String> {
        val list = mutableListOf<String>()
        orderData.forEach { data ->
            data.orderList.forEach {
                if (it.isCheck) {
                    list.add(it.id)
                }
            }
        }
        return list
    }

    fun request() {
        // Requires this fragment to sit two levels under an OrderFragment; otherwise the cast or a
        // !! throws.
        val motherFragment = parentFragment!!.parentFragment as OrderFragment?
        val request = ApiPageRequest<ContractOrderQueryRequest>()
        val apiRequest = ContractOrderQueryRequest()
        apiRequest.contractUserType = userInfo.contractUserType
        if (type != CargoOrderStatusEnum.Rejected.code) {
            apiRequest.status = type
        }
        apiRequest.keyWord = motherFragment!!.keyWord
        apiRequest.searchPeriod = motherFragment.searchPeriod
        request.data = apiRequest
        request.pageNum = pageNo
        // 20 orders per page.
        request.pageSize = 20


        // Results are observed on the main thread because both callbacks touch views.
        addSubscribe(getRequest(request, "/api/v1/contractOrder/list")
            .getCall(StringConvertVo.create(), RxAdapter.create<String>())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissLoading()
                swipe.isRefreshing = false
                // The server signals an error through a non-empty message; an empty message means
                // success.
                val response: ApiPageResponse<ContractOrderListResponse> =
                    JSON.parseObject(it, object : TypeReference<ApiPageResponse<ContractOrderListResponse>>() {})
                if (TextUtils.isEmpty(response.message)) {
                    val data = response.data as ContractOrderListResponse
                    // Page 1 replaces the list and posts HetongOrderEvent with the raw data. A
                    // later page is appended only if it matches pageNo, so with pageNo = 3 a late
                    // answer for page 2 is dropped.
                    if (response.page.pageNum == 1) {
                        EventBus.getDefault().post(HetongOrderEvent(data))
                        orderData = getCheckData(data.contractOrderList)
                    } else if (response.page.pageNum == pageNo) {
                        orderData.addAll(getCheckData(data.contractOrderList))
                    }
                    // pageNo follows the page the server returned. First show, refresh, reload,
                    // resume and HtYunshuInfoEvent reset it to 1.
                    pageNo = response.page.pageNum + 1
                    // Without a next page, the recycler stops offering load-more.
                    if (!response.page.isHasNextPage) {
                        recycle.loadMoreFinish(false, false)
                    } else {
                        recycle.loadMoreFinish(false, true)
                    }
                } else {
                    // On a server error load-more stays enabled, so scrolling again retries.
                    recycle.loadMoreFinish(false, true)
                    MyToast.toastShow(response.message, _mActivity)
                }
                // The adapter gets the whole list after every response, even an error one.
                htAdapter.setNewData(orderData)
                htorder_updateBtn.text = "$showText( ${getAllCheck().size} )"
                // Clears the select-all box once nothing is checked, such as after a fresh page 1.
                if (getAllCheck().isEmpty()) {
                    htorder_select_checkbox.isChecked = false
                }
                // Empty or Success depends on the merged list's size, not on this page's.
                if (orderData.size == 0) {
                    loadinglayout.setStatus(LoadingLayout.Empty)
                } else {
                    loadinglayout.setStatus(LoadingLayout.Success)
                }
            }, {
                // On a transport failure the loaded items stay and the status reflects them.
                if (orderData.size == 0) {
                    loadinglayout.setStatus(LoadingLayout.Empty)
                } else {
                    loadinglayout.setStatus(LoadingLayout.Success)
                }
                it.printStackTrace()
                swipe.isRefreshing = false
                recycle.loadMoreFinish(false, true)
                MyToast.toastShow(it, _mActivity)
            })
        )
    }

    /**
     *@param phone 车户电话
     *@param number 车牌号码
     *@param show 是否显示车户电话
     *@param idList 订单id列表集合
     *@desc 添加车辆
     **/
    fun addCar(phone: String, number: String, show: Boolean, idList: List<String>) {
        // The page wrapper carries only data here; no page fields are set.
        val request = ApiPageRequest<ContractOrderVehicleRequest>()
        val apiRequest = ContractOrderVehicleRequest()
        apiRequest.vehiclePhone = phone
        apiRequest.idList = idList
        apiRequest.showVehiclePhone = show
        apiRequest.vehiclePlateNumber = number
        request.data = apiRequest
        addSubscribe(
            getRequest(request, "/api/v1/contractOrder/addVehicle")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    dismissLoading()
                    val response: ApiResponse<Boolean> =
                        JSON.parseObject(it, object : TypeReference<ApiResponse<Boolean>>() {})
                    // Both outcomes post HtYunshuInfoEvent so the list reloads; success shows the
                    // refresh spinner first, and failure also shows the server's message.
                    if (TextUtils.isEmpty(response.message)) {
                        swipe.isRefreshing = true
                        EventBus.getDefault().post(HtYunshuInfoEvent())
                        MyToast.toastShow("操作成功", _mActivity)
                    } else {
                        EventBus.getDefault().post(HtYunshuInfoEvent())
                        showDialog(response.message)
                    }
                }, {
                    // A transport failure posts no reload event, so the list keeps its current
                    // checks.
                    dismissLoading()
                    it.printStackTrace();showDialog(it)
                }))
    }

    /**
     *@param idList 订单id列表集合
     *@desc 审核订单
     **/
    fun approveOrder(idList: List<String>) {
        // Only the id list is sent.
        val request = ApiPageRequest<List<String>>()
        request.data = idList
        addSubscribe(
            getRequest(request, "/api/v1/contractOrder/approveOrder")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({
                    dismissLoading()
                    val response: ApiResponse<Boolean> =
                        JSON.parseObject(it, object : TypeReference<ApiResponse<Boolean>>() {})
                    // The list reloads whether or not the server reported a message.
                    if (TextUtils.isEmpty(response.message)) {
                        EventBus.getDefault().post(HtYunshuInfoEvent())
                    } else {
                        EventBus.getDefault().post(HtYunshuInfoEvent())
                        showDialog(response.message)
                    }
                }, { dismissLoading();it.printStackTrace();showDialog(it) }))
    }

    companion object {
        /**
         * Puts type under the key that onCreateView reads.
         */
        fun newInstance(type: Int): HetongFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val htFragment = HetongFragment()
            htFragment.arguments = bundle
            return htFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onCreateView; after this no events reach this instance.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets the flags of the given orders in place, sets the footer's visibility and returns the
     * same list cast to ArrayList; the flags and counts come only from this page's orders.
     */
    private fun getCheckData(data: List<ContractOrderResponse>): ArrayList<ContractOrderResponse> {
        // Default from showCheckBox; the Dispatch branch below always overwrites it.
        if (showCheckBox) {
            htorder_updateinear.visibility = View.VISIBLE
        } else {
            htorder_updateinear.visibility = View.GONE
        }
        // For Dispatch, an order cannot be selected if it is Rejected, or if it is CargoOrder and
        // unsure; every other order can.
        if (userInfo.contractUserType == ContractUserTypeEnum.Dispatch.code) {
            var aim = 0
            data.forEach {
                var checkNum = 0
                val orderList = it.orderList
                orderList.forEach {
                    if ((it.status != null && it.status == CargoOrderStatusEnum.Rejected.code)) {
                        it.isCheck = false
                        it.isClick = false
                    } else if ((it.status != null && it.status == CargoOrderStatusEnum.CargoOrder.code && it.unsure)) {
                        it.isCheck = false
                        it.isClick = false
                    } else {
                        checkNum++
                        it.isClick = true
                    }
                }
                // Example: a group with one Rejected order, one unsure CargoOrder and one other
                // order has checkNum 1 and stays enabled.
                it.isEnable = checkNum != 0
            }
            data.forEach {
                val orderList = it.orderList
                orderList.forEach{
                    if (it.isClick) {
                        aim++
                    }
                }
            }
            // For Dispatch the footer shows only on the CargoOrder tab and only if this page has a
            // selectable order.
            if (aim > 0) {
                if (type == CargoOrderStatusEnum.CargoOrder.code) {
                    htorder_updateinear.visibility = View.VISIBLE
                } else {
                    htorder_updateinear.visibility = View.GONE
                }
            } else {
                htorder_updateinear.visibility = View.GONE
            }
        } else {
            // For other users, an order cannot be selected if it is Transportation with a plate
            // number already set, or if it is Rejected while this is the Rejected tab.
            data.forEach {
                var checkNum = 0
                val orderList = it.orderList
                orderList.forEach {
                    if ((it.status != null && it.status == CargoOrderStatusEnum.Transportation.code && it.vehiclePlateNumber.isNotEmpty())) {
                        it.isCheck = false
                        it.isClick = false
                    } else if ((type == CargoOrderStatusEnum.Rejected.code && it.status != null && it.status == CargoOrderStatusEnum.Rejected.code)) {
                        it.isCheck = false
                        it.isClick = false
                    } else {
                        checkNum++
                        it.isClick = true
                    }
                }
                it.isEnable = checkNum != 0
            }
            // On the Transportation tab, if no order on this page is selectable, every order
            // already has a plate, so all are reopened for selection and the label changes to
            // editing the plate number; otherwise the label stays as loading.
            if (type == CargoOrderStatusEnum.Transportation.code) {
                var aim = 0
                data.forEach {
                    val orderList = it.orderList
                    orderList.forEach{
                        if (it.isClick) {
                            aim++
                        }
                    }
                }
                if (aim == 0) {
                    data.forEach {
                        it.isEnable = true
                        val orderList = it.orderList
                        orderList.forEach{
                            it.isClick = true
                        }
                    }
                    if (type == CargoOrderStatusEnum.Transportation.code) {
                        showText = "修改车号"
                    }
                } else {
                    if (type == CargoOrderStatusEnum.Transportation.code) {
                        showText = "装车"
                    }
                }
            }
        }
        // Throws if the server list is not an ArrayList.
        return data as ArrayList<ContractOrderResponse>
    }

    /**
     * Requests again on every resume, starting over from page 1.
     */
    override fun onResume() {
        super.onResume()
        // Starts again from page 1 without setting the swipe spinner.
        pageNo = 1
        request()
    }

}
