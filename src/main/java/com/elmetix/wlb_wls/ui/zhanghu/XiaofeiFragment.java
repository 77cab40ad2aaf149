/*
 * Fragment for one consumption-record list, created through newInstance with a type string in its
 * arguments. onCreateView inflates the layout and binds the views, and the remaining setup waits
 * for onLazyInitView. That callback runs init, which reads the member id and type, shows the
 * loading page and creates the adapter. Item clicks in the adapter open XiafeiInfoActivity with
 * the record at that position passed as a serializable extra. onDestroyView unbinds the views and
 * releases subscriptions.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.XiaofeiItemAdapter;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.XiaofeiBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XiaofeiFragment extends BaseRxDetailFragment {
    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    /**
     * Held from onCreateView until onDestroyView, which uses it to release the bindings.
     */
    Unbinder unbinder;
    private String memberId;
    private String type;
    private List<XiaofeiBean> Data = new ArrayList<>();
    private XiaofeiItemAdapter adapter;
    private int PageNo = 1;


    public XiaofeiFragment() {
    }

    /**
     * Storing type in the arguments bundle lets it survive the fragment being re-created by the
     * system, which a constructor parameter would not.
     */
    public static XiaofeiFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        XiaofeiFragment fragment = new XiaofeiFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recycleview, null);
        // init relies on loadinglayout having been bound here before onLazyInitView runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
    }

    public void init() {
        memberId = SharedPrefsUtil.getValue(_mActivity, "login", "uuid", "");
        // Arguments are set only through newInstance, so a fragment built with the bare
        // constructor has none here.
        type = getArguments().getString("type");
        loadinglayout.setLoadingPage(R.layout.define_loading_page);
        loadinglayout.setStatus(LoadingLayout.Loading);

        adapter = new XiaofeiItemAdapter(_mActivity, new ArrayList<>());
        adapter.setOnItemClickListenser(new OnItemClickListenser() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(_mActivity,XiafeiInfoActivity.class);
                Bundle bundle = new Bundle();
                // Reads from the fragment's own Data list. position must be a valid index into it,
                // and the element must be Serializable for the cast to succeed.
                bundle.putSerializable("xiaofei",(Serializable) Data.get(position));
                intent.putExtras(bundle);
                _mActivity.startActivity(intent);
            }
        });

    }


    public void request() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the Unbinder throws if this runs a second time for the
        // same binding.
        unbinder.unbind();
        unSubscribe();
    }

}
