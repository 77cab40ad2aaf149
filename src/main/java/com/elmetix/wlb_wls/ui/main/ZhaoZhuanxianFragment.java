/*
 * Hosts two child fragments in one frame layout and swaps them when the tab host changes tab,
 * posting HidenPopEvent on each switch and on toolbar taps. A popup built in initTop opens from
 * the changyong button; two of its entries start activities and the third asks the
 * FindZhuanxianFragment child to share. A text banner is filled from a paged server request and
 * animates only while the fragment is resumed and shown. Only the first LocationEvent is passed
 * on, as ZhuanxianEvent, and that flag survives state saving.
 */
package com.elmetix.wlb_wls.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.superluo.textbannerlibrary.TextBannerView;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.BdLocationEvent;
import com.elmetix.wlb_wls.event.HidenPopEvent;
import com.elmetix.wlb_wls.event.LocationEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ScrollMessageResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.url.ApiPageRequest;
import com.elmetix.wlb_wls.moudle.url.ApiPageResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.shoucang.ShoucangActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.FindZhuanxianFragment;
import com.elmetix.wlb_wls.ui.zhuanxian.SanfangFragment;
import com.elmetix.wlb_wls.ui.zhuanxian.ZhuanxianChangyongActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.XTabHost;
import com.elmetix.wlb_wls.util.view.window.EasyPopup;
import com.elmetix.wlb_wls.util.view.window.XGravity;
import com.elmetix.wlb_wls.util.view.window.YGravity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class ZhaoZhuanxianFragment extends BaseRxDetailFragment {

    /**
     * These are slot indices into mFragments and are also passed to each child's newInstance.
     * AddView fills only the First and Second slots.
     */
    private static final int First = 0;
    private static final int Second = 1;
    private static final int THREE = 2;

    Unbinder unbinder;
    @BindView(R.id.zhaozhuanxian_tab)
    XTabHost zhaozhuanxianTab;
    
    @BindView(R.id.framelayout)
    FrameLayout framelayout;

    SystemPropertyResponse systemPropertyResponse;

    private SupportFragment[] mFragments = new SupportFragment[3];

    public static ZhaoZhuanxianFragment newInstance() {
        Bundle bundle = new Bundle();
        ZhaoZhuanxianFragment zhaoZhuanxianFragment = new ZhaoZhuanxianFragment();
        zhaoZhuanxianFragment.setArguments(bundle);
        return zhaoZhuanxianFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding and EventBus registration here are undone in onDestroyView. The pairing matters
        // because EventBus throws when a subscriber registers twice.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.activity_zhaozhuanxian, null);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }


    /**
     * AddView runs before init so the array is filled before any tab switch indexes it. initTop
     * builds the popup that onViewClicked needs.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        systemPropertyResponse = SharedPrefsUtil.getSystemPar(_mActivity);
        AddView(savedInstanceState);
        init();
        initTop();
        bannerRequest();

    }


    public void init() {
        // For a switch from tab 0 to tab 1, open popups are hidden first, then mFragments[1] is
        // shown and mFragments[0] hidden.
        zhaozhuanxianTab.setOnSelectListener((position, title, lastIndex) -> {
            EventBus.getDefault().post(new HidenPopEvent());
            showHideFragment(mFragments[position], mFragments[lastIndex]);
        });
    }

    public void AddView(@Nullable Bundle savedInstanceState) {

        // A fresh start creates both children and shows First. After a restore, new children are
        // made only if no FindZhuanxianFragment exists yet, which avoids adding duplicates.
        if (savedInstanceState == null) {
            mFragments[First] = FindZhuanxianFragment.newInstance(First);
            mFragments[Second] = SanfangFragment.newInstance(Second);
            loadMultipleRootFragment(R.id.framelayout, First
                    , mFragments[First]
                    , mFragments[Second]
            );
        } else {
            if (findFragment(FindZhuanxianFragment.class) == null) {
                mFragments[First] = FindZhuanxianFragment.newInstance(First);
                mFragments[Second] = SanfangFragment.newInstance(Second);
                loadMultipleRootFragment(R.id.framelayout, First
                        , mFragments[First]
                        , mFragments[Second]
                );
            } else {
                // reuse the child fragments restored by the fragment manager
                mFragments[First] = findFragment(FindZhuanxianFragment.class);
                mFragments[Second] = findFragment(SanfangFragment.class);
            }
        }
    }



    @Override
    public void onDestroyView() {
        // After unbind, tvBanner is null, which is why the banner lifecycle methods below check
        // it.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    EasyPopup top;

    /**
     * The changyong case uses top, which is set only by initTop during lazy init.
     */
    @OnClick({R.id.zhaozhuanxian_changyong, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhaozhuanxian_changyong:
                top.showAtAnchorView(view, YGravity.BELOW, XGravity.RIGHT, 0, -16);
                break;
            case R.id.toolbar:
                EventBus.getDefault().post(new HidenPopEvent());
                break;
        }
    }

    @Subscribe
    public void latlng(BdLocationEvent event) {
    }

    public boolean islocationed = false;

    /**
     * Later events only keep the flag true. Because the flag is saved and restored, a recreated
     * fragment does not post ZhuanxianEvent again.
     */
    @Subscribe
    public void location(LocationEvent event) {
        if (!islocationed) {
            EventBus.getDefault().post(new ZhuanxianEvent());
        }
        islocationed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("islocation", islocationed);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The containsKey check means the default of true is never used. With no saved key, the
        // flag keeps its current value.
        if(savedInstanceState != null&&savedInstanceState.containsKey("islocation")){
            islocationed =savedInstanceState.getBoolean("islocation",true);

        }
    }

    //banner

    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    List<ScrollMessageResponse> appScrollByList;

    /**
     * Requests page 1 with a page size of 50, then handles the reply on the main thread.
     */
    public void bannerRequest() {
        ApiPageRequest apiPageResponse = new ApiPageRequest();
        apiPageResponse.setPageNum(1);
        apiPageResponse.setPageSize(50);
        addSubscribe(getRequest(apiPageResponse, "/api/v1/scrollMessage/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("hgj", s + "成功返回的数据");
                    // TypeReference keeps the nested generic type, so fastjson builds a
                    // ScrollMessageResponse list inside the page response.
                    ApiPageResponse<List<ScrollMessageResponse>> response = JSON.parseObject(s, new TypeReference<ApiPageResponse<List<ScrollMessageResponse>>>() {
                    });
                    // An empty message counts as success, and any other message hides the banner.
                    // For example, two items titled A and B give setDatas([A, B]), while an empty
                    // list hides the banner.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        tvBanner.setVisibility(View.VISIBLE);
                        appScrollByList = response.getData();
                        if (appScrollByList.size() > 0) {
                            List<String> list = new ArrayList<>();
                            for (ScrollMessageResponse appScrollByList : appScrollByList) {
                                list.add(appScrollByList.getTitle());

                            }
                            tvBanner.setDatas(list);
                        } else {
                            tvBanner.setVisibility(View.GONE);
                        }
                    } else {
                        tvBanner.setVisibility(View.GONE);
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with onStop and onHiddenChanged, this keeps the animator running only while the
        // fragment is resumed and not hidden.
        if (tvBanner != null && !isHidden()) {
            tvBanner.startViewAnimator();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (tvBanner != null) {
            tvBanner.stopViewAnimator();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (tvBanner != null) {
            if (hidden) {
                tvBanner.stopViewAnimator();
            } else {
                tvBanner.startViewAnimator();
            }
        }
    }



    private void share() {
        // The instanceof check skips other children and also unfilled null slots, because
        // instanceof is false for null.
        for (SupportFragment childFragment : mFragments) {
            if (childFragment instanceof FindZhuanxianFragment) {
                ((FindZhuanxianFragment) childFragment).share();
            }
        }

    }

    public void initTop() {
        // Each entry acts and then dismisses top. The lambdas read top only when clicked, and it
        // is assigned below, before the popup can be shown.
        View topView = LayoutInflater.from(_mActivity).inflate(R.layout.layout_line_top_pop, null);
        topView.findViewById(R.id.line_pop_shoucang).setOnClickListener(v -> {
            startActivity(new Intent(_mActivity, ShoucangActivity.class));
            top.dismiss();
        });
        topView.findViewById(R.id.line_pop_changyong).setOnClickListener(v -> {
            startActivity(new Intent(_mActivity, ZhuanxianChangyongActivity.class));
            top.dismiss();

        });
        topView.findViewById(R.id.line_pop_share).setOnClickListener(v -> {
            share();
            top.dismiss();

        });
        top = EasyPopup.create()
                .setContext(_mActivity)
                .setContentView(topView)
                .setAnimationStyle(R.style.QQPopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setFocusable(true)
                .apply();
    }
}
