/*
 * Shows a toolbar, two selectable labels and a ViewPager holding two YaoqingFragment pages, flag
 * true first and false second. The labels' selected state follows the current page both ways.
 * Swiping goes through onPageSelected, and tapping a label goes through onViewClicked, which also
 * moves the pager. ButterKnife.bind runs in onCreate after setContentView and before init, because
 * init uses the bound views.
 */
package com.elmetix.wlb_wls.ui.hongbao;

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
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class YaoqingRecodeActivity extends BaseRxDetailActivity {

    /**
     * The unqualified R here is the imported com.luck.picture.lib.R, so the toolbar ids resolve
     * from it; the other ids name the app's R in full.
     */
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
     * Position 0 holds the true-flag page and position 1 the false-flag page, matching the titles
     * in strings and the two labels.
     */
    private List<Fragment> Data = new ArrayList<>();
    /**
     * Page titles handed to the pager adapter, in the same order as Data.
     */
    String strings[] = new String[]{"好友已完善信息", "好友未完善信息"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_yaoqingrecode);
        ButterKnife.bind(this);
        toolbarTitle.setText("我的邀请记录");
        init();
    }

    public void init() {
        Data.add(YaoqingFragment.newInstance(true));
        Data.add(YaoqingFragment.newInstance(false));
        yaoqingFrame.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data, strings));
        // Matches page 0, which the pager shows first.
        yaoqingText1.setSelected(true);
        yaoqingText2.setSelected(false);
        yaoqingFrame.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the second label; there are only two pages.
                if (position == 0) {
                    yaoqingText1.setSelected(true);
                    yaoqingText2.setSelected(false);
                } else {
                    yaoqingText1.setSelected(false);
                    yaoqingText2.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * A single handler serves the back button and both labels; the binding class routes all three
     * clicks here.
     */
    @OnClick({com.elmetix.wlb_wls.R.id.back_button, com.elmetix.wlb_wls.R.id.yaoqing_text1, com.elmetix.wlb_wls.R.id.yaoqing_text2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.back_button:

                finish();
                break;
            case com.elmetix.wlb_wls.R.id.yaoqing_text1:
                yaoqingText1.setSelected(true);
                yaoqingText2.setSelected(false);
                // setCurrentItem also fires onPageSelected, which sets the same label state again.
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
