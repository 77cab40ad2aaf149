/*
 * Shows a full-screen confirmation dialog for one cargo order, used either to confirm taking the
 * order or to dispatch it. The constructor sets up the window, and onCreate inflates the layout
 * and fills it from cargoOrder and cargo. Most labels, images and targets depend on whether type
 * is 2. Clicks on the confirm and the left action button pass cargoOrder.id to the
 * OrderPaidanInterFace set through setCallInterFace. The detail button opens an order screen
 * itself, and the phone number opens the dialer itself.
 */
package com.elmetix.wlb_wls.util.view.window

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elmetix.wlb_wls.R
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrder
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse
import com.elmetix.wlb_wls.ui.order.FahuoInfoActivity
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity
import com.elmetix.wlb_wls.util.ActivityController
import com.elmetix.wlb_wls.util.CargoUtil
import com.elmetix.wlb_wls.util.GlideImageLoader
import com.elmetix.wlb_wls.util.Utils
import com.elmetix.wlb_wls.util.removeZero
import com.elmetix.wlb_wls.util.ext.visible

/**
 *
 * 确认按单/派单弹窗
 */
class OrderPaidanTipDialog : Dialog {
    var cargoOrder: CargoOrder
    var cargo: CargoResponse
    /**
     * A value of 2 selects the shipper-side view, showing the offered freight and shipper data;
     * any other value shows the cargo owner's data and the listed amount.
     */
    var type: Int

    /**
     * Stays null until setCallInterFace is called, so the call and pay clicks do nothing before
     * then.
     */
    private var callInterFace: OrderPaidanInterFace? = null

    /**
     * Uses the DialogStyle1 theme. The window is stretched to MATCH_PARENT in both directions with
     * its decor padding cleared, so the layout fills the screen.
     */
    constructor(
        activity: Activity,
        cargoOrder: CargoOrder,
        cargo: CargoResponse,
        type: Int
    ) :super(activity, R.style.DialogStyle1){
        this.cargoOrder = cargoOrder
        this.cargo = cargo
        this.type = type
        var window: Window?= getWindow()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.decorView?.setPadding(0,0,0,0)
        // The back key and taps outside the dialog don't dismiss it; only the close view's
        // explicit cancel() does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The attributes are changed on the fetched copy and then assigned back, so the window
        // applies the new size.
        var lp : WindowManager.LayoutParams?= window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes=lp
    }

