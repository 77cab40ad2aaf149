/*
 * Company information screen with two fragment-backed tabs, "公司地址" (CompanyZhandianFragment) and
 * "场景图片" (CompanyImageFragmentNew), shown in a ViewPager linked to a TabLayout. The stored login
 * record is parsed into logCus at start. The toolbar action does no work itself: it only posts a
 * CompanyInfoSubEvent on the default EventBus, leaving the handling to whichever subscriber
 * receives it.
 */
package com.elmetix.wlb_wls.ui.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.CompanyInfoSubEvent;
import com.elmetix.wlb_wls.moudle.LogCus;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanyInfoActivity extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.zhuanxianitem_pagersliding)
    TabLayout zhuanxianitemPagersliding;
    @BindView(R.id.zhuanxianitem_viewpager)
    ViewPager zhuanxianitemViewpager;

    /**
     * Titles are paired with fragments by position, so both lists must keep the same order and
     * length.
     */
    private String[] titles = new String[]{"公司地址", "场景图片"};
    private List<Fragment> fragments = new ArrayList<>();
    LogCus logCus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // Parsed with fastjson from the string that SharedPrefsUtil returns for the "login" and
        // "logCus" arguments.
        logCus= JSON.parseObject(SharedPrefsUtil.getValue(this,"login","logCus",""),LogCus.class);

        toolbarTitle.setText("公司信息");
        toolbarBianji.setText("发布线路");
        fragments.add(CompanyZhandianFragment.newInstance());
        fragments.add(CompanyImageFragmentNew.newInstance());
        // MODE_FIXED spreads the two tabs across the full width instead of letting them scroll.
        zhuanxianitemPagersliding.setTabMode(TabLayout.MODE_FIXED);
        zhuanxianitemViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds its tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        zhuanxianitemPagersliding.setupWithViewPager(zhuanxianitemViewpager);
        zhuanxianitemViewpager.setCurrentItem(0);
        // An offscreen limit equal to the tab count keeps both fragments alive, so switching tabs
        // does not recreate their views.
        zhuanxianitemViewpager.setOffscreenPageLimit(titles.length);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_bianji:
                // The "发布线路" action only broadcasts the event; any submission happens in the
                // subscriber that handles CompanyInfoSubEvent.
                EventBus.getDefault().post(new CompanyInfoSubEvent());
                break;
        }
    }
}
