/*
 * Shows the details of one withdrawal record, which the launching intent passes as a serializable
 * WithdrawCash under the key data. init fills amount, serial number, destination type, account
 * holder, date and status text from that object. It colours the amount by status code and shows
 * the failure-reason row only for status 2. If no record is passed, the fields keep their layout
 * defaults.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.WithdrawCash;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.constants.WishdrawcashConstants;

/**
 * 提现详情（记录中的）
 */
public class TixianInfoActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView (R.id.tixianinfo_money)
    TextView tixianinfoMoney;
    @BindView (R.id.tixianinfo_liushui)
    TextView tixianinfoLiushui;
    @BindView (R.id.tixianinfo_type)
    TextView tixianinfoType;
    @BindView (R.id.tixianinfo_user)
    TextView tixianinfoUser;
    @BindView (R.id.tixianinfo_date)
    TextView tixianinfoDate;
    @BindView (R.id.tixianinfo_status)
    TextView tixianinfoStatus;
    @BindView (R.id.tixianinfo_fail)
    TextView tixianinfoFail;
    @BindView(R.id.tixianinfo_fail_rela)
    RelativeLayout tixianinfoFailRela;
    /**
     * Set once from the intent in init; null when the intent carries no data extra.
     */
    private WithdrawCash withdrawCash;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixianinfo);
        ButterKnife.bind(this);
        init();
    }
    /**
     * 初始化方法
     */
    public void init(){

        initToolBar(toolbar);
        toolbarTitle.setText("提现详情");
        // The cast fails if the data extra is a different Serializable type.
        withdrawCash= (WithdrawCash) getIntent().getSerializableExtra("data");
        if(withdrawCash!=null) {
            tixianinfoMoney.setText(withdrawCash.getMoney() + "");
            tixianinfoLiushui.setText(withdrawCash.getWithdrawCashNum());
            // Type 1 means Alipay; any other value is shown as bank card.
            if (withdrawCash.getType().equals("1")) {
                tixianinfoType.setText("提现到支付宝");
            } else {
                tixianinfoType.setText("提现到银行卡");
            }

            if (!TextUtils.isEmpty(withdrawCash.getBankInfo())) {
                // bankInfo is underscore-separated and needs at least three parts, for example
                // A_B_C is shown as C(A); fewer parts throw.
                String[] bankinfo = withdrawCash.getBankInfo().split("_");
                tixianinfoUser.setText(bankinfo[2] + "(" + bankinfo[0] + ")");
            }else {
                tixianinfoUser.setText("未知");
            }
            tixianinfoDate.setText(DatetimeUtil.fmtDate(withdrawCash.getCreateDate(),DatetimeUtil.ZH_CN_DATETIME_PATTERN));
            // The status string must parse as an integer and is mapped to its display text through
            // the constants enum.
            tixianinfoStatus.setText(WishdrawcashConstants.ENUM_APPLY_SETTLEEMENT_STATUS.getValueByName(Integer.parseInt(withdrawCash.getStatus())));
            // Status 0, 1 and 2 each get an amount colour; any other code keeps the default colour
            // and the failure row stays hidden.
            if (withdrawCash.getStatus().equals("0")) {
                tixianinfoMoney.setTextColor(ContextCompat.getColor(this, R.color.black));
            } else if (withdrawCash.getStatus().equals("1")) {
                tixianinfoMoney.setTextColor(ContextCompat.getColor(this, R.color.tixian_0));
            } else if(withdrawCash.getStatus().equals("2")){
                tixianinfoMoney.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                // The failure row is shown only for status 2, together with the failure reason.
                tixianinfoFailRela.setVisibility(View.VISIBLE);
                tixianinfoFail.setText(withdrawCash.getFailReason());
            }
        }


    }

    /**
     * Bound to the back view; it closes this details screen.
     */
    @OnClick (R.id.back)
    public void onViewClicked(){
        finish();
    }
}
