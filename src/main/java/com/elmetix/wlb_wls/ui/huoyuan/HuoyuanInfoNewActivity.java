/*
 * Shows the detail screen for one cargo listing, identified by the "uuid" extra of the launching
 * Intent. onCreate binds the views, registers with EventBus, wires the listeners in init and then
 * calls request. request posts the id to the detail endpoint, stores the cargo and its offer and
 * phone-call lists, rebuilds the two-page ViewPager and hands off to setValue, which fills every
 * text block and chooses which sections are visible. The "isDelete" extra switches the bottom
 * actions between refresh-to-top plus delete and a republish action. Delete and refresh-to-top
 * post a HuoyuanEvent on success, and any BaoxianInfoEvent received here runs request again.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter;
import com.elmetix.wlb_wls.event.BaoxianInfoEvent;
import com.elmetix.wlb_wls.event.HuoyuanEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.CargoOffer;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.PhoneCallResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianActivity;
import com.elmetix.wlb_wls.ui.baoxian.BaoxianInfoActivity;
import com.elmetix.wlb_wls.ui.util.LichengJisuanActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoInsuranceStatusEnum;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.AutoHeightViewPager;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.weight.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 货源详情
 */
public class HuoyuanInfoNewActivity extends BaseRxDetailActivity {


