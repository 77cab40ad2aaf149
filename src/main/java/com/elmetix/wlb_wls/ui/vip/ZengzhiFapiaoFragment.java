/*
 * Value-added invoice fragment that only inflates its layout and adds no behaviour of its own;
 * newInstance attaches an empty argument bundle.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;

/**
 * 增值发票的fragment
 */

public class ZengzhiFapiaoFragment extends BaseRxDetailFragment {
    public static ZengzhiFapiaoFragment newInstance() {
        Bundle args = new Bundle();
        ZengzhiFapiaoFragment fragment = new ZengzhiFapiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from XML are not applied
        // against the container.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.fragment_zengzhifapiao, null);
       return view;
    }
}
