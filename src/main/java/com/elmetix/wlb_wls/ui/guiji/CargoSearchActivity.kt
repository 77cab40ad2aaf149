/*
 * Searches by a typed order number or plate number, either as a cargo order lookup or as a vehicle
 * location query, and keeps a recent-search history. The history is one list, loaded lazily from
 * shared preferences and shown as tappable tags. Each search moves its term to the front, saves
 * the list and redraws the tags. Two checkbox rows pick the mode, and each request parses the JSON
 * string reply, opening a detail screen when the message is empty and otherwise showing that
 * message.
 */
package com.elmetix.wlb_wls.ui.guiji

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryDetailResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.ui.car.BuyCarActivity
import com.elmetix.wlb_wls.ui.car.SearchGuijiActivity
import com.elmetix.wlb_wls.ui.order.CargoSearchInfoActivity
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.SharedPrefsUtil
import com.elmetix.wlb_wls.util.afterTextChange
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.flow.FlowLayout
import com.elmetix.wlb_wls.util.view.flow.TagAdapter
import com.elmetix.wlb_wls.util.view.flow.TagFlowLayout
import rx.android.schedulers.AndroidSchedulers
import java.io.Serializable

class CargoSearchActivity : BaseRxDetailActivity() {

    /**
     * Loaded on first access, which happens in initView when the tag adapter is built. The adapter
     * holds this same list instance, so later edits to it show up after notifyDataChanged.
     */
    val historys: ArrayList<String> by lazy { SharedPrefsUtil.getCargoHistoryData(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargosearch)
        ButterKnife.bind(this)
        initView()
    }

