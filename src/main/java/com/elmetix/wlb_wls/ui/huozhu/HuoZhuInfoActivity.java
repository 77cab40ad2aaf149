/*
 * Shows a shipper's profile: identity and company verification marks, a deposit badge, shipment
 * and transaction counts, and the registration date, plus a two-page pager of today's cargo and
 * received comments. onCreate binds the views, registers on the EventBus, builds both fragments
 * from the "uuid" intent extra and then requests the shipper info. The response fills the shared
 * fields account, shipperInfoResponse, Data and comms, which setValue then pushes into the views
 * and fragments. A ZhaohuoEvent or a tap on reload repeats the request, and the call button is
 * gated on the logged-in user's own verification.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.Cargo;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommentResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.ShipperInfoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.SimpleLoader;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HuoZhuInfoActivity extends BaseRxDetailActivity {
    /**
     * The shipper's user record from the last successful response; it is null until that response
     * arrives, which is what share() checks.
     */
    private UserResponse account;
    @BindView(R.id.huozhuinfo_viewpager)
    AutoHeightViewPager huozhuinfoViewpager;

    @BindView(R.id.huozhuinfo_todayhuoyuan)
    TextView huozhuinfoTodayhuoyuan;
    @BindView(R.id.huozhuinfo_pingjia)
    TextView huozhuinfoPingjia;
    @BindView(R.id.huozhuinfo_headimg)
    ImageView huozhuinfoHeadimg;
    @BindView(R.id.huozhuinfo_bzj)
    ImageView huozhuinfoBzj;
    @BindView(R.id.huozhuinfo_rz_head)
    RadioButton huozhuinfoRzHead;
    @BindView(R.id.huozhuinfo_rz_shiming)
    RadioButton huozhuinfoRzShiming;
    @BindView(R.id.huozhuinfo_rz_company)
    RadioButton huozhuinfoRzCompany;
    @BindView(R.id.huozhuinfo_name)
    TextView huozhuinfoName;
    @BindView(R.id.huozhuinfo_companylinear)
    LinearLayout huozhuinfoCompanylinear;
    @BindView(R.id.huozhuinfo_companyname)
    TextView huozhuinfoCompanyname;
    @BindView(R.id.huozhuinfo_companyaddress)
    TextView huozhuinfoCompanyaddress;
    @BindView(R.id.huozhuinfo_registerdate)
    TextView huozhuinfoRegisterdate;
    @BindView(R.id.huozhuinfo_fahuocount)
    TextView huozhuinfoFahuocount;
    @BindView(R.id.huozhuinfo_jiaoyicount)
    TextView huozhuinfoJiaoyicount;
    @BindView(R.id.huozhuinfo_call)
    LinearLayout call;
    @BindView(R.id.huozhuinfo_loading)
    LoadingLayout huozhuinfoLoading;
    /**
     * Today's cargo list, replaced wholesale by each successful load rather than appended to.
     */
    private List<Cargo> Data = new ArrayList<>();
    private List<CargoOrderCommentResponse> comms = new ArrayList<>();

    /**
     * Shipper id from the launching intent; it is both the request payload and the argument of
     * both fragments, so it must be read before they are created.
     */
    private String uuid;
    ImageWatcherHelper iwHelper;
    private ShipperInfoResponse shipperInfoResponse;
    /**
     * Page titles in pager order: index 0 is today's cargo and index 1 is comments, matching the
     * fragments list and the setCurrentItem calls below.
     */
    private String[] titles = {"今日货源", "全部评价"};
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.geren_zhanghumoney)
    TextView gerenZhanghumoney;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The view must be inflated before ButterKnife.bind, and binding must happen before init()
        // touches any bound view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huozhuinfo);
        ButterKnife.bind(this);
        // Registered before the first request so a ZhaohuoEvent arriving during loading triggers a
        // refresh; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        init();
        getHuozhuinfo();
    }

    SparseArray<ImageView> mapping = new SparseArray<>();

    public void init() {
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader());
        initToolBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        toolbarTitle.setText("货主简介");

        huozhuinfoLoading.setLoadingPage(R.layout.define_loading_page);
        // Starts in the loading state; getHuozhuinfo later moves it to Success or Error.
        huozhuinfoLoading.setStatus(LoadingLayout.Loading);
        huozhuinfoLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
