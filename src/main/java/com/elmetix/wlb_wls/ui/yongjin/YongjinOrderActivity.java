/*
 * Shows commission orders in four tabbed pages, one per period, with a toolbar whose title and
 * rule link depend on the "leixing" extra. init reads the extras, builds one YongjinOrderFragment
 * per period, and wires those pages into the ViewPager and TabLayout. The views init touches must
 * already be bound, so onCreate binds before calling it. Toolbar clicks reach onViewClicked, which
 * either opens a rule page in WebViewActivity or closes the screen.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.constants.CargoOrderCommissionPeriodCategoryEnum;

import java.util.ArrayList;
import java.util.List;

public class YongjinOrderActivity extends BaseRxDetailActivity {
    @BindView(com.elmetix.wlb_wls.R.id.yonjgjin_tablayout)
    TabLayout yonjgjinTablayout;
    @BindView(com.elmetix.wlb_wls.R.id.yonjgjin_viewpager)
    ViewPager yonjgjinViewpager;

    /**
     * Tab labels, padded with full-width spaces. The four entries line up by index with the four
     * pages init adds to Data, so the fourth label sits on the Unknown-period page.
     */
    private String[] titles = {"　今日　", "　本周　", "　本月　", "　累计　"};
    private List<Fragment> Data = new ArrayList<>();
    // 1 个人佣金订单 2 公司佣金订单 3 保险返佣，其他为订单与佣金
    private int leixing = 0;
    /**
     * Index of the tab to open first, taken from the "currentItem" extra in init.
     */
    private int currentItem;

    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_yongjinyaoqing);
        // Binding has to happen before init, because init dereferences the bound toolbar, tab and
        // pager views.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        // Defaults to 0 when the caller sends no extra, which falls into the last title branch and
        // the general rule page.
        leixing = getIntent().getIntExtra("leixing", 0);
        toolbarBackimg.setImageResource(com.elmetix.wlb_wls.R.drawable.back_icon);
        if (leixing == 1) {
            toolbarTitle.setText("个人佣金订单");
        } else if (leixing == 2) {
            toolbarTitle.setText("公司佣金订单");
        } else if (leixing == 3) {
            toolbarTitle.setText("保险返佣");
        } else {
            toolbarTitle.setText("订单与佣金");
        }
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("佣金规则");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, com.elmetix.wlb_wls.R.color.yongjinColor));
        currentItem = getIntent().getIntExtra("currentItem", 0);
        // Every value except 1 passes leixing on to each page, while 1 uses the overload without
        // it. Both branches add pages in the order Today, Week, Month, Unknown so they match
        // titles.
        if (leixing != 1) {
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Today.getCode(), leixing));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Week.getCode(), leixing));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Month.getCode(), leixing));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Unknown.getCode(), leixing));
        } else {
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Today.getCode()));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Week.getCode()));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Month.getCode()));
            Data.add(YongjinOrderFragment.newInstance(CargoOrderCommissionPeriodCategoryEnum.Unknown.getCode()));
        }
        yonjgjinViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data, titles));
        yonjgjinTablayout.setupWithViewPager(yonjgjinViewpager);
        // ViewPager clamps an out-of-range index to the nearest valid page, so a bad "currentItem"
        // extra does not throw.
        yonjgjinViewpager.setCurrentItem(currentItem);
        // With a limit of 4, equal to the page count, all four pages are kept alive once created
        // rather than being destroyed as the user swipes away.
        yonjgjinViewpager.setOffscreenPageLimit(Data.size());
        yonjgjinTablayout.setTabIndicatorFullWidth(false);
    }

    /**
     * toolbar_back must stay equal to the case below and to the id bound in the binding class.
     */
    @OnClick({R.id.toolbar_back, com.elmetix.wlb_wls.R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_bianji:
                // Only leixing 3 opens the insurance rule page. Every other value, including the
                // default 0, opens the general commission rule page, and both branches pass "show"
                // as false.
                if (leixing == 3) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.logistics.example/rule/rule_insurance_yongjin.html");
                    intent.putExtra("show", false);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "https://www.logistics.example/rule/rule_yongjin.html");
                    intent.putExtra("show", false);
                    startActivity(intent);
                }
                break;
            // 返回
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
