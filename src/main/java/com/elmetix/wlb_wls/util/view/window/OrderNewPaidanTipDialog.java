/*
 * Builds a full-screen, non-cancelable dialog that shows one cargo order's summary and passes the
 * user's choices on. The constructor stores the order and a type code and sizes the window.
 * onCreate inflates the layout, binds the listeners, fills the views from the order and only then
 * sets the content view. The call and pay buttons go to an OrderPaidanInterFace set through
 * setCallInterFace, while the detail link and the phone number start activities directly. Each
 * listener reads the stored order when it is clicked, so the order must stay non-null for as long
 * as the dialog lives.
 */
package com.elmetix.wlb_wls.util.view.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;

public class OrderNewPaidanTipDialog extends Dialog {
    CargoOrderDetailResponse cargoOrderResponse;
    /**
     * Only the value 2 is tested, and it picks the alternate invoice icon; any other value gets
     * the default icon.
     */
    int type;

    public OrderNewPaidanTipDialog(Activity activity, CargoOrderDetailResponse cargoOrderResponse,int type) {
        super(activity, R.style.DialogStyle1);
        this.cargoOrderResponse = cargoOrderResponse;
        this.type=type;

        Window dialogWindow = this.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Zero decor padding, together with the MATCH_PARENT width and height below, lets the
        // window cover the whole screen instead of the theme's inset size.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //不能点击外部区域进行取消
        this.setCancelable(false);
        // Because setCancelable(false) is set, the back key also leaves the dialog open; within
        // this class only the close button calls cancel().
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Each click reads the field at that moment, so this can be called before or after show();
     * with no listener set, the call and pay buttons do nothing.
     */
    public void setCallInterFace(OrderPaidanInterFace callInterFace) {
        this.callInterFace = callInterFace;
    }

    OrderPaidanInterFace callInterFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and attached only by setContentView at the end,
        // after every child view has been bound.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_orderpaidantip, null);
        TextView ordertip_money = (TextView) view.findViewById(R.id.ordertip_money);
        TextView ordertip_money1 = (TextView) view.findViewById(R.id.ordertip_money1);
        ImageView ordertip_image = (ImageView) view.findViewById(R.id.ordertip_image);
        TextView ordertip_huoinfo = view.findViewById(R.id.ordertip_huoinfo);
        TextView ordertip_startCity = view.findViewById(R.id.ordertip_startCity);
        TextView ordertip_endCity = view.findViewById(R.id.ordertip_endCity);
        TextView ordertip_startDate = view.findViewById(R.id.ordertip_startDate);
        TextView ordertip_endDate = view.findViewById(R.id.ordertip_endDate);
        TextView ordertip_username = view.findViewById(R.id.ordertip_username);
        TextView ordertip_phone = view.findViewById(R.id.ordertip_phone);
        TextView cancelText = view.findViewById(R.id.ordertip_cancelText);
        LinearLayout ordertip_call = view.findViewById(R.id.ordertip_call);
        ImageView ordertip_fapiao = view.findViewById(R.id.ordertip_fapiao);


        // The strike-through is added to the paint's existing flag set rather than replacing
        // it.
        ordertip_money1.getPaint().setFlags(ordertip_money1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ordertip_call.setOnClickListener(view1 -> {
            // Passes the order's user phone to the listener's cancel method, and does nothing if
            // no listener was set.
            if (callInterFace != null) callInterFace.cancel(cargoOrderResponse.getCargoOrder().getUserPhone());
        });
        view.findViewById(R.id.ordertip_close).setOnClickListener(view1 -> {
            cancel();
        });
        view.findViewById(R.id.ordertip_goinfo).setOnClickListener(view12 -> {
            // Starts the detail screen from whichever activity ActivityController reports as
            // current rather than from the dialog's own context, keyed by the cargo order id under
            // demandId.
            Intent intent = new Intent(ActivityController.getCurrentActivity(), OrderInfoActivity.class);
            intent.putExtra("demandId", cargoOrderResponse.getCargoOrder().getId());
            ActivityController.getCurrentActivity().startActivity(intent);
        });

        view.findViewById(R.id.ordertip_pay).setOnClickListener(view13 -> {
            // Hands the cargo order id to align; this lambda does not dismiss the dialog, so it
            // stays open.
            if (callInterFace != null)
                callInterFace.align(cargoOrderResponse.getCargoOrder().getId());

        });
        ordertip_phone.setOnClickListener(view14 -> {
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in from the tel: URI; it
            // does not place the call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + cargoOrderResponse.getCargoOrder().getUserPhone()));
            getContext().startActivity(intent);

        });

        // The invoice flag chooses the badge: it is hidden when the flag is false, otherwise type
        // 2 shows one drawable and any other type shows the other.
        if (cargoOrderResponse.getCargo().getInvoice()) {
            ordertip_fapiao.setVisibility(View.VISIBLE);
            if(type == 2)ordertip_fapiao.setImageResource(R.drawable.kai_icon2222);
            else ordertip_fapiao.setImageResource(R.drawable.piao_icon111);
        } else ordertip_fapiao.setVisibility(View.GONE);
        // Builds the cargo line from up to three parts, each followed by a space: the name if it
        // is non-empty, then weight and volume only when they are non-null and non-zero, each
        // formatted by Utils.getValue plus its unit suffix. For example, name "Coal", weight 30
        // and volume 0 give "Coal " followed by the formatted 30 and its suffix, with volume
        // skipped. If all three parts are absent, the text is empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(cargoOrderResponse.getCargo().getName()))
            stringBuffer.append(cargoOrderResponse.getCargo().getName() + " ");
        if (cargoOrderResponse.getCargo().getWeight() != null && cargoOrderResponse.getCargo().getWeight().doubleValue() != 0.0)
            stringBuffer.append(Utils.getValue("" + cargoOrderResponse.getCargo().getWeight()) + "吨 ");
        if (cargoOrderResponse.getCargo().getVolume() != null && cargoOrderResponse.getCargo().getVolume().doubleValue() != 0.0)
            stringBuffer.append(Utils.getValue("" + cargoOrderResponse.getCargo().getVolume()) + "方 ");
        ordertip_huoinfo.setText(stringBuffer.toString());
        ordertip_username.setText(cargoOrderResponse.getCargoOrder().getUserName());
        ordertip_startCity.setText(Utils.getCity(cargoOrderResponse.getCargo().getStartCity()));
        ordertip_endCity.setText(Utils.getCity(cargoOrderResponse.getCargo().getEndCity()));
        // When the load or unload time is null, its view is hidden entirely instead of showing an
        // empty label.
        if (cargoOrderResponse.getCargo().getDeliveryTime() != null) {
            ordertip_startDate.setVisibility(View.VISIBLE);
            ordertip_startDate.setText(Utils.getTakeTime(cargoOrderResponse.getCargo().getDeliveryTime()) + "装货");
        } else ordertip_startDate.setVisibility(View.GONE);
        if (cargoOrderResponse.getCargo().getArrivalTime() != null) {
            ordertip_endDate.setVisibility(View.VISIBLE);
            ordertip_endDate.setText(Utils.getTakeTime(cargoOrderResponse.getCargo().getArrivalTime()) + "卸货");
        } else ordertip_endDate.setVisibility(View.GONE);
        GlideImageLoader.displayyuanImage(getContext(), cargoOrderResponse.getCargoOrder().getUserAvatar(), ordertip_image, R.mipmap.left_logo);

        // The content is set last, so every view above is already filled when the dialog first
        // draws.
        setContentView(view);

    }

    /**
     * Callbacks for the two buttons this dialog does not handle itself: cancel receives the
     * order's user phone, and align receives the cargo order id.
     */
    public interface OrderPaidanInterFace {
        void cancel(String phone);  //取消

        void align(String orderId);
    }


}