    fun initView() {
        findViewById<TagFlowLayout>(R.id.ordersearch_history).setMaxSelectCount(0)
        // Tapping a tag copies that history entry into the search box; it does not start a search.
        findViewById<TagFlowLayout>(R.id.ordersearch_history).setOnTagClickListener { view, position, parent ->
            findViewById<EditText>(R.id.search_edit).setText(historys[position])
            false
        }
        // The adapter wraps historys directly rather than a copy, which is what lets the clear and
        // add paths below redraw with only notifyDataChanged.
        findViewById<TagFlowLayout>(R.id.ordersearch_history).adapter = (object : TagAdapter<String>(historys) {
            override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                val view = LayoutInflater.from(parent?.context)
                        .inflate(R.layout.item_history, findViewById(R.id.ordersearch_history), false)
                view.findViewById<TextView>(R.id.history_text).text = data
                return view
            }
        })
        // Shows the clear icon only while the box holds text.
        findViewById<EditText>(R.id.search_edit).afterTextChange {
            if (it.isEmpty()) {
                findViewById<ImageView>(R.id.search_cha).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.search_cha).visibility = View.VISIBLE
            }
        }
        // The "name" extra is applied after the watcher is attached, so the prefilled text can
        // drive the clear icon.
        findViewById<EditText>(R.id.search_edit).setText(intent.getStringExtra("name"))
    }

    @OnClick(R.id.search_sousuo, R.id.search_cha,R.id.ordersearch_historydel,R.id.search_cancel,R.id.cargo_search_linear1,R.id.cargo_search_linear2)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The two rows act as a radio pair: clicking one checks its box and unchecks the
            // other, so at most one box is checked through these handlers.
            R.id.cargo_search_linear1->{
                findViewById<CheckBox>(R.id.cargo_search_ck1).isChecked = true
                findViewById<CheckBox>(R.id.cargo_search_ck2).isChecked = false
            }
            R.id.cargo_search_linear2->{
                findViewById<CheckBox>(R.id.cargo_search_ck1).isChecked = false
                findViewById<CheckBox>(R.id.cargo_search_ck2).isChecked = true
            }
            // Empties the shared list, redraws the tags, then saves the empty list so the cleared
            // state survives a restart.
            R.id.ordersearch_historydel -> {
                historys.clear()
                findViewById<TagFlowLayout>(R.id.ordersearch_history).adapter.notifyDataChanged()
                SharedPrefsUtil.setCargoHistoryData(this, historys)
            }
            R.id.search_cancel->{
                finish()
            }
            R.id.search_cha -> {
                findViewById<EditText>(R.id.search_edit).setText("")
            }
            R.id.search_sousuo -> {

                val search = findViewById<EditText>(R.id.search_edit).text.toString()
                if (search.isEmpty()) {
                    showDialog("请输入你要搜索的订单号或车牌号")
                    return
                }
                findViewById<EditText>(R.id.search_edit).setText(search)
                //如果包含搜索过得，删除重复，增加最新的
                if (historys.contains(search)) {
                    historys.remove(search)
                } else if (historys.size >= 10) {
                    historys.removeAt(historys.size - 1)
                }
                historys.add(0, search)
                // The list is saved before the search runs, so the term stays in history even if
                // the request fails.
                SharedPrefsUtil.setCargoHistoryData(this, historys)
                //刷新适配器
                findViewById<TagFlowLayout>(R.id.ordersearch_history).adapter.notifyDataChanged()

                // Only the first box sends an order lookup directly. Any other state, including
                // neither box checked, goes to the location query, which first asks for
                // confirmation because it uses up a location query.
                if (findViewById<CheckBox>(R.id.cargo_search_ck1).isChecked){
                    requestOrder(search)
                }else{
                    MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("需要消耗一次定位查询次数，是否确定查询车辆定位？")
                            .contentColorRes(R.color.black)
                            .positiveText("确定查询")
                            .negativeText("稍后查询")
                            .onPositive { dialog, which ->
                                dialog.cancel()
                                requestLocation(search)
                            }.show()
                }
            }
        }
    }

    /**
     * Sends the raw search string as the request data. The loading indicator appears on subscribe
     * and is dismissed in both the success and error paths. The subscription is handed to
     * addSubscribe from the base activity.
     */
    fun requestOrder(value: String) {
        val request = ApiRequest<Any>()
        request.setData(value)
        addSubscribe(getRequest(request, "/api/v1/cargoOrder/findByNumber").getCall(StringConvertVo.create(), RxAdapter())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ response ->
                    dismissLoading()
                    val apiResponse = JSON.parseObject(response, object : TypeReference<ApiResponse<CargoOrderDetailResponse>>() {})
                    // A null or empty message is treated as success. The parsed data is then
                    // passed on under "detailResponse"; otherwise the server message is shown.
                    if (apiResponse.message.isNullOrEmpty()) {
                        val intent = Intent(this, CargoSearchInfoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("detailResponse", apiResponse.data as Serializable?)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        showDialog(apiResponse.message)
                    }


                }, { error ->
                    dismissLoading()
                    error.printStackTrace()
                    // Network and parse failures both land here and show the text from
                    // HttpUtils.getErrorText.
                    showDialog(HttpUtils.getErrorText(error))
                }))

    }

    fun requestLocation(value: String) {
        val request = ApiRequest<Any>()
        // Unlike requestOrder, this wraps the term in a map under the key "plateNumber".
        request.setData(mapOf(Pair("plateNumber", value)))
        addSubscribe(getRequest(request, "/api/v1/vehicleInquiry/query").getCall(StringConvertVo.create(), RxAdapter())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .subscribe({ response ->
                    dismissLoading()
                    val apiResponse = JSON.parseObject(response, object : TypeReference<ApiResponse<VehicleInquiryDetailResponse>>() {})
                    if (apiResponse.message.isNullOrEmpty()) {
                        val intent = Intent(this, SearchGuijiActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("data", apiResponse.data as Serializable?)
                        // "dinwei" is the second box's state read when the reply arrives, not when
                        // the search was started.
                        bundle.putBoolean("dinwei",findViewById<CheckBox>(R.id.cargo_search_ck2).isChecked)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        // This one error code gets a dialog whose positive button opens
                        // BuyCarActivity; every other non-empty message is shown as a plain
                        // dialog.
                        if (apiResponse.errorCode==900000) {
                            MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("您的定位查询套餐已用完，为了不影响您的使用，请立即购买")
                                    .contentColorRes(R.color.black)
                                    .positiveText("去购买")
                                    .negativeText("稍后购买")
                                    .onPositive { dialog, which ->
                                        dialog.cancel()
                                        startActivity(Intent(this,BuyCarActivity::class.java))
                                    }.show()
                        }else{
                            showDialog(apiResponse.message)
                        }
                    }

                }, { error ->
                    dismissLoading()
                    error.printStackTrace()
                    // As in requestOrder, any error dismisses the loading indicator and shows the
                    // text from HttpUtils.getErrorText.
                    showDialog(HttpUtils.getErrorText(error))
                }))

    }


}
