/*
 * Builds a tab strip over a ViewPager and fills the pager from FahuoItemFragment.TYPES, with
 * titles from FahuoItemFragment.TITLES. On creation it may jump to a page stored in
 * SharedPreferences. While its view exists it listens on the default EventBus. Status events
 * switch the shown page through FahuoItemFragment.pageOf. Count events with type false write four
 * counts onto the tabs through FahuoItemFragment.setCounts. Registration in onCreateView is paired
 * with unregistration in onDestroyView.
 */
package com.elmetix.wlb_wls.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.StatusEvent;
import com.elmetix.wlb_wls.event.YunshuCountEvent;
import com.elmetix.wlb_wls.event.ZhaohuoOrderStatusChangeEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderListResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.zhaohuo.ZhaohuoYunshuFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 承运单: the second page of the Orders tab. One ZhaohuoYunshuFragment per order status, with the
 * same pages as FahuoItemFragment.
 */
public class ZhaohuoItemFragment extends BaseRxDetailFragment {

    TabLayout addressmangerPagersliding;
    ViewPager addressmangerViewpager;

    public static ZhaohuoItemFragment newInstance() {
        Bundle args = new Bundle();
        ZhaohuoItemFragment fragment = new ZhaohuoItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_item, container, false);
        addressmangerPagersliding = view.findViewById(R.id.addressmanger_tablayout);
        addressmangerViewpager = view.findViewById(R.id.addressmanger_viewpager);
        List<Fragment> fragments = new ArrayList<>();
        for (int type : FahuoItemFragment.TYPES) {
            fragments.add(ZhaohuoYunshuFragment.newInstance(type));
        }
        // The limit equals the page count, so every page stays alive once created and switching
        // tabs does not destroy their views.
        addressmangerViewpager.setOffscreenPageLimit(FahuoItemFragment.TYPES.length);
        // TITLES is cloned, so the adapter gets its own array and the shared array is unaffected
        // by anything the adapter does with it.
        addressmangerViewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, FahuoItemFragment.TITLES.clone()));
        addressmangerPagersliding.setupWithViewPager(addressmangerViewpager);
        // The page the server named (getGoToParameters) when it names this list (orderIndex 1).
        if (SharedPrefsUtil.getValue(_mActivity, "app", "orderIndex", 1) == 1) {
            // Index 0 is already the selected page, and a value past the last page is ignored. For
            // example, a stored 2 shows the third page without a scroll animation, provided TYPES
            // has at least three entries.
            int index = SharedPrefsUtil.getValue(_mActivity, "app", "orderChildIndex", 0);
            if (index > 0 && index < FahuoItemFragment.TYPES.length) {
                addressmangerViewpager.setCurrentItem(index, false);
            }
        }
        // Registering here pairs with the unregister in onDestroyView. A recreated view registers
        // again after the earlier unregister, and events arrive only while the pager exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread, so the pager can be changed directly. This switch animates, unlike
     * the jump made at start-up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(ZhaohuoOrderStatusChangeEvent event) {
        addressmangerViewpager.setCurrentItem(FahuoItemFragment.pageOf(event.status));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(StatusEvent event) {
        addressmangerViewpager.setCurrentItem(FahuoItemFragment.pageOf(event.status));
    }

    /** type false: the counts come from a carrier (承运) list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(YunshuCountEvent event) {
        CargoOrderListResponse response = event.cargoOrderListResponse;
        // Events with type true, or with no response, leave the tab counts unchanged.
        if (!event.type && response != null) {
            FahuoItemFragment.setCounts(addressmangerPagersliding, response.getCargoOrderNum(), response.getTransportationNum(),
                    response.getCompleteNum(), response.getCancelNum());
        }
    }
}
