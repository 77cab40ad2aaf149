/*
 * Shows the details of one recharge record supplied by the caller. For records in some statuses it
 * offers a button that starts a new recharge with the same amount and payment method. onCreate
 * sets the layout, binds views with ButterKnife, then calls init, which writes into those bound
 * views and so must run after binding. init reads the record once into laundryList, which the
 * button listener reuses later. The record's status decides both the text colours and whether the
 * button shows.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.LaundryList;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.constants.OrderAlipayStatusConstants;
import com.elmetix.wlb_wls.util.constants.OrderAlipayWayConstants;
import com.elmetix.wlb_wls.util.view.DebounceClick;

public class ChongzhiInfoActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chongzhi_info_money)
    TextView chongzhiInfoMoney;
    @BindView(R.id.chongzhiinfo_type)
    TextView chongzhiinfoType;
    @BindView(R.id.chongzhiinfo_status)
    TextView chongzhiinfoStatus;
    @BindView(R.id.chongzhiinfo_money2)
    TextView chongzhiinfoMoney2;
    @BindView(R.id.chongzhiinfo_fangshi)
    TextView chongzhiinfoFangshi;
    @BindView(R.id.chongzhiinfo_dindan)
    TextView chongzhiinfoDindan;
    @BindView(R.id.chongzhiinfo_date)
    TextView chongzhiinfoDate;
    @BindView(R.id.zhanghu_chongzhiinfo_btn)
    Button zhanghuChongzhiinfoBtn;
    /**
     * Set in init from the "chongzhi" extra and read again when the button is tapped; the caller
     * must supply it, since init dereferences it straight away.
     */
    private LaundryList laundryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhiinfo);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("充值详情");
        // The extra is cast to LaundryList, so the caller must put a Serializable of that type
        // under this key.
        laundryList = (LaundryList) getIntent().getSerializableExtra("chongzhi");
        // Both amount views show the order sum with a leading plus sign; an order sum of 100, for
        // example, shows as "+100".
        chongzhiInfoMoney.setText("+" + laundryList.getOrderSum());
        chongzhiinfoMoney2.setText("+" + laundryList.getOrderSum());
        // Status 2 alone uses the tixian_0 colour. Below 2 and above 2 both use black, and only
        // statuses above 2 show the button: status 3 shows it, while 1 and 2 hide it.
        if (laundryList.getOrderStatus() == 2) {
            zhanghuChongzhiinfoBtn.setVisibility(View.GONE);
            chongzhiinfoStatus.setTextColor(ContextCompat.getColor(this, R.color.tixian_0));
            chongzhiInfoMoney.setTextColor(ContextCompat.getColor(this, R.color.tixian_0));
            chongzhiinfoMoney2.setTextColor(ContextCompat.getColor(this, R.color.tixian_0));

        } else if (laundryList.getOrderStatus() < 2) {
            chongzhiinfoStatus.setTextColor(ContextCompat.getColor(this, R.color.black));
            chongzhiInfoMoney.setTextColor(ContextCompat.getColor(this, R.color.black));
            chongzhiinfoMoney2.setTextColor(ContextCompat.getColor(this, R.color.black));

            zhanghuChongzhiinfoBtn.setVisibility(View.GONE);
        } else {
            chongzhiinfoStatus.setTextColor(ContextCompat.getColor(this, R.color.black));
            chongzhiInfoMoney.setTextColor(ContextCompat.getColor(this, R.color.black));
            chongzhiinfoMoney2.setTextColor(ContextCompat.getColor(this, R.color.black));

            zhanghuChongzhiinfoBtn.setVisibility(View.VISIBLE);

        }

        // The payment-method label comes from passing the numeric pay way to the enum's
        // getNameByValue.
        chongzhiinfoFangshi.setText(OrderAlipayWayConstants.ENUM_ORDER_PAY_WAY.getNameByValue(laundryList.getOrderPayWay()));
        // Shows the update time when one is recorded, and falls back to the creation time only
        // when it is null; both use the same format.
        if(laundryList.getUpdateDate()==null){
            chongzhiinfoDate.setText(DatetimeUtil.formatDate(laundryList.getCreateDate(), "yyyy-MM-dd HH:mm:ss"));

        }else{
            chongzhiinfoDate.setText(DatetimeUtil.formatDate(laundryList.getUpdateDate() , "yyyy-MM-dd HH:mm:ss"));
        }

        // The status label is looked up the same way as the payment method, from the numeric order
        // status.
        chongzhiinfoStatus.setText(OrderAlipayStatusConstants.ENUM_ORDER_ALIPAY_STATUS.getNameByValue(laundryList.getOrderStatus()));
        chongzhiinfoDindan.setText(laundryList.getOrderPayNum());
        chongzhiinfoType.setText(laundryList.getOrderName());

        // The listener is registered through DebounceClick with a 1000 ms argument instead of a
        // plain setOnClickListener.
        DebounceClick.onClick(zhanghuChongzhiinfoBtn, 1000L, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the record's amount and pay way to the recharge screen as "money" and
                // "payway". It then finishes this screen, so leaving the new screen does not
                // return to the old record.
                Intent intent = new Intent(ChongzhiInfoActivity.this, ChongzhiMoneyActivity.class);
                intent.putExtra("money", laundryList.getOrderSum());
                intent.putExtra("payway", laundryList.getOrderPayWay());
                startActivity(intent);
                finish();
            }
        });

    }


    /**
     * The ViewBinding class wires toolbar_back here and passes the tapped view; the switch takes
     * no action for any other id.
     */
    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
