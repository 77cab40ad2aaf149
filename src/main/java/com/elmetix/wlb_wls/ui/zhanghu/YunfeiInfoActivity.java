/*
 * Shows one freight record, passed in the launching Intent, as a read-only detail screen. onCreate
 * inflates the layout and binds the views. init then reads the record under the "xiaofei" extra
 * and fills in the signed amount, the entry kind, either the payment row or the refund row, and
 * the time. The finish button closes the screen.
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

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;

public class YunfeiInfoActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_money)
    TextView xiaofeiInfoMoney;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_fangshi)
    TextView xiaofeiInfoFangshi;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_type)
    TextView xiaofeiInfoTuikuanType;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_type)
    TextView xiaofei_type;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_paytext)
    TextView xiaofeiinfoPaytext;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_tuikuanrela)
    RelativeLayout xiaofeiTuikuanrela;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_payrela)
    RelativeLayout xiaofeiinfoPpayrela;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_time)
    TextView xiaofeiInfoTime;

    /**
     * Set once in init from the Intent. The caller must supply a XiaofeiBean under "xiaofei",
     * because init calls getType on it directly.
     */
    private XiaofeiBean xiaofeiBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaofei_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout. It must also precede init, which writes to those views.
        ButterKnife.bind(this);
        init();

    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("运费详情");
        xiaofeiBean = (XiaofeiBean) getIntent().getSerializableExtra("xiaofei");

        // Type 1 is an outgoing charge: the amount gets a minus sign and the primary color, and
        // the rows stay as laid out. Any other type counts as income, so an amount of 30 shows as
        // "+30".
        if (xiaofeiBean.getType() == 1) {
            xiaofeiInfoMoney.setText("-" + xiaofeiBean.getUseMoney());
            xiaofeiInfoMoney.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.colorPrimary));
        } else {
            xiaofeiInfoMoney.setText("+" + xiaofeiBean.getUseMoney());
            xiaofeiInfoMoney.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.tixian_0));

            // A non-empty createBy means freight was collected from the balance, so only the
            // payment row shows. An empty or null createBy means a refund, so only the refund row
            // shows.
            if (!TextUtils.isEmpty(xiaofeiBean.getCreateBy())) {
                xiaofeiinfoPaytext.setText("收款方式");
                xiaofei_type.setText("货源运费收取");
                xiaofeiinfoPpayrela.setVisibility(View.VISIBLE);
                xiaofeiTuikuanrela.setVisibility(View.GONE);
                xiaofeiInfoFangshi.setText("余额");
            } else {
                xiaofei_type.setText("收到货源运费退还");
                xiaofeiinfoPpayrela.setVisibility(View.GONE);
                xiaofeiTuikuanrela.setVisibility(View.VISIBLE);
                // payWay 0, 1 and 2 map to bank card, Alipay and WeChat. Any other value falls
                // through to a refund to the balance.
                if (xiaofeiBean.getPayWay() == 0) {
                    xiaofeiInfoTuikuanType.setText("退款到银行卡");
                } else if (xiaofeiBean.getPayWay() == 1) {
                    xiaofeiInfoTuikuanType.setText("退款到支付宝");
                } else if (xiaofeiBean.getPayWay() == 2) {
                    xiaofeiInfoTuikuanType.setText("退款到微信");
                } else {
                    xiaofeiInfoTuikuanType.setText("退款到余额");
                }
            }
        }

        xiaofeiInfoTime.setText(DatetimeUtil.formatDate(xiaofeiBean.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));
    }

    @OnClick(com.elmetix.wlb_wls.R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
