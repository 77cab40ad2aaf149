package com.elmetix.wlb_wls.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.FahuoStatusChangeEvent;
import com.elmetix.wlb_wls.event.StatusEvent;
import com.elmetix.wlb_wls.event.YunshuCountEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderListResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.zhaohuo.FahuoYunshuFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.constants.CargoOrderStatusEnum;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货单: the first page of the Orders tab. One FahuoYunshuFragment per order status in a pager;
 * the lists read the keyword and period from the OrderFragment above this fragment.
 */
public class FahuoItemFragment extends BaseRxDetailFragment {

    /**
     * Status of each page. The Rejected page sends no status filter, so it lists every order (全部).
     */
    static final int[] TYPES = {CargoOrderStatusEnum.Rejected.getCode(), CargoOrderStatusEnum.CargoOrder.getCode(),
            CargoOrderStatusEnum.Transportation.getCode(), CargoOrderStatusEnum.Complete.getCode(), CargoOrderStatusEnum.Cancel.getCode()};
    static final String[] TITLES = {"全部", "待接单", "运输中", "已完成", "已取消"};

    TabLayout addressmangerPagersliding;
    ViewPager addressmangerViewpager;

    public static FahuoItemFragment newInstance() {
        Bundle args = new Bundle();
        FahuoItemFragment fragment = new FahuoItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_item, container, false);
        addressmangerPagersliding = view.findViewById(R.id.addressmanger_tablayout);
        addressmangerViewpager = view.findViewById(R.id.addressmanger_viewpager);
        List<Fragment> fragments = new ArrayList<>();
        for (int type : TYPES) {
            fragments.add(FahuoYunshuFragment.newInstance(type));
        }
        addressmangerViewpager.setOffscreenPageLimit(TYPES.length);
        addressmangerViewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, TITLES.clone()));
        addressmangerPagersliding.setupWithViewPager(addressmangerViewpager);
        // The Orders tab opens on the page the server named (getGoToParameters) when it names this
        // list (orderIndex 0).
        if (SharedPrefsUtil.getValue(_mActivity, "app", "orderIndex", 1) == 0) {
            int index = SharedPrefsUtil.getValue(_mActivity, "app", "orderChildIndex", 0);
            if (index > 0 && index < TYPES.length) {
                addressmangerViewpager.setCurrentItem(index, false);
            }
        }
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** Page of a status; All and Rejected open 全部. */
    static int pageOf(int status) {
        for (int i = 1; i < TYPES.length; i++) {
            if (TYPES[i] == status) {
                return i;
            }
        }
        return 0;
    }

    /** Page titles with the order counts of the first page of any list. */
    static void setCounts(TabLayout tabLayout, Integer... counts) {
        for (int i = 1; i < TITLES.length && i <= counts.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            Integer count = counts[i - 1];
            if (tab != null) {
                tab.setText(count != null && count > 0 ? TITLES[i] + "(" + count + ")" : TITLES[i]);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(FahuoStatusChangeEvent event) {
        addressmangerViewpager.setCurrentItem(pageOf(event.status));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(StatusEvent event) {
        addressmangerViewpager.setCurrentItem(pageOf(event.status));
    }

    /** type true: the counts come from a shipper (发货) list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(YunshuCountEvent event) {
        CargoOrderListResponse response = event.cargoOrderListResponse;
        if (event.type && response != null) {
            setCounts(addressmangerPagersliding, response.getCargoOrderNum(), response.getTransportationNum(),
                    response.getCompleteNum(), response.getCancelNum());
        }
    }
}
