/*
 * Hosts a cash-coupon tab and a coupon tab, putting the cash-coupon list first when the intent
 * reports any cash coupons. AddView reads the intent extras, builds or recovers the two fragments,
 * loads them with the first one visible, switches between them on tab selection, and then moves to
 * the requested start tab. Both fragments get the same money value, which they use to decide
 * whether an item can be selected.
 */
package com.elmetix.wlb_wls.ui.youhuiquan;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.FindZhuanxianFragment;
import com.elmetix.wlb_wls.util.view.XTabHost;

import me.yokeyword.fragmentation.SupportFragment;

public class YouhuiAndHongbaoActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.zhaozhuanxian_tab)
    XTabHost zhaozhuanxianTab;

    private static final int First = 0;
    private static final int Second = 1;
    /**
     * Fragments in tab order; filled in AddView and read by the tab listener.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];
    private String[] titles = new String[2];
    double money;
    int index=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_youhuiandhongbao);
        ButterKnife.bind(this);
        AddView(savedInstanceState);
    }

    public void AddView(Bundle savedInstanceState) {
        initToolBar(toolbar);
        // Start tab index from the intent; 0 when absent.
        index = getIntent().getIntExtra("index", 0);
        int coupoinCount = getIntent().getIntExtra("youhuiCount", 0);
        int cashCouponCount = getIntent().getIntExtra("hongbaoCount", 0);
        // Tab titles are set only when show is true; otherwise titles stays unset and is never
        // passed to the tab host.
        boolean isShow = getIntent().getBooleanExtra("show", false); // 这个控制是否需要显示
        if (isShow) {
            // Example: with 3 cash coupons and 5 coupons the tabs read 红包(3) then 优惠券(5); with 0
            // cash coupons the coupon tab comes first.
            if (cashCouponCount>0){
                titles[0] = "红包(" + cashCouponCount + ")";
                titles[1] = "优惠券(" + coupoinCount + ")";
            }else{
                titles[0] = "优惠券(" + coupoinCount + ")";
                titles[1] = "红包(" + cashCouponCount + ")";
            }
            zhaozhuanxianTab.setTextArr(titles);
        }
        money = getIntent().getDoubleExtra("money", 0);
        String companyId=getIntent().getStringExtra("companyId");
        // On a fresh start both fragments are created and loaded into the frame, with First shown
        // and Second hidden.
        if (savedInstanceState == null) {
            if (cashCouponCount > 0) {
                mFragments[First] = HongbaoFragment.newInstance(money);
                mFragments[Second] =  YouhuiquanFragment.newInstance(money,companyId);
            } else {
                mFragments[First] = YouhuiquanFragment.newInstance(money,companyId);
                mFragments[Second] =  HongbaoFragment.newInstance(money);
            }
            loadMultipleRootFragment(com.elmetix.wlb_wls.R.id.framelayout, First,
                    mFragments[First],
                    mFragments[Second]
            );
        } else {
            // After re-creation the fragment manager may already hold the restored fragments. If a
            // HongbaoFragment is found, both are reused, ordered by the same cashCouponCount rule;
            // otherwise new ones are made.
            SupportFragment firstFragment = findFragment(HongbaoFragment.class);
            if (firstFragment == null) {
                if (cashCouponCount > 0) {
                    mFragments[First] = HongbaoFragment.newInstance(money);
                    mFragments[Second] =  YouhuiquanFragment.newInstance(money,companyId);
                } else {
                    mFragments[First] = YouhuiquanFragment.newInstance(money,companyId);
                    mFragments[Second] =  HongbaoFragment.newInstance(money);
                }
                loadMultipleRootFragment(com.elmetix.wlb_wls.R.id.framelayout, First,
                        mFragments[First],
                        mFragments[Second]);
            } else {
                if (cashCouponCount > 0) {
                    mFragments[First] = findFragment(HongbaoFragment.class);
                    mFragments[Second] = findFragment(YouhuiquanFragment.class);
                } else {
                    mFragments[First] = findFragment(YouhuiquanFragment.class);
                    mFragments[Second] = findFragment(HongbaoFragment.class);
                }
            }
        }
        // Tab index 0 shows First and hides Second; any other index shows Second.
        zhaozhuanxianTab.setOnSelectListener((index, content, tag) -> {
            switch (index) {
                case First:
                    showHideFragment(mFragments[First], mFragments[Second]);
                    break;
                default:
                    showHideFragment(mFragments[Second], mFragments[First]);
                    break;
            }
        });
        // Index 0 is already shown by loadMultipleRootFragment, so only other values change the
        // current tab.
        if (index != 0) {
            zhaozhuanxianTab.setCurIndex(index);
        }
    }


    /**
     * The back icon finishes without calling setResult, so the caller gets the default canceled
     * result.
     */
    @OnClick(com.elmetix.wlb_wls.R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
