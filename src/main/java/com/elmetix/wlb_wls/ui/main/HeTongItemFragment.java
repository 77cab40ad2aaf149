/*
 * Shows the contract order lists as a tab strip over a pager, one HetongFragment per status,
 * reusing FahuoItemFragment's status codes and titles. Views come from ButterKnife after
 * inflation, and the EventBus subscription follows the view lifecycle: registered once the pager
 * is built, unregistered before the views are unbound. Status-change events turn the pager to the
 * page for a status, and count events write order counts into the tab titles.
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
import com.elmetix.wlb_wls.event.HetongOrderEvent;
import com.elmetix.wlb_wls.event.HtOrderStatusChangeEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ContractOrderListResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 合同: the third page of the Orders tab (contract users only). One HetongFragment per order
 * status, with the same pages as FahuoItemFragment.
 */
public class HeTongItemFragment extends BaseRxDetailFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and released by unbinder.unbind in onDestroyView.
     */
    @BindView(R.id.addressmanger_tablayout)
    TabLayout addressmangerPagersliding;
    @BindView(R.id.addressmanger_viewpager)
    ViewPager addressmangerViewpager;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    public static HeTongItemFragment newInstance() {
        Bundle args = new Bundle();
        HeTongItemFragment fragment = new HeTongItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_item, container, false);
        // Must run before the pager and tabs are used below; until then both fields are null.
        unbinder = ButterKnife.bind(this, view);
        List<Fragment> fragments = new ArrayList<>();
        // FahuoItemFragment.TYPES has five codes, so the pager gets five pages; the first one
        // sends no status filter.
        for (int type : FahuoItemFragment.TYPES) {
            fragments.add(HetongFragment.Companion.newInstance(type));
        }
        // A limit equal to the page count keeps all five lists alive, so switching tabs does not
        // recreate them.
        addressmangerViewpager.setOffscreenPageLimit(FahuoItemFragment.TYPES.length);
        // TITLES is passed as a copy, so the adapter never holds the shared static array.
        addressmangerViewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, FahuoItemFragment.TITLES.clone()));
        addressmangerPagersliding.setupWithViewPager(addressmangerViewpager);
        // Registered only after the pager and tabs exist, so an event handler never finds them
        // unset.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before unbind so no event arrives after the pager and tab fields are
        // nulled.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(HtOrderStatusChangeEvent event) {
        // pageOf searches pages 1 to 4 and returns 0 for anything else; for example, the Rejected
        // code or an unknown status both open the first page.
        addressmangerViewpager.setCurrentItem(FahuoItemFragment.pageOf(event.status));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(HetongOrderEvent event) {
        ContractOrderListResponse response = event.cargoOrderListResponse;
        // No type flag is checked here, unlike in FahuoItemFragment; only a null response is
        // skipped.
        if (response != null) {
            // setCounts fills tabs 1 to 4 from these four counts in order and leaves the first tab
            // alone; a count of 3 for getCargoOrderNum shows "待接单(3)", while null or 0 shows the
            // bare title.
            FahuoItemFragment.setCounts(addressmangerPagersliding, response.getCargoOrderNum(), response.getTransportationNum(),
                    response.getCompleteNum(), response.getCancelNum());
        }
    }
}
