/*
 * Favourites screen with two tabs, one per fragment, plus a one-shot location lookup whose
 * coordinates the fragments read when they request their lists. init builds the tabs and
 * configures the location client, and requestLocation then starts the client through the
 * permission helper. The first location received is stored in jindu and weidu. The client is then
 * stopped, and two events are posted so the tab fragments reload with the new coordinates.
 */
package com.elmetix.wlb_wls.ui.shoucang;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.ShoucangCarEvent;
import com.elmetix.wlb_wls.event.ShoucangZhuanxianEvent;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoucangActivity extends BaseRxDetailActivity {
    /**
     * Any activity result carrying this code starts the location client again, whatever the result
     * code is.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * jindu holds the longitude and weidu the latitude. Both stay 0.0 until the first location
     * arrives, and ShoucangCarFragment reads them directly through its host activity.
     */
    public double jindu;
    public double weidu;
    public LocationClient mLocationClient = null;
    /**
     * Created once at construction, so the same instance can be registered in init and
     * unregistered later.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Paired by index with the fragments list, so the first title goes with
     * ShoucangZhuanxianFragment and the second with ShoucangCarFragment.
     */
    private String[] titles = {"专线", "司机"};
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.addressmanger_tablayout)
    TabLayout addressmangerPagersliding;
    @BindView(R.id.addressmanger_viewpager)
    ViewPager addressmangerViewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanger);
        // Must come before init, because init uses the bound toolbar, tab layout and pager.
        ButterKnife.bind(this);
        init();
        // Runs after init because init creates mLocationClient, which the permission callback
        // starts.
        requestLocation();
    }

    public void init() {
        initToolBar(this.toolbar);
        this.toolbarTitle.setText("我的收藏");
        fragments.add(ShoucangZhuanxianFragment.newInstance());
        fragments.add(ShoucangCarFragment.newInstance());
        addressmangerViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        addressmangerPagersliding.setupWithViewPager(addressmangerViewpager);
        LinearLayout linearLayout = (LinearLayout) addressmangerPagersliding.getChildAt(0);//获取tab所在的LinearLayout
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线显示在中间
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));//设置分割线
        // The divider padding value is in pixels.
        linearLayout.setDividerPadding(24);
        mLocationClient = new LocationClient(this);
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true); // 打开地址信息
        // Requests coordinates in the bd09ll system, so jindu and weidu are in that coordinate
        // system.
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);

        // This listener is removed in two places: by the listener itself after the first location
        // and again in onDestroy.
        mLocationClient.registerLocationListener(myListener);
    }

    @OnClick(R.id.clickable)
    public void onViewClicked() {
        finish();
    }

    private void requestLocation() {
        // The callback type expects a return value, so the lambda returns null after starting the
        // client.
        PermissionUtil.INSTANCE.requestLocationPermission(this, () -> {
            mLocationClient.start();
            return null;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTING) {
            mLocationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Also covers the case where the screen closes before any location arrived.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    /**
     * Non-static, so it can write the activity's jindu and weidu fields.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            jindu = bdLocation.getLongitude();
            weidu = bdLocation.getLatitude();
            // Stopping after the first result means the lists reload only once from this path, not
            // on every later movement.
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            //通知收藏列表刷新
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShoucangCarEvent());
            // ShoucangCarFragment reacts to its event by resetting to page 1 and requesting again
            // with the coordinates just stored.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShoucangZhuanxianEvent());
        }

    }
}