    fun setCallInterFace(callInterFace: OrderPaidanInterFace?) {
        this.callInterFace = callInterFace
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var v = LayoutInflater.from(context).inflate(R.layout.dialog_orderpaidantip,null)
        var money : TextView = v.findViewById(R.id.ordertip_money)
        var money1 : TextView = v.findViewById(R.id.ordertip_money1)
        var image : ImageView = v.findViewById(R.id.ordertip_image)
        var goodinfo : TextView = v.findViewById(R.id.ordertip_huoinfo)
        var startCity : TextView = v.findViewById(R.id.ordertip_startCity)
        var endCity : TextView = v.findViewById(R.id.ordertip_endCity)
        var startTime : TextView = v.findViewById(R.id.ordertip_startDate)
        var endTime : TextView = v.findViewById(R.id.ordertip_endDate)
        var username : TextView = v.findViewById(R.id.ordertip_username)
        var phone : TextView = v.findViewById(R.id.ordertip_phone)
        var cancelText : TextView = v.findViewById(R.id.ordertip_cancelText)
        var paytext : TextView = v.findViewById(R.id.ordertip_paytext)
        var callLin : LinearLayout = v.findViewById(R.id.ordertip_call)
        var invioce : ImageView = v.findViewById(R.id.ordertip_fapiao)
        var cancelImage : ImageView = v.findViewById(R.id.ordertip_cancelImage)
        // Adds the strike-through flag to money1's existing paint flags rather than replacing
        // them. In type 2 the text also carries <s> markup.
        money1.paint.apply {
            flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // Always calls cancel with the order id, whatever label is chosen below. The listener
        // decides what cancel, contact shipper or modify freight means.
        callLin.setOnClickListener {
            callInterFace?.cancel(cargoOrder.id)
        }

        // For type 2 the button reads cancel order. Otherwise an unsure order gets a phone icon
        // and contact shipper, and a sure order gets modify freight.
        if (type == 2){
            cancelImage.setImageResource(R.drawable.quxiao_icon)
            cancelText.text = "取消订单"
        }else{
            if (cargoOrder.unsure){
                cancelImage.setImageResource(R.drawable.phone_icon)
                cancelText.text = "联系货主"
            }else{
                cancelImage.setImageResource(R.drawable.quxiao_icon)
                cancelText.text = "修改运费"
            }
        }



        v.findViewById<View>(R.id.ordertip_close).setOnClickListener{
            cancel()
        }
        // Both branches pass the order id as demandId and start from ActivityController's current
        // activity rather than the dialog context. Type 2 opens FahuoInfoActivity; every other
        // type opens OrderInfoActivity.
        v.findViewById<View>(R.id.ordertip_goinfo).setOnClickListener{
            if (type == 2) {
                val intent = Intent(
                    ActivityController.getCurrentActivity(),
                    FahuoInfoActivity::class.java
                )
                intent.putExtra("demandId", cargoOrder.id)
                ActivityController.getCurrentActivity().startActivity(intent)
            } else {
                val intent = Intent(ActivityController.getCurrentActivity(), OrderInfoActivity::class.java)
                intent.putExtra("demandId", cargoOrder.id)
                ActivityController.getCurrentActivity().startActivity(intent)
            }
        }
        v.findViewById<View>(R.id.ordertip_pay).setOnClickListener{
            callInterFace?.align(cargoOrder.id)
        }

        // Only type 1 dials userPhone. Every other type, 2 included, dials shipperPhone.
        phone.setOnClickListener{
            if(type==1) {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:${cargoOrder.userPhone}")
                context.startActivity(intent)
            }else{
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:${cargoOrder.shipperPhone}")
                context.startActivity(intent)
            }
        }

        // The invoice badge appears only when cargo.invoice is true, with a different icon for
        // type 2.
        if (cargo.invoice){
            invioce.visibility = View.VISIBLE
            if (type == 2){
                invioce.setImageResource(R.drawable.kai_icon2222)
            }else{
                invioce.setImageResource(R.drawable.piao_icon111)
            }
        }else{
            invioce.visibility = View.GONE
        }

        // Builds the name followed by a space when the name is non-empty, then the cargo info
        // string, or 重量未知 when that string is empty. For example, name 钢材 with empty info gives
        // "钢材 重量未知".
        val desc = StringBuffer()
        if (!TextUtils.isEmpty(cargo.name)) {
            desc.append("${cargo.name} ")
        }
        val cargoInfoStr = CargoUtil.getCargoInfoStr(cargo)
        if (cargoInfoStr.isEmpty()) {
            desc.append("重量未知")
        } else {
            desc.append("$cargoInfoStr")
        }

        goodinfo.text = desc.toString()
        username.text = cargoOrder.userName
        startCity.text = Utils.getCity(cargo.startCity)
        endCity.text = Utils.getCity(cargo.endCity)

        // Each time row is hidden when its timestamp is null. Otherwise it shows the formatted
        // time with a load or unload suffix.
        if (cargo.deliveryTime!=null){
            startTime.visibility = View.VISIBLE
            startTime.text = Utils.getTakeTime(cargo.deliveryTime)+"装货"
        }else{
            startTime.visibility = View.GONE
        }

        if (cargo.arrivalTime!=null){
            endTime.visibility = View.VISIBLE
            endTime.text = Utils.getTakeTime(cargo.arrivalTime)+"卸货"
        }else{
            endTime.visibility = View.GONE
        }


        // Type 2 shows the offered freight, with removeZero applied, as the main price. The
        // cargo's listed amount appears struck through beside it, together with the shipper's name
        // and avatar.
        if (type == 2){
            money.text = "￥${removeZero(cargoOrder.offerFreight)}"
            phone.text = Html.fromHtml("<u>${cargoOrder.shipperPhone}</u>")
            money1.text = Html.fromHtml("<s>${Utils.getValue(cargo.amount.toString())}<s>")
            money1.visible()
            username.text = "承运方:${cargoOrder.shipperName}"
            GlideImageLoader.displayyuanImage(
                context,
                cargoOrder.shipperAvatar,
                image,
                R.mipmap.left_logo
            )
            paytext.text = "同意运费并派单"
        }else {
            GlideImageLoader.displayyuanImage(
                context,
                cargoOrder.userAvatar,
                image,
                R.mipmap.left_logo
            )
            phone.text = Html.fromHtml("<u>${cargoOrder.userPhone}</u>")
            money1.visibility = View.GONE
            // An unsure order has no price to show. The button asks for full information when the
            // weight is null or exactly 0.0, and only for the freight otherwise.
            if (cargoOrder.unsure) {
                money.text = "货主未填写"
                if (cargo.weight == null || cargo.weight == 0.0) {
                    paytext.text = "填写信息并接单"
                } else {
                    paytext.text = "填写运费并接单"
                }
            } else {
                paytext.text = "同意运费并接单"
                money.text = "￥${Utils.getValue(cargo.amount.toString())}"
            }
        }

        // Sets the content only after every view has been filled in.
        setContentView(v)
    }

    /**
     * Both callbacks receive cargoOrder.id.
     */
    interface OrderPaidanInterFace{
        fun cancel(orderId: String)
        fun align(orderId: String)
    }


}
