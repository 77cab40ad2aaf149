/*
 * Shows a two-tab screen of coupon records. A ViewPager holds two YouhuiquanHistoryFragment pages,
 * created with 2 and 3, under the labels for received and used. The two header texts act as tabs,
 * and their selected state is kept in step with the pager both when the user swipes and when a tab
 * is clicked.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.adapter.PagerAdapter;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券记录
 */
public class YouhuiquanHistoryActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.yaoqing_text1)
    TextView yaoqingText1;
    @BindView(com.elmetix.wlb_wls.R.id.yaoqing_text2)
    TextView yaoqingText2;
    @BindView(com.elmetix.wlb_wls.R.id.yaoqing_frame)
    ViewPager yaoqingFrame;

    /**
     * Page order here is the tab order: index 0 is the received list and index 1 the used list.
     */
    private List<Fragment> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_yaoqingrecode);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("优惠券使用记录");
        initToolBar(toolbar);
        Data.add(YouhuiquanHistoryFragment.newInstance(2));
        Data.add(YouhuiquanHistoryFragment.newInstance(3));
        yaoqingText1.setText("已领取");
        yaoqingText2.setText("已使用");
        yaoqingFrame.setAdapter(new PagerAdapter(getSupportFragmentManager(), Data));
        // Matches the pager's initial page 0, since the page-change listener has not fired before
        // the first change.
        yaoqingText1.setSelected(true);
        yaoqingText2.setSelected(false);
        yaoqingFrame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 is treated as the second tab, which holds because the
                // adapter has only two pages.
                if (i == 0) {
                    yaoqingText1.setSelected(true);
                    yaoqingText2.setSelected(false);
                } else {
                    yaoqingText1.setSelected(false);
                    yaoqingText2.setSelected(true);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick({R.id.toolbar_back, com.elmetix.wlb_wls.R.id.yaoqing_text1, com.elmetix.wlb_wls.R.id.yaoqing_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.yaoqing_text1:
                yaoqingText1.setSelected(true);
                yaoqingText2.setSelected(false);
                yaoqingFrame.setCurrentItem(0);
                break;
            case com.elmetix.wlb_wls.R.id.yaoqing_text2:
                yaoqingText1.setSelected(false);
                yaoqingText2.setSelected(true);
                yaoqingFrame.setCurrentItem(1);
                break;
        }
    }
}
