/*
 * Shows a fixed, HTML-formatted explanation of how to apply. The apply image opens
 * ShenqingDailiActivity and the back control calls finish(). onCreate must set the layout before
 * ButterKnife.bind(this), because binding looks the views up in that layout; init() then fills
 * daintentText.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.StatusBarUtil;

public class DailIntentActivity extends BaseRxDetailActivity {

    @BindView(R.id.daintent_shenqing)
    ImageView daintentShenqing;
    @BindView(R.id.daintent_text)
    TextView daintentText;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daintent);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Html.fromHtml turns the strong tags into bold spans and each br into a line break, so the
     * four numbered questions appear as bold headings, each followed by its answer.
     */
    public void init() {
        daintentText.setText(Html.fromHtml("<strong>1.品牌物流申请流程</strong><br/>" +
                "提交申请 一 线下签约 一 开通品牌<br/>" +
                "<strong>2.申请品牌物流需要什么条件</strong><br/>" +
                "a.针对国内专线，国内网点，国际专线，国内仓储，国内大件运输<br/>" +
                "b.与公司签署网点开店合约<br/>" +
                "<strong>3.如何成为品牌物流</strong><br/>" +
                "您需先点击“立即申请”按钮报名，填写相关信息，物流宝会安排市场经理联系您<br/>" +
                "<strong>4.品牌物流审核需要多长时间</strong><br/>" +
                "提交申请后，1~3个工作日内将会有市场经理与您联系，线下审核贵司资质，签署合约。如超时未处理，您可直接拨打<br/>" +
                "021-55501234咨询（AM9:00-PM5:00）周一到周六"));
    }


    /**
     * Overrides the base hook so this screen's status bar uses one fixed dark color.
     */
    @Override
    protected void setLightMode() {
        StatusBarUtil.setColor(this, Color.parseColor("#282828"), 0);
    }


    /**
     * Both bound ids share this handler, so the switch on view id picks the action; an id without
     * a case does nothing.
     */
    @OnClick({R.id.daintent_shenqing, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.daintent_shenqing:
                startActivity(new Intent(this, ShenqingDailiActivity.class));
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
