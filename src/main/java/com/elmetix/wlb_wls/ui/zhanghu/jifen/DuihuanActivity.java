/*
 * Screen with four tabbed DuihuanAllFragment pages and an integer from
 * /api/v1/accountPoint/myPoint shown in duihuanJifen. onCreate registers with the default
 * EventBus, binds views with ButterKnife, builds the pager in init, then calls request. Each
 * JifenEvent received later calls request again to refresh the number, and onDestroy unregisters.
 * The toolbar's right button opens DuihuanHistoryActivity and the back button finishes.
 */
package com.elmetix.wlb_wls.ui.zhanghu.jifen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.tabs.TabLayout;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.JifenEvent;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.jifen.fragment.DuihuanAllFragment;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DuihuanActivity extends BaseRxDetailActivity {


    /**
     * Last value parsed from a successful myPoint response; stays 0 until one arrives and keeps
     * its old value when the server returns a message.
     */
    public int jifen;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.duihuan_tablayout)
    TabLayout duihuanTablayout;
    @BindView(R.id.duihuan_viewpager)
    ViewPager duihuanViewpager;
    @BindView(R.id.duihuan_jifen)
    TextView duihuanJifen;
    /**
     * Tab labels in the same order as the indexes 0 to 3 passed to DuihuanAllFragment.newInstance
     * in init.
     */
    private String[] titles = {"全部", "商品", "抵用券", "我可兑换"};
    private List<Fragment> Data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duihuan);
        EventBus.getDefault().register(this);
        // Must run before init, which writes to the bound toolbar and pager views.
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        toolbarTitle.setText("积分兑换");
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("兑换记录");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Each page gets its index as argument, so page i matches titles[i].
        Data.add(DuihuanAllFragment.newInstance(0));
        Data.add(DuihuanAllFragment.newInstance(1));
        Data.add(DuihuanAllFragment.newInstance(2));
        Data.add(DuihuanAllFragment.newInstance(3));
        duihuanViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data, titles));
        // Takes the tab labels from the pager adapter, which was given titles.
        duihuanTablayout.setupWithViewPager(duihuanViewpager);
        duihuanViewpager.setCurrentItem(0);
        // With four pages a limit of titles.length (4) is at least the three neighbours of any
        // page, so every fragment stays alive while switching tabs.
        duihuanViewpager.setOffscreenPageLimit(titles.length);

    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_bianji:
                startActivity(new Intent(this, DuihuanHistoryActivity.class));
                break;
        }
    }

    public void request() {
        ApiRequest request = new ApiRequest<>();
        // Sends an empty ApiRequest; the body comes back as a String and is handled on the main
        // thread, so the callbacks may touch views.
        addSubscribe(getRequest(request, "/api/v1/accountPoint/myPoint")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.i("hgj", s + "成功返回的数据");
                        ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means success; any other message is shown as a toast
                        // and the displayed number is left as it was.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            // The data is turned into text and parsed, so it has to print as a
                            // plain integer, for example 120 becomes "120" and then 120.
                            jifen = Integer.parseInt(response.getData().toString());
                            duihuanJifen.setText(jifen + "");
                        } else {
                            MyToast.toastShow(response.getMessage(), DuihuanActivity.this);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Shows the failure itself through the MyToast overload that takes a
                        // Throwable.
                        MyToast.toastShow(throwable, DuihuanActivity.this);
                    }
                })
        );

    }

    /**
     * The event's contents are not read; any JifenEvent just triggers a fresh request.
     */
    @Subscribe
    public void change(JifenEvent jifenEvent) {
        request();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the default EventBus stops delivering to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
