/*
 * Lets the user choose a loading or unloading address, either from a server-side history list or
 * from a Baidu POI keyword search, and hands it back to the caller with setResult. onCreate sets
 * the layout and calls init, which reads the "city" and "category" extras, wires both adapters and
 * their click handlers, and then calls request to load the history list. Typing in the input
 * drives POI searches that fill searchAdapter. Every exit path returns an Intent with "address",
 * "city" and "category" extras.
 */
package com.elmetix.wlb_wls.ui.fahuo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.baidu.mapapi.search.poi.PoiResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.LocationBean
import com.elmetix.wlb_wls.moudle.newmoudle.response.HistoryCargoAddress
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.BaiduMapUtilByRacer
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.afterTextChange
import com.elmetix.wlb_wls.util.ext.gone
import com.elmetix.wlb_wls.util.ext.initVertical
import com.elmetix.wlb_wls.util.ext.visible
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.weight.DensityUtils
import kotlinx.android.synthetic.main.activity_cargo_history_address.*

import rx.android.schedulers.AndroidSchedulers

/**
 * Both lists live on one screen: the history list is fed by request, and the search list is fed by
 * the text watcher in onCreate.
 */
class CargoHistoryAddressActivity : BaseRxDetailActivity() {

    lateinit var addressAdapter: BaseQuickAdapter<HistoryCargoAddress, BaseViewHolder>
    lateinit var searchAdapter: BaseQuickAdapter<LocationBean, BaseViewHolder>

