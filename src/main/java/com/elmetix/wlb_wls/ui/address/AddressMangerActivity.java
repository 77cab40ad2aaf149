/*
 * Shows saved addresses as two swipeable tabs and launches AddAddressActivity to add one of the
 * kind on screen. The fragment list, the titles array and the index checks in onPageSelected and
 * onViewClicked share one order: index 0 is the FahuoFragment page, index 1 the ShouhuoFragment
 * page. The toolbar button's label follows the current page, and a click reads the pager's current
 * item to choose the fahuo extra.
 */
package com.elmetix.wlb_wls.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class AddressMangerActivity extends BaseRxDetailActivity {
    @BindView(R.id.addressmanger_tablayout)
    TabLayout addressmangerPagersliding;
    @BindView(R.id.addressmanger_viewpager)
    ViewPager addressmangerViewpager;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;

    /**
     * Tab labels; their order must match Data.
     */
    private String[] titles = new String[]{"发货地址", "收货地址"};
    /**
     * Filled once in init; calling init again would append duplicate pages.
     */
    private List<Fragment> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanger);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("地址管理");
        toolbarBianji.setVisibility(View.VISIBLE);
        // Set up front because onPageSelected is not called for the initial page.
        toolbarBianji.setText("添加发货人");
        Data.add(FahuoFragment.newInstance());
        Data.add(ShouhuoFragment.newInstance());
        addressmangerViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data, titles));
        // Linked after setAdapter so the tabs follow the adapter's pages and the pager's position.
        addressmangerPagersliding.setupWithViewPager(addressmangerViewpager);
        addressmangerViewpager.setCurrentItem(0);
        addressmangerViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    toolbarBianji.setText("添加发货人");
                } else {
                    toolbarBianji.setText("添加收货人");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Relies on the tab strip being TabLayout's first child and a LinearLayout; otherwise this
        // cast throws.
        LinearLayout tablayout = (LinearLayout) addressmangerPagersliding.getChildAt(0);
        tablayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//显示分割线
        tablayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        tablayout.setDividerPadding(24);//分割线距上下控件的距离，单位px

    }


    @OnClick({R.id.base_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_bianji:
                // No huoyuan extra is sent, so AddAddressActivity defaults it to false and reports
                // success with a tip and an event rather than a result.
                if (addressmangerViewpager.getCurrentItem() == 0) {
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    intent.putExtra("fahuo", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, AddAddressActivity.class);
                    intent.putExtra("fahuo", false);
                    startActivity(intent);
                }
                break;
            case R.id.base_back:
                finish();
                break;
        }
    }
}
