package com.elmetix.wlb_wls.util.view.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.view.MyToast;

/**
 * Confirms agreeing to a carrier's freight and lets the shipper choose how it is paid. The pay
 * type passed in (-1 for none) is preselected; for a guaranteed cargo with none, platform
 * payment is. OK hands the chosen CargoPayTypeEnum code to OnDialogCallBack.
 */
public class ConfirmDialog extends AlertDialog {
    private OnDialogCallBack onDialogCallBack;

    public ConfirmDialog(Context context, int payType, String freight, Integer guaranteedType) {
        super(context);
        boolean guaranteed = guaranteedType != null && guaranteedType != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode();
        if (payType <= 0 && guaranteed) payType = CargoPayTypeEnum.Online.getCode();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        TextView text = new TextView(context);
        text.setText("同意运费¥" + freight + "，请选择付款方式" + (guaranteed ? "（保障货源，建议平台支付）" : ""));
        root.addView(text);
        RadioGroup group = new RadioGroup(context);
        for (CargoPayTypeEnum type : CargoPayTypeEnum.values()) {
            if (type == CargoPayTypeEnum.Unknown) continue;
            RadioButton button = new RadioButton(context);
            button.setId(type.getCode());
            button.setText(type.getDescription());
            group.addView(button);
        }
        if (payType > 0) group.check(payType);
        root.addView(group);
        setView(root);
        setTitle("确认运费");
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
        // The OK button is rewired once shown, so that OK with no choice keeps the dialog open.
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
        });
        setOnShowListener(d -> getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            int checked = group.getCheckedRadioButtonId();
            if (checked <= 0) {
                MyToast.toastShow("请选择付款方式", getContext());
                return;
            }
            dismiss();
            if (onDialogCallBack != null) onDialogCallBack.onDialogCallBack(checked);
        }));
    }

    public void setOnDialogClickListener(OnDialogCallBack onDialogCallBack) {
        this.onDialogCallBack = onDialogCallBack;
    }

    public interface OnDialogCallBack {
        void onDialogCallBack(int payType);
    }
}
