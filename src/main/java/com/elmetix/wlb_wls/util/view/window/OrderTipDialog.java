/*
 * Shows a full-screen, non-cancelable dialog for one cargo order, with a countdown that closes it
 * when time runs out. onCreate inflates the layout, wires the buttons, starts the countdown from
 * the order's creation time, fills the cargo and route views and sets the content view last.
 * Calling goes through a CallInterFace set by setCallInterFace, while the detail and pay buttons
 * start activities from the dialog's context using extras taken from the order. Each click reads
 * the stored order again, so it must stay non-null while the dialog is alive.
 */
package com.elmetix.wlb_wls.util.view.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderDetailResponse;
import com.elmetix.wlb_wls.ui.order.OrderInfoActivity;
import com.elmetix.wlb_wls.ui.zhaohuo.PayDingjingActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoOrderSourceEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.view.CountDownView;

public class OrderTipDialog extends Dialog {
    CargoOrderDetailResponse cargoOrderResponse;

    public OrderTipDialog(Activity activity, CargoOrderDetailResponse cargoOrderResponse) {
        super(activity, R.style.DialogStyle1);
        this.cargoOrderResponse = cargoOrderResponse;

        Window dialogWindow = this.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Zero decor padding plus MATCH_PARENT in both directions makes the window fill the
        // screen.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //不能点击外部区域进行取消
        this.setCancelable(false);
        // Because setCancelable(false) is set, the back key is ignored as well; the close button,
        // the countdown end and any outside caller are what dismiss it.
        this.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * With no listener set, the call button does nothing; the field is read at click time, so
     * setting it after show() also works.
     */
    public void setCallInterFace(CallInterFace callInterFace) {
        this.callInterFace = callInterFace;
    }

    CallInterFace callInterFace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ordertip, null);
        CountDownView ordertip_countDownView = view.findViewById(R.id.ordertip_countDownView);
        ImageView ordertip_image = (ImageView) view.findViewById(R.id.ordertip_image);
        TextView ordertip_huoinfo = view.findViewById(R.id.ordertip_huoinfo);
        TextView ordertip_startCity = view.findViewById(R.id.ordertip_startCity);
        TextView ordertip_endCity = view.findViewById(R.id.ordertip_endCity);
        TextView ordertip_startDate = view.findViewById(R.id.ordertip_startDate);
        TextView ordertip_endDate = view.findViewById(R.id.ordertip_endDate);
        TextView ordertip_username = view.findViewById(R.id.ordertip_username);

        view.findViewById(R.id.ordertip_call).setOnClickListener(view1 -> {
            // Only the order's user phone is passed on, and dialing is left to the listener.
            if (callInterFace != null) callInterFace.call(cargoOrderResponse.getCargoOrder().getUserPhone());
        });
        view.findViewById(R.id.ordertip_close).setOnClickListener(view1 -> {
            cancel();
        });
        view.findViewById(R.id.ordertip_goinfo).setOnClickListener(view12 -> {
            // Opens the detail screen with the cargo order id under the demandId key.
            Intent intent = new Intent(getContext(), OrderInfoActivity.class);
            intent.putExtra("demandId", cargoOrderResponse.getCargoOrder().getId());
            getContext().startActivity(intent);
        });

        view.findViewById(R.id.ordertip_pay).setOnClickListener(view13 -> {
            // Launches PayDingjingActivity with the cargo id and user id, the order deposit as a
            // string, and the cargo's commission rate under lilv.
            Intent intent = new Intent(getContext(), PayDingjingActivity.class);
            intent.putExtra("uuid", cargoOrderResponse.getCargo().getId());
            intent.putExtra("memberid", cargoOrderResponse.getCargo().getUserId());
            intent.putExtra("ordersum", cargoOrderResponse.getCargoOrder().getDeposit().toString());
            // "zhidin" is always true from this dialog. "vipzhidin" is true only for a
            // Specify_AgentMember order source.
            intent.putExtra("zhidin", true);
            intent.putExtra("lilv", cargoOrderResponse.getCargo().getCommissionRate());
            intent.putExtra("vipzhidin", cargoOrderResponse.getCargoOrder().getSource() == CargoOrderSourceEnum.Specify_AgentMember.getCode());
            // danbao is true for every guaranteed type code except Not_Guaranteed's.
            intent.putExtra("danbao", cargoOrderResponse.getCargo().getGuaranteedType().intValue() != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode());
            getContext().startActivity(intent);

        });

        ordertip_countDownView.setTextViewBg(R.drawable.daojishi_shap);
        ordertip_countDownView.setTextViewPadding(10, 20, 10, 20);
        // The value passed is the instant DatetimeUtil.getShier derives from the order's gmtCreate
        // minus now, in milliseconds. For example, if that instant is 12:30:00 and now is
        // 12:20:00, the value is 600000. If the instant has already passed, the value is zero or
        // negative.
        ordertip_countDownView.setStopTime(DatetimeUtil.getShier(cargoOrderResponse.getCargoOrder().getGmtCreate()).getTime() - DatetimeUtil.getNow().getTime());
        // When the countdown reports that it has finished, the dialog cancels itself; this is the
        // only way it closes without the user acting.
        ordertip_countDownView.setCountDownInterFace(() -> {
                    cancel();
                });

        GlideImageLoader.displayyuanImage(getContext(), cargoOrderResponse.getCargoOrder().getUserAvatar(), ordertip_image, R.mipmap.left_logo);
        // Uses the same cargo summary rule as OrderNewPaidanTipDialog.onCreate: the name, then
        // weight and volume only when they are non-null and non-zero, each followed by a space.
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
        // A null load or unload time hides its view rather than leaving an empty label.
        if (cargoOrderResponse.getCargo().getDeliveryTime() != null) {
            ordertip_startDate.setVisibility(View.VISIBLE);
            ordertip_startDate.setText(Utils.getTakeTime(cargoOrderResponse.getCargo().getDeliveryTime()) + "装货");
        } else ordertip_startDate.setVisibility(View.GONE);
        if (cargoOrderResponse.getCargo().getArrivalTime() != null) {
            ordertip_endDate.setVisibility(View.VISIBLE);
            ordertip_endDate.setText(Utils.getTakeTime(cargoOrderResponse.getCargo().getArrivalTime()) + "卸货");
        } else ordertip_endDate.setVisibility(View.GONE);

        // The content is set last, after the countdown and all the text are prepared.
        setContentView(view);

    }

    /**
     * Single callback for the call button, which receives the order's user phone.
     */
    public interface CallInterFace {
        void call(String phone);
    }


}
