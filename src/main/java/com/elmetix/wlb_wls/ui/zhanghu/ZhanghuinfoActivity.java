/*
 * Shows the detail screen for one account-change flow record passed in through the launching
 * Intent. onCreate inflates the layout, binds the annotated view fields, then calls init, which
 * reads the record and fills the views. The sign and colour of the amount follow the record's
 * change direction, and records of either withdrawal type also show the withdrawal row with a
 * second figure. Tapping the toolbar closes the screen.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeFlowResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.constants.AccountChangeFlowTypeEnum;
import com.elmetix.wlb_wls.util.constants.PayTypeEnum;

public class ZhanghuinfoActivity extends BaseRxDetailActivity {
    /**
     * Record being shown. It is set once at the start of init from the Intent extra and read only
     * within init.
     */
    AccountChangeFlowResponse laundryList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_img)
    ImageView zhanghuinfoImg;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_title)
    TextView zhanghuinfoTitle;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_moneytext)
    TextView zhanghuinfoMoneytext;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_money)
    TextView zhanghuinfoMoney;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_status)
    TextView zhanghuinfoStatus;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_time)
    TextView zhanghuinfoTime;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_payer)
    TextView zhanghuinfoPayer;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_no)
    TextView zhanghuinfoNo;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_tixianmoney)
    TextView zhanghuinfotixianmoney;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_tixianrela)
    RelativeLayout zhanghuinfoTixianRela;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_payerrela)
    RelativeLayout zhanghuinfoPayerrela;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_hongbaorela)
    RelativeLayout zhanghuinfoHongbaorela;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_payertext)
    TextView zhanghuinfoPayertext;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_error)
    TextView zhanghuinfoError;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_errorrela)
    RelativeLayout zhanghuinfoErrorrela;
    @BindView(com.elmetix.wlb_wls.R.id.zhanghuinfo_text)
    TextView zhanghuinfoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind because binding looks the views up in
        // the inflated layout. init must follow bind since it writes into the bound fields, which
        // are null until then.
        setContentView(com.elmetix.wlb_wls.R.layout.activity_zhanghuinfo);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // The caller must put a Serializable AccountChangeFlowResponse under the key laundryList.
        // If the extra is missing, the cast yields null and the getDescription call below throws.
        laundryList = (AccountChangeFlowResponse)getIntent().getSerializableExtra("laundryList");
        toolbarTitle.setText("流水详情");
        zhanghuinfoTitle.setText(laundryList.getDescription());

        // Change direction 0 gets a minus sign and black1 text colour. Any other direction value
        // gets a plus sign and colorPrimary.
        if (laundryList.getChangeDirection() == 0) {
            // For Withdraw and Withdraw_Commission the headline shows getPayAmount, and the
            // withdrawal row shows ￥ followed by Arith.jian of amount and pay amount. Every other
            // type shows getDisplayAmount and hides that row.
            if(laundryList.getType() == AccountChangeFlowTypeEnum.Withdraw.getCode()||laundryList.getType() == AccountChangeFlowTypeEnum.Withdraw_Commission.getCode()){

                zhanghuinfoTixianRela.setVisibility(View.VISIBLE);
                zhanghuinfoMoney.setText("-" +laundryList.getPayAmount().toString());
                zhanghuinfotixianmoney.setText("￥"+Arith.jian(laundryList.getAmount(),laundryList.getPayAmount()));
            } else {
                zhanghuinfoMoney.setText("-" + laundryList.getDisplayAmount().toString());
                zhanghuinfoTixianRela.setVisibility(View.GONE);
            }

            zhanghuinfoMoney.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.black1));
        } else {
            // Same type split as the direction-0 branch; only the sign differs.
            if(laundryList.getType() == AccountChangeFlowTypeEnum.Withdraw.getCode()||laundryList.getType() == AccountChangeFlowTypeEnum.Withdraw_Commission.getCode()){
                zhanghuinfoTixianRela.setVisibility(View.VISIBLE);
                zhanghuinfoMoney.setText("+" + laundryList.getPayAmount().toString());
                zhanghuinfotixianmoney.setText("￥"+Arith.jian(laundryList.getAmount(),laundryList.getPayAmount()));
            } else {
                zhanghuinfoMoney.setText("+" + laundryList.getDisplayAmount().toString());
                zhanghuinfoTixianRela.setVisibility(View.GONE);
            }

            zhanghuinfoMoney.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.colorPrimary));
        }
        // Loads the record's image into zhanghuinfoImg through GlideImageLoader, also passing the
        // left_logo mipmap.
        GlideImageLoader.displayyuanImage(this, laundryList.getImg(), zhanghuinfoImg,com.elmetix.wlb_wls.R.mipmap.left_logo);
        zhanghuinfoTime.setText(DatetimeUtil.formatDate(laundryList.getGmtCreate(),DatetimeUtil.ZH_CN_DATETIME_PATTERN));
        // The payment-method label is the description of the PayTypeEnum entry that matches the
        // record's pay-type code.
        zhanghuinfoPayer.setText(PayTypeEnum.byCode(laundryList.getPayType()).getDescription());
        zhanghuinfoNo.setText(laundryList.getPayNumber());
    }

    /**
     * Bound to the toolbar's click listener, so any tap on the toolbar closes this screen.
     */
    @OnClick(R.id.toolbar)
    public void onViewClicked() {
        finish();
    }
}
