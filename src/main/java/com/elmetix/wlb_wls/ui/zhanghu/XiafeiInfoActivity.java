/*
 * Detail screen for a consumption record. onCreate sets the layout and binds the money, method,
 * time and type text views and the pay and refund rows, then calls init. The back image finishes
 * the activity.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

public class XiafeiInfoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_money)
    TextView xiaofeiInfoMoney;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_fangshi)
    TextView xiaofeiInfoFangshi;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_time)
    TextView xiaofeiInfoTime;
    /**
     * Two similar ids are in play: xiaofei_info_type fills this field, while xiaofeiinfo_type
     * fills xiaofei_type below.
     */
    @BindView(com.elmetix.wlb_wls.R.id.xiaofei_info_type)
    TextView xiaofeiInfoTuikuanType;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_type)
    TextView xiaofei_type;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_paytext)
    TextView xiaofeiinfoPaytext;
    /**
     * Container rows, so whole sections can be shown or hidden together rather than single text
     * views.
     */
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_tuikuanrela)
    RelativeLayout xiaofeiTuikuanrela;
    @BindView(com.elmetix.wlb_wls.R.id.xiaofeiinfo_payrela)
    RelativeLayout xiaofeiinfoPpayrela;

    private XiaofeiBean xiaofeiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_xiaofei_info);
        // Binding follows setContentView so that every annotated view can be found.
        ButterKnife.bind(this);
        init();
    }

    public void init() {

    }

    @OnClick(com.elmetix.wlb_wls.R.id.toolbar_backImg)
    public void onViewClicked() {
        finish();
    }
}