    private var city = ""
    /**
     * init overwrites this from the intent. "0" selects the loading titles, and any other value,
     * including the "" used when the extra is missing, selects the unloading titles.
     */
    private var category = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cargo_history_address)
        init()

        // A POI search runs on each text change, so several callbacks can be in flight and arrive
        // out of order.
        cargoHistoryAddressInput.afterTextChange {
            if (it.isEmpty()) {
                // 输入为空，清空搜索结果
                searchAdapter.setNewData(ArrayList())
                cargoSearchEmpty.visible()
            } else {
                BaiduMapUtilByRacer.getPoiByPoiSearch(
                        city, it, 0,
                        object : BaiduMapUtilByRacer.PoiSearchListener {
                            override fun onGetSucceed(locationList: List<LocationBean>, res: PoiResult) {
                                // The callback drops its result if the input has changed since
                                // this query was sent. For example, typing "ab" after "a" keeps a
                                // late "a" result from replacing the "ab" list.
                                if (cargoHistoryAddressInput.text.toString() != it.toString()) return
                                searchAdapter.setNewData(locationList)
                                cargoSearchEmpty.gone()
                            }

                            override fun onGetFailed() {
                                if (cargoHistoryAddressInput.text.toString() != it.toString()) return
                                searchAdapter.setNewData(ArrayList())
                                cargoSearchEmpty.visible()
                            }
                        }
                )

            }

        }


    }

    /**
     * init must run before the text watcher fires, because that watcher uses searchAdapter, a
     * lateinit field that is only assigned here.
     */
    fun init() {
        toolbar_back.setOnClickListener { v -> finish() }
        addressAdapter = object : BaseQuickAdapter<HistoryCargoAddress, BaseViewHolder>(R.layout.item_cargo_history_address, ArrayList()) {
            override fun convert(helper: BaseViewHolder?, item: HistoryCargoAddress?) {
                if (helper == null) return
                if (item == null) return
                helper.setText(R.id.item_cargo_history_address_text, item.address)
            }
        }
        searchAdapter = object : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_cargo_search_address, ArrayList()) {
            override fun convert(helper: BaseViewHolder?, item: LocationBean?) {
                if (helper == null) return
                if (item == null) return
                helper.setText(R.id.search_name, item.locName)
                helper.setText(R.id.search_address, item.addStr)
            }
        }
        // The default covers a missing extra, and the next line covers an empty one, so the search
        // always has a non-empty city.
        city = intent.getStringExtra("city") ?: "全国"

        if (city.isEmpty()) city = "全国"
        category = intent.getStringExtra("category") ?: ""
        if (category == "0") {
            toolbar_title.text = "装货地址"
            cargoHistoryAddressText.text = "历史装货地址"
        } else {
            cargoHistoryAddressText.text = "历史卸货地址"
            toolbar_title.text = "卸货地址"
        }
        // Manual confirmation returns the typed text with an empty city, unlike the two list
        // clicks, which return a city as well.
        cargoHistoryAddressConfirm.setOnClickListener {

            if (cargoHistoryAddressInput.text.toString().isEmpty()) {
                showToast("请填写或选择地址")
                return@setOnClickListener
            }
            val i = Intent()
            i.putExtra("address", cargoHistoryAddressInput.text.toString())
            i.putExtra("city", "")
            i.putExtra("category", category)
            setResult(RESULT_OK, i)
            finish()
        }
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val i = Intent()
            val bean = searchAdapter.data[position]
            val b = Intent()
            b.putExtra("address", bean.addStr)
            // The city extra is built from province, city and area joined with "-", then passed
            // through Utils.getLocalAddress.
            b.putExtra("city", Utils.getLocalAddress(this, bean.province + "-" + bean.city + "-" + bean.area, false))
            b.putExtra("category", category)
            setResult(RESULT_OK, b)
            finish()
            setResult(RESULT_OK, i)
            finish()
        }

        cargoHistoryAddressClear.setOnClickListener {
            cargoHistoryAddressInput.setText("")
        }
        // Both RecyclerViews get their adapters only after the adapters are created above.
        cargoHistoryAddressRv.initVertical(addressAdapter)
        cargoSearchAddressRv.initVertical(searchAdapter)

        addressAdapter.setOnItemClickListener { _, _, position ->
            val i = Intent()
            val item = addressAdapter.data[position]
            i.putExtra("address", item.address)
            i.putExtra("city", item.city)
            i.putExtra("category", category)
            setResult(RESULT_OK, i)
            finish()
        }

        cargoSearchBottom.setOnClickListener { finish() }
        request()
    }


    /**
     * The request sends the current city and category, so it must run after init has filled those
     * fields.
     */
    fun request() {
        val para = ApiRequest<Any>()
        para.setData(mapOf("city" to city, "category" to category))

        val subscribe = getRequest(para, "/api/v1/cargo/historyAddress")
                .getCall(StringConvertVo.create(), RxAdapter.create<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { this.showLoading() }
                .subscribe({ s ->
                    dismissLoading()
                    Log.i("hgj", s + "成功返回的数据")
                    // Parses the raw string into an ApiResponse holding a list of
                    // HistoryCargoAddress. The TypeReference keeps the generic list type for
                    // fastjson.
                    val response = JSON.parseObject(s, object : TypeReference<ApiResponse<List<HistoryCargoAddress>>>() {

                    })
                    // An empty message is treated as success. Any non-empty message is shown in a
                    // dialog instead.
                    if (TextUtils.isEmpty(response.message)) {
                        addressAdapter.setNewData(response.data)
                        // The delay lets the list lay out with its new data before its measured
                        // height is read.
                        cargoHistoryAddressRv.postDelayed(Runnable {
                            val hpx = DensityUtils.dip2px(this, 150f)
                            val layoutParams = cargoHistoryAddressRv.layoutParams
                            // Caps the list at the pixel value returned for 150dp but never makes
                            // it taller than it is. If that value is 300 and the list measures
                            // 500, it becomes 300; if the list measures 200, it stays 200.
                            layoutParams.height = hpx.coerceAtMost(cargoHistoryAddressRv.height)
                            cargoHistoryAddressRv.layoutParams = layoutParams
                        }, 100)

                        if (category == "0") {
                            // The header shows the number of returned entries, with the wording
                            // chosen by the same category test used in init.
                            cargoHistoryAddressText.text = "历史装货地址（${response.data.size}条）"
                        } else cargoHistoryAddressText.text = "历史卸货地址（${response.data.size}条）"


                    } else {
                        this.showDialog(response.message)
                    }

                }) { e ->
                    dismissLoading()
                    e.printStackTrace()
                    // Both error paths close the loading indicator opened in doOnSubscribe before
                    // showing the dialog.
                    this.showDialog(e)
                }
        // The subscription is handed to addSubscribe from the base activity.
        addSubscribe(subscribe)


    }

}