    /**
     * Two pages, offers at index 0 and phone calls at index 1; resetHeight is called whenever the
     * page changes so the pager takes the height of that page.
     */
    @BindView(R.id.huoyuaninfo_viewpager)
    AutoHeightViewPager huoyuaninfoViewpager;
    @BindView(R.id.huoyuaninfo_loadinglayout)
    LoadingLayout huoyuaninfoLoadinglayout;
    /**
     * Tab label for the offers page; its selected state mirrors the current page and is read back
     * in request to restore that page after a reload.
     */
    @BindView(R.id.huoyuaninfo_baojiacount)
    TextView huoyuaninfoBaojiacount;
    @BindView(R.id.huoyuaninfo_phonecount)
    TextView huoyuaninfoPhonecount;
    @BindView(R.id.zhaohuoinfo_city)
    TextView zhaohuoinfoCity;
    @BindView(R.id.zhaohuoinfo_car_dun_fang)
    TextView zhaohuoinfoCarDunFang;
    @BindView(R.id.zhaohuoinfo_zhuangxie_time_type)
    TextView zhaohuoinfoZhuangxieTimeType;
    @BindView(R.id.zhaohuoinfo_huowu)
    TextView zhaohuoinfoHuowu;
    @BindView(R.id.zhaohuoinfo_beizhu)
    TextView zhaohuoinfoBeizhu;
    @BindView(R.id.zhaohuoinfo_fabutime)
    TextView zhaohuoinfoFabutime;
    @BindView(R.id.zhaohuoinfo_dinwei)
    TextView zhaohuoinfoDinwei;
    @BindView(R.id.zhaohuoinfo_dinweiprogress)
    ProgressBar zhaohuoinfoDinweiprogress;
    @BindView(R.id.zhaohuoinfo_recyclerview)
    RecyclerView zhaohuoinfoRecyclerview;
    @BindView(R.id.zhaohuoinfo_toplinear)
    LinearLayout zhaohuoinfoToplinear;
    @BindView(R.id.zhaohuoinfo_zhuangxielinearlayout)
    LinearLayout zhaohuoinfoZhuangxielinearlayout;
    @BindView(R.id.huoyuaninfo_zhaohuoname)
    TextView huoyuaninfoZhaohuoname;
    @BindView(R.id.huoyuaninfo_zhaohuoadd)
    TextView huoyuaninfoZhaohuoadd;
    @BindView(R.id.huoyuaninfo_zhaohuolinear)
    LinearLayout huoyuaninfoZhaohuolinear;
    @BindView(R.id.huoyuaninfo_fahuoname)
    TextView huoyuaninfoFahuoname;
    @BindView(R.id.huoyuaninfo_fahuoadd)
    TextView huoyuaninfoFahuoadd;
    @BindView(R.id.huoyuaninfo_fahuolinear)
    LinearLayout huoyuaninfoFahuolinear;
    @BindView(R.id.huoyuaninfo_startinfoLinear)
    LinearLayout huoyuaninfoStartinfoLinear;
    @BindView(R.id.huoyuaninfo_startinfoText)
    TextView huoyuaninfoStartinfoText;
    @BindView(R.id.huoyuaninfo_endinfoLinear)
    LinearLayout huoyuaninfoEndinfoLinear;
    @BindView(R.id.huoyuaninfo_endinfoText)
    TextView huoyuaninfoEndinfoText;
    @BindView(R.id.huoyuaninfo_addinfoLinear)
    LinearLayout huoyuaninfoAddinfoLinear;
    @BindView(R.id.huoyuaninfo_align)
    TextView huoyuaninfoAlign;
    @BindView(R.id.huoyuaninfo_del)
    TextView huoyuaninfoDel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.huoyuaninfonew_swipe)
    SwipeRefreshLayout huoyuaninfonewSwipe;

    /**
     * Insurance card; setValue decides its visibility, and a click opens one of two insurance
     * screens depending on the cargo's insurance status.
     */
    @BindView(R.id.cargo_laoxinalinear)
    CardView cargoLaoxinalinear;

    /**
     * Replaced by the server's list on every successful load, so this initial empty list only
     * exists before the first response.
     */
    private List<CargoOffer> baojiaData = new ArrayList<>();
    private List<PhoneCallResponse> phoneData = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The loaded cargo; it stays null until the first successful request, and the click handlers,
     * share and setValue all read it.
     */
    private CargoResponse demand;
    /**
     * Taken from the "uuid" extra and sent as the request data for the detail, delete and
     * refresh-to-top calls.
     */
    private String demandId;
    UserResponse userResponse;
    private static final int REQUEST_WRITE_SETTING = 800;
    RoutePlanSearch mSearch = null;

    /**
     * Set in setValue and read by onPrepareOptionsMenu; it starts false, so the share item stays
     * hidden until a listing has loaded.
     */
    private boolean isMenuShow = false;
    /**
     * Read from the "isDelete" extra, defaulting to false, and decides between the refresh/delete
     * actions and the republish action.
     */
    private boolean isDelete = false;

    /**
     * ButterKnife binding has to come before init, because init touches the bound views; EventBus
     * registration comes before the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuaninfonew);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; registering works because this class declares a
        // @Subscribe method.
        EventBus.getDefault().register(this);
        init();
        request();
    }

    /**
     * Share is the only item handled; returning true consumes every menu click, including items
     * with other ids.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        if (item.getItemId() == R.id.action_share) {
            //分享
            share();
        }
        return true;
    };

    /**
     * Reads the extras, puts the loading page in place and creates the two page fragments once;
     * the same instances are reused on every reload.
     */
    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        demandId = getIntent().getStringExtra("uuid");
        isDelete = getIntent().getBooleanExtra("isDelete", false);
        toolbarTitle.setText("货源详情");
        initToolBar(toolbar);
        huoyuaninfoLoadinglayout.setLoadingPage(R.layout.define_loading_page);
        huoyuaninfoLoadinglayout.setStatus(LoadingLayout.Loading);
        // Order matters: setValue casts index 0 to HuoyuanBaojiaFragment and index 1 to
        // HuoyuanPhoneFragment, and the tab clicks select pages 0 and 1.
        fragments.add(new HuoyuanBaojiaFragment());
        fragments.add(new HuoyuanPhoneFragment());

        zhaohuoinfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider 8dp high, converted to pixels for the current screen density.
        zhaohuoinfoRecyclerview.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtils.dip2px(this, 8), R.color.background_huise));


        huoyuaninfonewSwipe.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh reruns the whole load; request stops the spinner on both success and
        // error.
        huoyuaninfonewSwipe.setOnRefreshListener(() -> {
            request();
        });
        huoyuaninfoViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes as well as taps, because request
                // reads this selection back to choose the page after a reload.
                if (position == 0) {
                    huoyuaninfoBaojiacount.setSelected(true);
                    huoyuaninfoPhonecount.setSelected(false);
                } else {
                    huoyuaninfoBaojiacount.setSelected(false);
                    huoyuaninfoPhonecount.setSelected(true);
                }
                huoyuaninfoViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The retry button on the error page shows the loading state again before requesting.
        huoyuaninfoLoadinglayout.setOnReloadListener(v -> {
            huoyuaninfoLoadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });
        // The offers tab starts selected, so the first load lands on page 0.
        huoyuaninfoBaojiacount.setSelected(true);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
    }

    @OnClick({R.id.toolbar_back, R.id.huoyuaninfo_baojiacount, R.id.huoyuaninfo_phonecount, R.id.huoyuaninfo_align, R.id.huoyuaninfo_del, R.id.zhaohuoinfo_dinweibtn, R.id.cargo_laoxinalinear})
    public void onViewClicked(View view) {
        // Every branch except back and the two tab switches reads demand.
        switch (view.getId()) {
            case R.id.cargo_laoxinalinear:
                //保险
                if (demand.getInsuranceStatus() == CargoInsuranceStatusEnum.Insurable.getCode()) {
                    Intent intent = new Intent(this, BaoxianActivity.class);
                    intent.putExtra("cargoId", demand.getId());
                    intent.putExtra("startcity", demand.getStartCity());
                    intent.putExtra("endcity", demand.getEndCity());
                    intent.putExtra("name", demand.getName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, BaoxianInfoActivity.class);
                    intent.putExtra("cargoId", demand.getId());
                    startActivity(intent);
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.huoyuaninfo_baojiacount:
                huoyuaninfoViewpager.setCurrentItem(0);
                break;
            case R.id.huoyuaninfo_phonecount:
                huoyuaninfoViewpager.setCurrentItem(1);
                break;
            case R.id.huoyuaninfo_align:
                // A live listing is refreshed to the top in place; a listing opened with isDelete
                // instead opens UploadCargoActivity, passing the loaded cargo as a Serializable
                // under "demand".
                if (!isDelete) {
                    alignRequest(demandId);
                } else {
                    Intent intent = new Intent(this, UploadCargoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("demand", demand);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.zhaohuoinfo_dinweibtn://里程计算

                // Opens the mileage screen with the cargo's start and end cities.
                Intent intent = new Intent(this, LichengJisuanActivity.class);
                intent.putExtra("startadd", demand.getStartCity());
                intent.putExtra("endadd", demand.getEndCity());
                startActivity(intent);
                break;
            case R.id.huoyuaninfo_del:
                // Deletion runs only from the positive button; the dialog is cancelled before the
                // request starts.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("确定删除该货源吗？")
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            delRequest(demandId);
                        })
                        .negativeText("取消")
                        .show();

                break;
        }
    }


    /**
     * 请求货源详情
     */
    public void request() {
        // The cargo id is wrapped in an ApiRequest. The reply arrives as a raw string and is
        // parsed with fastjson into ApiResponse<CargoDetailResponse>. An empty message means
        // success; any message is shown as a toast and switches the page to its error state.
        ApiRequest request = new ApiRequest();
        request.setData(demandId);
        // addSubscribe hands the subscription to the base activity.
        addSubscribe(getRequest(request, "/api/v1/cargo/getMyCargo").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Log.i("url", response);
                    // Stops the pull-to-refresh spinner first, before either branch runs.
                    huoyuaninfonewSwipe.setRefreshing(false);
                    ApiResponse<CargoDetailResponse> cargoDetailResponse = JSON.parseObject(response, new TypeReference<ApiResponse<CargoDetailResponse>>() {
                    });
                    if (TextUtils.isEmpty(cargoDetailResponse.getMessage())) {
                        huoyuaninfoLoadinglayout.setStatus(LoadingLayout.Success);
                        demand = cargoDetailResponse.getData().getCargo();
                        baojiaData = cargoDetailResponse.getData().getCargoOfferList();
                        // The count is shown in the tab label, for example "（3）" for three offers.
                        huoyuaninfoBaojiacount.setText("报价记录（" + baojiaData.size() + "）");
                        phoneData = cargoDetailResponse.getData().getPhoneCallList();
                        huoyuaninfoPhonecount.setText("电话记录（" + phoneData.size() + "）");
                        // A fresh adapter is built on each load over the same fragment list, then
                        // the page is restored from the tab selection. For example, with the phone
                        // tab selected before a pull-to-refresh, page 1 is shown again.
                        huoyuaninfoViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
                        huoyuaninfoViewpager.resetHeight(0);
                        if (huoyuaninfoBaojiacount.isSelected()) {
                            huoyuaninfoViewpager.setCurrentItem(0);
                        } else {
                            huoyuaninfoViewpager.setCurrentItem(1);
                        }
                        // setValue runs last because it needs demand and both lists already
                        // assigned.
                        setValue();
                    } else {
                        MyToast.toastShow(cargoDetailResponse.getMessage(), this);
                        huoyuaninfoLoadinglayout.setStatus(LoadingLayout.Error);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    huoyuaninfonewSwipe.setRefreshing(false);
                    huoyuaninfoLoadinglayout.setStatus(LoadingLayout.Error);
                    MyToast.toastShow(throwable, this);
                }));
    }

    /**
     * Needs demand, baojiaData and phoneData set by request; it passes the lists to the fragments
     * and rebuilds every text section from the cargo.
     */
    public void setValue() {
        if (!isDelete) {
            isMenuShow = true;
            huoyuaninfoAlign.setText("刷新置顶");
            huoyuaninfoDel.setVisibility(View.VISIBLE);
        } else {
            isMenuShow = false;
            huoyuaninfoAlign.setText("重新发布");
            huoyuaninfoDel.setVisibility(View.GONE);
        }
        // Forces onPrepareOptionsMenu to run again so the share item picks up the new isMenuShow
        // value.
        invalidateOptionsMenu();

        HuoyuanBaojiaFragment fragment = (HuoyuanBaojiaFragment) fragments.get(0);
        HuoyuanPhoneFragment fragment1 = (HuoyuanPhoneFragment) fragments.get(1);
        fragment.setData(baojiaData, demand);
        fragment1.setData(phoneData);

        StringBuffer carBuffer = new StringBuffer();
        StringBuffer cargoBuffer = new StringBuffer();
        StringBuffer beizhuBuffer = new StringBuffer();
        StringBuffer zhuangxieBuffer = new StringBuffer();

        zhaohuoinfoCity.setText(demand.getDisplayStartCity() + " → " + demand.getDisplayEndCity());
        zhaohuoinfoFabutime.setText(DatetimeUtil.getDateString2(demand.getGmtCreate()));
        // doubleValue makes whole distances show a decimal, for example a distance of 120 becomes
        // "120.0km".
        zhaohuoinfoDinwei.setText(demand.getDistance().doubleValue() + "km");
        zhaohuoinfoDinweiprogress.setVisibility(View.GONE);

        // "米" is appended only when the length lacks it, so "9.6" becomes "9.6米 " and "9.6米" is
        // kept as it is. An empty length becomes "配货 ", and an empty model becomes "车型不限".
        if (TextUtils.isEmpty(demand.getLength())) {
            carBuffer.append("配货 ");
        } else {
            if (demand.getLength().contains("米")) {
                carBuffer.append(demand.getLength() + " ");
            } else {
                carBuffer.append(demand.getLength() + "米 ");
            }
        }

        if (TextUtils.isEmpty(demand.getModel())) {
            carBuffer.append("车型不限");
        } else {
            carBuffer.append(demand.getModel());
        }
        zhaohuoinfoCarDunFang.setText(carBuffer.toString());

        if (!TextUtils.isEmpty(demand.getName())) {
            cargoBuffer.append(demand.getName() + " ");
        }
        // Weight and volume are skipped when null or zero, so a cargo with weight 0 shows no "吨"
        // part.
        if (demand.getWeight() != null && demand.getWeight().doubleValue() != 0.0) {
            cargoBuffer.append(Utils.getValue(demand.getWeight() + "") + "吨 ");
        }
        if (demand.getVolume() != null && demand.getVolume().doubleValue() != 0.0) {
            cargoBuffer.append(Utils.getValue(demand.getVolume() + "") + "方 ");
        }
        if (!TextUtils.isEmpty(demand.getNum())) {
            // The count and its unit are joined with no space between them.
            cargoBuffer.append(demand.getNum() + demand.getCargoUnit());
        }
        zhaohuoinfoHuowu.setText(cargoBuffer.toString());


        if (!TextUtils.isEmpty(demand.getDeliveryType())) {
            zhuangxieBuffer.append(demand.getDeliveryType() + " ");
        }
        if (!TextUtils.isEmpty(demand.getPickupType())) {
            zhuangxieBuffer.append(demand.getPickupType() + " ");
        }
        if (!TextUtils.isEmpty(demand.getLoadUnload())) {
            zhuangxieBuffer.append(demand.getLoadUnload() + " ");
        }
        if (demand.getDeliveryTime() != null) {
            zhuangxieBuffer.append(Utils.getTakeTime(demand.getDeliveryTime()) + "装货 ");
        }
        if (demand.getArrivalTime() != null) {
            zhuangxieBuffer.append(Utils.getTakeTime(demand.getArrivalTime()) + "卸货 ");
        }


        // Each handling part ends with a space, and the section is hidden when none was added.
        // Otherwise a single trailing space is removed in place, for example "A B " becomes "A B".
        if (TextUtils.isEmpty(zhuangxieBuffer.toString())) {
            zhaohuoinfoZhuangxielinearlayout.setVisibility(View.GONE);
        } else {
            zhaohuoinfoZhuangxielinearlayout.setVisibility(View.VISIBLE);
            StringBuffer zhuangxieBuffer1 = null;
            if (zhuangxieBuffer.toString().endsWith(" ")) {
                zhuangxieBuffer1 = zhuangxieBuffer.deleteCharAt(zhuangxieBuffer.length() - 1);
            } else {
                zhuangxieBuffer1 = zhuangxieBuffer;
            }
            zhaohuoinfoZhuangxieTimeType.setText(zhuangxieBuffer1.toString());
        }

        // Remarks are built as HTML for Html.fromHtml. The invoice and payment items are wrapped
        // in coloured font tags, and every item ends with a full-width comma before the fixed
        // closing sentence.
        if (demand.getInvoice()) {
            beizhuBuffer.append("<font color='#FD9000'>需发票</font>，");
        }
        // A payment type of null or 0 is skipped; any other code is looked up in CargoPayTypeEnum
        // to get its description.
        if (demand.getPayType() != null && demand.getPayType() != 0) {
            beizhuBuffer.append("<font color='#FD9000'>" + CargoPayTypeEnum.byCode(demand.getPayType()).getDescription() + "</font>，");
        }

        if (!TextUtils.isEmpty(demand.getMemo())) {
            // user text is escaped before it goes into the HTML
            beizhuBuffer.append(TextUtils.htmlEncode(demand.getMemo()) + "，");
        }
        // With no remarks, the fixed sentence is set as plain text and is not parsed as HTML.
        if (TextUtils.isEmpty(beizhuBuffer.toString())) {
            zhaohuoinfoBeizhu.setText("定金请优先通过物流宝支付");
        } else {
            zhaohuoinfoBeizhu.setText(Html.fromHtml(beizhuBuffer.toString() + "定金请优先通过物流宝支付"));
        }

        // Each detailed address line shows only when its address text is present, prefixed by its
        // city. The surrounding container is hidden only when both are empty.
        if (!TextUtils.isEmpty(demand.getStartAddressOnly())) {
            huoyuaninfoStartinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoStartinfoText.setText(demand.getStartCity() + " " + demand.getStartAddressOnly());
        } else {
            huoyuaninfoStartinfoLinear.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(demand.getEndAddressOnly())) {
            huoyuaninfoEndinfoLinear.setVisibility(View.VISIBLE);
            huoyuaninfoEndinfoText.setText(demand.getEndCity() + " " + demand.getEndAddressOnly());
        } else {
            huoyuaninfoEndinfoLinear.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(demand.getStartAddressOnly()) && TextUtils.isEmpty(demand.getEndAddressOnly())) {
            huoyuaninfoAddinfoLinear.setVisibility(View.GONE);
        } else {
            huoyuaninfoAddinfoLinear.setVisibility(View.VISIBLE);
        }

        // The start and end addresses are JSON strings parsed into AddressResponse; the contact
        // name and phone are separated by a full-width space.
        if (TextUtils.isEmpty(demand.getStartAddress())) {
            huoyuaninfoFahuolinear.setVisibility(View.GONE);
        } else {
            huoyuaninfoFahuolinear.setVisibility(View.VISIBLE);
            AddressResponse fahuo = JSON.parseObject(demand.getStartAddress(), AddressResponse.class);
            huoyuaninfoFahuoname.setText("发货信息：" + fahuo.getContactName() + "　" + fahuo.getContactPhone());
            huoyuaninfoFahuoadd.setText(fahuo.getCity() + " " + fahuo.getAddress());
        }

        if (TextUtils.isEmpty(demand.getEndAddress())) {
            huoyuaninfoZhaohuolinear.setVisibility(View.GONE);
        } else {
            huoyuaninfoZhaohuolinear.setVisibility(View.VISIBLE);
            AddressResponse zhaohuo = JSON.parseObject(demand.getEndAddress(), AddressResponse.class);
            huoyuaninfoZhaohuoname.setText("收货信息：" + zhaohuo.getContactName() + "　" + zhaohuo.getContactPhone());
            huoyuaninfoZhaohuoadd.setText(zhaohuo.getCity() + " " + zhaohuo.getAddress());
        }
        // A multi-part cargo lists its child entries in the RecyclerView and hides the single
        // summary block; otherwise the reverse.
        if (demand.getMultiple()) {
            zhaohuoinfoRecyclerview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            DuopiaoAdapter adapter = new DuopiaoAdapter(this, demand.getChildList(), true);
            zhaohuoinfoRecyclerview.setAdapter(adapter);
        } else {
            zhaohuoinfoRecyclerview.setVisibility(View.GONE);
            zhaohuoinfoToplinear.setVisibility(View.VISIBLE);
        }

        // The insurance card is hidden for listings opened with isDelete, and also for Uninsurable
        // cargo; every other status shows it.
        if (isDelete) {
            //去掉保险
            cargoLaoxinalinear.setVisibility(View.GONE);
        } else {
            if (demand.getInsuranceStatus() == CargoInsuranceStatusEnum.Uninsurable.getCode()) {
                cargoLaoxinalinear.setVisibility(View.GONE);
            } else {
                cargoLaoxinalinear.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 删除货源
     */
    public void delRequest(String cargoId) {
        // Shows the loading dialog on subscribe and dismisses it on both outcomes. On success it
        // posts HuoyuanEvent and closes the screen; a server message or a throwable is shown in a
        // dialog.
        ApiRequest request = new ApiRequest();
        request.setData(cargoId);
        addSubscribe(getRequest(request, "/api/v1/cargo/delete").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(response -> {
                    dismissLoading();
                    ApiResponse<Object> registerResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(registerResponse.getMessage())) {
                        MyToast.toastShow("删除成功", this);
                        EventBus.getDefault().post(new HuoyuanEvent());
                        finish();
                    } else {
                        showDialog(registerResponse.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    /**
     * 刷新置顶
     */
    public void alignRequest(String cargoId) {
        // Same pattern as delRequest, except that success keeps the screen open and calls request
        // to reload the refreshed listing.
        ApiRequest request = new ApiRequest();
        request.setData(cargoId);
        addSubscribe(getRequest(request, "/api/v1/cargo/freshCargo").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    showLoading();
                })
                .subscribe(response -> {
                    dismissLoading();
                    ApiResponse<Object> registerResponse = JSON.parseObject(response, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(registerResponse.getMessage())) {
                        MyToast.toastShow("刷新置顶成功", this);
                        EventBus.getDefault().post(new HuoyuanEvent());
                        request();
                    } else {
                        showDialog(registerResponse.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    /**
     * Builds a web URL ending in the cargo id, plus a mini-program path carrying the cargo id and
     * the current user's id. Both come from demand, so the share item is only shown once a listing
     * has loaded.
     */
    public void share() {
        StringBuffer url = new StringBuffer();
        url.append("https://app.example/api/web/share/cargo/");
        url.append(demand.getId());
        ShareUtil.INSTANCE.shareApplet(this, url.toString(), "货源信息", "", String.format("/pages/goods/goods-article/goods-article?source=androidApp&id=%s&sourceUserId=%s", demand.getId(), SharedPrefsUtil.getUser(this).getId()));
    }

    /**
     * The menu is inflated with the share item; its visibility is decided afterwards in
     * onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_huoyuaninfo, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Share is visible only after a successful load of a listing that was not opened with
        // isDelete.
        if (isMenuShow) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Any BaoxianInfoEvent reloads the whole detail, which also refreshes the insurance status
     * that decides where the card leads.
     */
    @Subscribe
    public void baoxianChange(BaoxianInfoEvent changeEvent) {
        request();
    }


    /**
     * Unregisters from EventBus, matching the register call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