//在此方法中进行网络请求能够重新请求
                huozhuinfoLoading.setLoadingPage(R.layout.define_loading_page);
                // Reload runs the same request as the first load, so success or failure again
                // decides the status.
                getHuozhuinfo();
            }
        });
        uuid = getIntent().getStringExtra("uuid");
        // Page 0 is shown first, so its tab label starts selected to match.
        huozhuinfoTodayhuoyuan.setSelected(true);
        // Order matters: setValue, getHuozhuinfo and the page listener cast index 0 to the cargo
        // fragment and index 1 to the comment fragment.
        fragments.add(HuozhuHuoyuanFragment.newInstance(uuid));
        fragments.add(HuozhuPingjiaFragment.newInstance(uuid));
        huozhuinfoViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        huozhuinfoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The custom pager sizes itself to the selected page, so switching pages
                // recomputes its height.
                huozhuinfoViewpager.resetHeight(position);

                // Only page 1 refreshes its fragment on selection; selecting page 0 just swaps
                // which tab label is selected.
                if (position == 1) {
                    huozhuinfoPingjia.setSelected(true);
                    huozhuinfoTodayhuoyuan.setSelected(false);

                    ((HuozhuPingjiaFragment) fragments.get(position)).update();
                } else {
                    huozhuinfoPingjia.setSelected(false);
                    huozhuinfoTodayhuoyuan.setSelected(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick({R.id.toolbar_back, R.id.huozhuinfo_call, R.id.huozhuinfo_call, R.id.huozhuinfo_todayhuoyuan, R.id.huozhuinfo_pingjia})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.huozhuinfo_call:
                UserResponse user = SharedPrefsUtil.getUser(this);
                // Both the logged-in user's identity status and company status must equal 2; for
                // example status 2 with company status 1 shows the dialog instead of dialing.
                if (!(user.getStatus() == 2 && user.getCompanyStatus() == 2)) {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以拨打电话")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                // Positive button leads to the user's own account page where
                                // verification can be completed.
                                startActivity(new Intent(this, AccountInfoActivity.class));
                            })
                            .negativeText("我知道了")
                            .show();
                    return;
                }
                // Dials the shipper from the loaded account, then logs the call with the same
                // number and the shipper's id through addCall.
                callPhone(account.getMobilePhone());
                PhoneCallRequest ar = new PhoneCallRequest();
                ar.setCallPhone(shipperInfoResponse.getUser().getMobilePhone());
                ar.setTargetId(shipperInfoResponse.getUser().getId());
                ar.setCategory("3");
                ar.setSource("货主简介");
                addCall(ar);
                break;
            case R.id.huozhuinfo_todayhuoyuan:
                // The tab labels only move the pager; their selected state is updated by the page
                // change listener.
                huozhuinfoViewpager.setCurrentItem(0);
                break;
            case R.id.huozhuinfo_pingjia:
                huozhuinfoViewpager.setCurrentItem(1);
                break;
        }
    }

    public void setValue() {
        HuozhuHuoyuanFragment fragment = (HuozhuHuoyuanFragment) fragments.get(0);
        HuozhuPingjiaFragment fragment1 = (HuozhuPingjiaFragment) fragments.get(1);
        // Passes the lists from the latest response to the fragments before filling the header
        // views.
        fragment1.setData(comms);
        fragment.setData(Data);
        GlideImageLoader.displayCirlImage(this, account.getAvatarThumbnail(), huozhuinfoHeadimg, R.mipmap.left_logo);
        if (shipperInfoResponse.isDeposit()) {
            huozhuinfoBzj.setVisibility(View.VISIBLE);
        } else {
            huozhuinfoBzj.setVisibility(View.GONE);
        }
        // A status of 2 marks the head-photo and real-name radio buttons together; any other value
        // clears both.
        if (account.getStatus() == 2) {
            huozhuinfoRzHead.setChecked(true);
            huozhuinfoRzShiming.setChecked(true);
        } else {
            huozhuinfoRzHead.setChecked(false);
            huozhuinfoRzShiming.setChecked(false);
        }
        // The company mark and the whole company block are shown only when the company status is
        // 2, and both are hidden otherwise.
        if (shipperInfoResponse.getCompany().getStatus() == 2) {
            huozhuinfoRzCompany.setVisibility(View.VISIBLE);
            huozhuinfoCompanylinear.setVisibility(View.VISIBLE);
            huozhuinfoRzCompany.setChecked(true);
        } else {
            huozhuinfoRzCompany.setVisibility(View.GONE);
            huozhuinfoCompanylinear.setVisibility(View.GONE);
            huozhuinfoRzCompany.setChecked(false);
        }
        huozhuinfoName.setText(account.getName());
        // An empty or null company name puts the same placeholder in both the name and the address
        // fields, even if an address exists.
        if (TextUtils.isEmpty(shipperInfoResponse.getCompany().getName())) {
            huozhuinfoCompanyname.setText("未认证公司");
            huozhuinfoCompanyaddress.setText("未认证公司");
        } else {
            huozhuinfoCompanyname.setText(shipperInfoResponse.getCompany().getName());
            huozhuinfoCompanyaddress.setText(shipperInfoResponse.getCompany().getAddress());
        }
        // Appending an empty string turns the numeric counts into text; setText with a bare int
        // would be read as a resource id.
        huozhuinfoFahuocount.setText(shipperInfoResponse.getShipmentNumber() + "");
        huozhuinfoJiaoyicount.setText(shipperInfoResponse.getTransactionNumber() + "");
        // Formats the account's creation time as a year-month-day date followed by the registered
        // suffix.
        huozhuinfoRegisterdate.setText(DatetimeUtil.formatDate(account.getGmtCreate(), "yyyy-MM-dd") + "注册");

    }

    public void getHuozhuinfo() {
        ApiRequest apiRequest = new ApiRequest();
        // The request body is only the shipper id; the path selects the shipper-info endpoint.
        apiRequest.setData(uuid);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargo/shipperInfo")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String responseBean) {
                        // Logs the raw JSON response before it is parsed.
                        Log.i("dev", responseBean + "------------");
                        ApiResponse apiResponse = JSON.parseObject(responseBean, new TypeReference<ApiResponse<ShipperInfoResponse>>() {
                        });
                        // An empty message marks success. Any message is shown as a toast and the
                        // layout switches to the error status, the same as on a network error.
                        if (TextUtils.isEmpty(apiResponse.getMessage())) {
                            // Status changes to Success before the fields are filled; the fields
                            // and tab counts are set from the same response object.
                            shipperInfoResponse = (ShipperInfoResponse) apiResponse.getData();
                            huozhuinfoLoading.setStatus(LoadingLayout.Success);
                            account = shipperInfoResponse.getUser();
                            Data = shipperInfoResponse.getCargoList().getList();
                            comms = shipperInfoResponse.getCommentList();
                            // Cargo count comes from the list size, while the comment count comes
                            // from a separate server value, so they can differ from the list
                            // lengths; with 3 cargo items the tab reads 今日货源（3）.
                            huozhuinfoTodayhuoyuan.setText("今日货源（" + Data.size() + "）");
                            huozhuinfoPingjia.setText("评价记录（" + shipperInfoResponse.getCommentCount() + "）");
                            // A fresh adapter is set over the same fragment list, and the height
                            // is recomputed for page 0 so the pager fits the first page's new
                            // content.
                            huozhuinfoViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
                            huozhuinfoViewpager.resetHeight(0);
                            HuozhuHuoyuanFragment fragment = (HuozhuHuoyuanFragment) fragments.get(0);
                            fragment.setData(Data);
                            // setValue also hands Data to the cargo fragment and passes comms to
                            // the comment fragment, then fills the header.
                            setValue();

                        } else {
                            huozhuinfoLoading.setStatus(LoadingLayout.Error);
                            MyToast.toastShow(apiResponse.getMessage(), HuoZhuInfoActivity.this);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures show the same error page as a server
                        // message, and the reload listener can retry.
                        huozhuinfoLoading.setStatus(LoadingLayout.Error);
                        MyToast.toastShow(e, HuoZhuInfoActivity.this);
                    }
                }));
    }


    @Subscribe
    public void Change(ZhaohuoEvent myinfoEvent) {
        // Any ZhaohuoEvent reloads the whole profile, replacing the lists and rebuilding the
        // adapter.
        getHuozhuinfo();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the destroyed activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        // Only the share item acts, but the listener returns true for every item, marking each
        // click as handled.
        if (item.getItemId() == R.id.action_share) {

            share();
        }
        return true;
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    List<Uri> dataList = new ArrayList<>();

    public void share() {
        // Sharing needs the shipper's name and id, so it does nothing until the first successful
        // load.
        if (account == null) {
            return;
        }

        ShareUtil.INSTANCE.shareApplet(HuoZhuInfoActivity.this,
                "https://app.example/api/web/share/cargo/" ,
                "货主"+account.getName(),
                "",
                String.format("/pages/goods/gooder/gooder?source=androidApp&userId=%s&sourceUserId=%s",account.getId(), SharedPrefsUtil.getUser(this).getId()));
    }

    @Override
    public void onBackPressedSupport() {
        //退出大图预览模式
        if (!iwHelper.handleBackPressed()) {
            super.onBackPressedSupport();
        }

    }
}
