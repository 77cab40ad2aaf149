/*
 * Shows a screen for buying vehicle-inquiry items. It fetches an account summary from
 * /api/v1/accountVehicleInquiry/index, fills three counters and two BuycarAdapter lists, and lets
 * the user pick one item to pay for. onCreate binds the views, registers with the default
 * EventBus, sets up the views and then calls request(). request() runs again from the loading
 * layout's reload listener and whenever a BuycarEvent arrives. The two adapters share a
 * one-selection rule through their position fields, where -1 means nothing is selected, and the
 * submit button reads those fields to choose the item it passes to BuycarPayActivity.
 */
package com.elmetix.wlb_wls.ui.car

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.lzy.okrx.RxAdapter
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.adapter.BuycarAdapter
import com.elmetix.wlb_wls.event.BuycarEvent
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountVehicleInquiryIndexResponse
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleInquiryPurchaseResponse
import com.elmetix.wlb_wls.moudle.url.ApiRequest
import com.elmetix.wlb_wls.moudle.url.ApiResponse
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity
import com.elmetix.wlb_wls.util.HttpUtils
import com.elmetix.wlb_wls.util.StatusBarUtil
import com.elmetix.wlb_wls.util.url.StringConvertVo
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.android.schedulers.AndroidSchedulers

class BuyCarActivity : BaseRxDetailActivity() {
    /**
     * Assigned only in the success branch of request(), so reading it before the first successful
     * response throws because it is lateinit.
     */
    lateinit var data: AccountVehicleInquiryIndexResponse
    /**
     * Filled from purchaseLocationList; when submitting, its position takes precedence over
     * adapter2's.
     */
    private val adapter1 by lazy { BuycarAdapter(ArrayList()) }
    /**
     * Filled from purchaseTrackList and attached to buycar_rv2 in initView().
     */
    private val adapter2 by lazy { BuycarAdapter(ArrayList()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buycar)
        ButterKnife.bind(this)
        // Paired with the unregister call in onDestroy(), so buySucc() stops receiving events once
        // the activity is destroyed.
        EventBus.getDefault().register(this)

        initView()
        request()
    }


    fun initView() {
        findViewById<LoadingLayout>(R.id.buycar_loading).apply {
            // Starts in the loading state because onCreate calls request() right after initView().
            setStatus(LoadingLayout.Loading)
            setOnReloadListener {v: View? ->
                setStatus(LoadingLayout.Loading)
                request()
            }
        }

        findViewById<RecyclerView>(R.id.buycar_rv2).apply {
            // The layout is horizontal, so the track items scroll sideways.
            layoutManager = LinearLayoutManager(this@BuyCarActivity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            setHasFixedSize(true)
            adapter2.apply {
                // Selecting an item here clears the selection in the other list
                setOnItemClickListener { _, _, position1 ->
                    this.position = position1
                    notifyDataSetChanged()
                    adapter1.apply {
                        this.position = -1
                        notifyDataSetChanged()
                    }
                }
            }.also {
                adapter = it
            }
            visibility = View.VISIBLE
        }
    }

    @OnClick(R.id.toolbar_back, R.id.buycar_item, R.id.buycar_buyitem, R.id.buycar_submit)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.buycar_buyitem -> {
                startActivity(Intent(this, BuycarListActivity::class.java))
            }
            R.id.buycar_item -> {
                startActivity(Intent(this, BuycarHistoryActivity::class.java))
            }
            R.id.buycar_submit -> {
                // Nothing counts as selected only when both positions are -1. For example,
                // adapter1 at -1 and adapter2 at 2 falls through and buys adapter2's item at index
                // 2.
                if (adapter1.position == -1) {
                    if (adapter2.position == -1) {
                        showDialog("请选择你要购买的商品")
                        return
                    }
                }
                // adapter1 is chosen whenever it holds a position, but the item click in
                // initView() resets adapter1 to -1 whenever an adapter2 item is picked.
                val item: VehicleInquiryPurchaseResponse? = if (adapter1.position != -1) {
                    adapter1.getItem(adapter1.position)
                } else {
                    adapter2.getItem(adapter2.position)
                }
                // The click does nothing if no item comes back for the chosen position.
                if (item == null) return
                startActivity(Intent(this, BuycarPayActivity::class.java).apply {
                    // The amount is sent twice: as the "money" extra and inside the serialized
                    // item under "data". putSerializable requires VehicleInquiryPurchaseResponse
                    // to be Serializable.
                    putExtra("money", item.payAmount)
                    val bundle = Bundle()
                    bundle.putSerializable("data", item)
                    putExtras(bundle)
                })
            }
            R.id.toolbar_back->finish();
        }
    }


    override fun setLightMode() {
        // Tints the status bar with the buycar colour for this screen.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.buycar), 0)
    }


    fun request() {
        val api = ApiRequest<Any>()
        // The callbacks touch views, so results are observed on the main thread, and addSubscribe
        // hands the subscription to the base activity.
        addSubscribe(
            getRequest(api, "/api/v1/accountVehicleInquiry/index")
                .getCall(StringConvertVo.create(), RxAdapter<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var response =
                        JSON.parseObject(it, object : TypeReference<ApiResponse<AccountVehicleInquiryIndexResponse>>() {})
                    // A non-empty message marks a server-side failure even though the call itself
                    // completed; only a null or empty message lets the data be used.
                    if (!response.message.isNullOrEmpty()) {
                        findViewById<LoadingLayout>(R.id.buycar_loading).setStatus(LoadingLayout.Error)
                        findViewById<LoadingLayout>(R.id.buycar_loading).setErrorText(response.message)
                    } else {
                        findViewById<LoadingLayout>(R.id.buycar_loading).setStatus(LoadingLayout.Success)
                        data = response.data
                        findViewById<TextView>(R.id.buycar_title).text =
                            Html.fromHtml("已精确定位司机 <u>${data.usedTrackTimes}</u>次")
                        findViewById<TextView>(R.id.buycar_count2).text = data.availableTrack
                        findViewById<TextView>(R.id.buycar_count3).text = data.purchaseTimes.toString()
                        // setNewData replaces each list, so a reload after a purchase does not
                        // stack old entries on top of new ones.
                        adapter1.setNewData(data.purchaseLocationList)
                        adapter2.setNewData(data.purchaseTrackList)
                    }
                }, {
                    // Transport or parsing errors land here and show the error state with text
                    // from HttpUtils.getErrorText; the reload listener can then retry.
                    it.printStackTrace()
                    findViewById<LoadingLayout>(R.id.buycar_loading).setStatus(LoadingLayout.Error)
                    findViewById<LoadingLayout>(R.id.buycar_loading).setErrorText(HttpUtils.getErrorText(it))
                })
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe
    fun buySucc(event: BuycarEvent) {
        // Shows loading again and refetches, so the counters and lists reflect the purchase that
        // sent the event.
        findViewById<LoadingLayout>(R.id.buycar_loading).setStatus(LoadingLayout.Loading)
        request()
    }
}
