/*
 * Second password page: a completed entry goes to the host's confirmPass, so the cast holds only
 * while the fragment sits in SetPassActivity.
 */
package com.elmetix.wlb_wls.ui.zhanghu.pass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.view.pay.PassView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Second page of SetPassActivity: the new pay password again, handed to the activity to compare.
 */
public class ConfimPassFragment extends BaseRxDetailFragment {
    @BindView(R.id.pass_pay)
    PassView passPay;
    Unbinder unbinder;

    public static ConfimPassFragment newInstance() {
        Bundle args = new Bundle();
        ConfimPassFragment fragment = new ConfimPassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confimpass, container, false);
        unbinder = ButterKnife.bind(this, view);
        passPay.setInputCallBack(password -> ((SetPassActivity) _mActivity).confirmPass(password));
        return view;
    }

    public void clearPassword() {
        // passPay is null before onCreateView binds it and after onDestroyView unbinds it, so
        // restart may call this at any time.
        if (passPay != null) {
            passPay.clearPassword();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
