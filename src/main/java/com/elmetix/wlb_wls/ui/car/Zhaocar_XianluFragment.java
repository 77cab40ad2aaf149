/*
 * Lists a vehicle's routes, one row per route with its start and end city. The list view is built
 * in code and is itself the fragment's root view. setData may come before or after the view
 * exists. Before, it only stores the list, which onCreateView hands to the adapter; after, it
 * passes the new list to the adapter.
 */
package com.elmetix.wlb_wls.ui.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CommonAdapter;
import com.elmetix.wlb_wls.adapter.ViewHolder;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleLineResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class Zhaocar_XianluFragment extends BaseRxDetailFragment {
    private Zhaocar_XianluFragment huozhufragment;
    private String uuid;
    MyListView listview;
    private CommonAdapter<VehicleLineResponse> adapter;
    /**
     * Routes to show; starts empty, so a view created before any setData shows no rows.
     */
    private List<VehicleLineResponse> Data = new ArrayList<>();


    public static Zhaocar_XianluFragment newInstance() {
        Bundle args = new Bundle();
        Zhaocar_XianluFragment fragment = new Zhaocar_XianluFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listview = new MyListView(_mActivity);
        // Removes the separator lines between rows.
        listview.setDivider(null);
        adapter = new CommonAdapter<VehicleLineResponse>(_mActivity, Data, R.layout.activity_xianlu_item) {

            @Override
            public void convert(ViewHolder holder, VehicleLineResponse item, int position) {
                holder.setText(R.id.zhaocarinfo_item_startcity, item.getStartCity());
                holder.setText(R.id.zhaocarinfo_item_endcity, item.getEndCity());
            }
        };
        listview.setAdapter(adapter);
        return listview;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    public void setData(List<VehicleLineResponse> Data) {
        this.Data = Data;
        if (null != adapter) {
            adapter.setData(this.Data);
        }
    }}
