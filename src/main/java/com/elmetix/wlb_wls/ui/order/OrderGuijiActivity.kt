/*
 * Shows the location trail of one cargo order in a list that has loading, empty and error states.
 * init reads the CargoOrder from the intent, shows its status description and wires both the
 * reload button and the swipe gesture to addressRequest, which also runs once at startup.
 * addressRequest fetches the order's locations. It then either replaces the adapter rows and picks
 * Empty or Success by row count, or switches to Error.
 */
package com.elmetix.wlb_wls.ui.order

import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.GuijiAdapter
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoLocationResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout

import kotlinx.android.synthetic.main.activity_guiji.*

import rx.android.schedulers.AndroidSchedulers

class OrderGuijiActivity : BaseRxDetailActivity() {
    lateinit var order: CargoOrder
    lateinit var guijiAdapter: GuijiAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guiji)
        init()
    }

    fun init() {
        initToolBar(findViewById(R.id.toolbar))
        toolbar_back.setOnClickListener {
            finish()
        }
        // Cast without null handling: the caller must put a CargoOrder under "order", or opening
        // the screen throws.
        order = intent.getSerializableExtra("order") as CargoOrder
        toolbar_title.text = "货源轨迹"
        guiji_status.text = CargoOrderStatusEnum.byCode(order.status).description
        guiji_loading.setStatus(LoadingLayout.Loading)
        // Reload resets the view to Loading before requesting, while a swipe refresh relies on the
        // swipe indicator instead.
        guiji_loading.setOnReloadListener {
            guiji_loading.setStatus(LoadingLayout.Loading)
            addressRequest()
        }
        guiji_swipe.setColorSchemeResources(R.color.colorPrimary)
        guiji_swipe.setOnRefreshListener {
            addressRequest()
        }
        guijiAdapter = GuijiAdapter(mutableListOf())
        guiji_recycler.layoutManager = LinearLayoutManager(this)
        guiji_recycler.setHasFixedSize(true)
        guiji_recycler.adapter = guijiAdapter
        addressRequest()

    }

    fun addressRequest() {
        val pageRequest = ApiPageRequest<String>()
        // Only page one with 20 rows is requested; nothing in this class asks for later pages.
        pageRequest.pageNum = 1
        pageRequest.pageSize = 20
        pageRequest.data = this.order.id
        addSubscribe(
                getRequest(pageRequest, "/api/v1/cargoLocation/list").getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe({
                    // The indicator is stopped first on both result paths, so it also stops when
                    // the response reports an error.
                    guiji_swipe.isRefreshing = false
                    val resData = JSON.parseObject<ApiPageResponse<List<CargoLocationResponse>>>(it, object : TypeReference<ApiPageResponse<List<CargoLocationResponse>>>() {})
                    // When the message is non-empty, the adapter keeps its previous rows and the
                    // error view is shown instead of the empty/success check below.
                    if (TextUtils.isEmpty(resData.message)) {
                        guijiAdapter.setNewData(resData.data)
                    } else {
                        guiji_loading.setStatus(LoadingLayout.Error)
                        return@subscribe
                    }
                    // Checked on the adapter after setNewData so that the state matches the rows
                    // actually shown.
                    if (guijiAdapter.data.size == 0) {
                        guiji_loading.setStatus(LoadingLayout.Empty)
                    } else {
                        guiji_loading.setStatus(LoadingLayout.Success)
                    }
                }, {
                    // On a request failure the adapter keeps its previous rows and only the error
                    // view is shown.
                    it.printStackTrace()
                    guiji_swipe.isRefreshing = false
                    guiji_loading.setStatus(LoadingLayout.Error)
                }))
    }


}
