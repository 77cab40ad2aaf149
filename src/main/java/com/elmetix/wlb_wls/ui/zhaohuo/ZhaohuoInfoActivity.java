/*
 * Shows the details of one cargo listing, fetched by id, and lets the user quote a price on it,
 * change or delete that quote, call the shipper, pay a deposit, share the listing or open related
 * screens. onCreate binds the views, and init wires the toolbar and the loading layout and reads
 * the "demandId" extra. request then fetches the listing, stores it in demand, and calls setValue,
 * which renders every section from that one object. The quote, delete and call requests either
 * change demand and rerun setValue, or post EventBus events. Two flags, isMenuShow and
 * isMenuShow1, decide which toolbar menu items onPrepareOptionsMenu shows, and they take effect
 * only after the menu is invalidated. Every network call is registered with addSubscribe and
 * released in onDestroy through unSubscribe.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.huoyuan.DuopiaoAdapter;
import com.elmetix.wlb_wls.event.BaojiaPhoneItemEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOfferRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PhoneCallRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoFindDetailRespone;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOfferResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.SystemPropertyResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.util.LichengJisuanActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.ui.zhanghu.AccountInfoActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.MyRecyclerViewDivider;
import com.elmetix.wlb_wls.util.ShareUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.BaojiaDialog;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShareDialog;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.weight.DensityUtils;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on inherited helpers from BaseRxDetailActivity for requests (getRequest, addSubscribe,
 * unSubscribe), the loading dialog (showLoading, dismissLoading), error dialogs (showDialog),
 * dialing (callPhone) and toolbar setup (initToolBar).
 */
public class ZhaohuoInfoActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.zhaohuoinfo_loadinglayout)
    LoadingLayout zhaohuoinfoLoadinglayout;
    @BindView(R.id.zhaohuoinfo_city)
    TextView zhaohuoinfoCity;
    @BindView(R.id.zhaohuoinfo_fabutime)
    TextView zhaohuoinfofabutime;
    @BindView(R.id.zhaohuoinfo_beizhu)
    TextView zhaohuoinfoBeizhu;
    @BindView(R.id.zhaohuoinfo_companyimg)
    ImageView zhaohuoinfoCompanyimg;
    @BindView(R.id.zhaohuoinfo_companyname)
    TextView zhaohuoinfoCompanyname;
    @BindView(R.id.zhaohuoinfo_bzjtop)
    ImageView zhaohuoinfoBzjtop;
    @BindView(R.id.zhaohuoinfo_fahuolinear)
    LinearLayout zhaohuoinfoFahuolinear;
    @BindView(R.id.zhaohuoinfo_zhaohuolinear)
    LinearLayout zhaohuoinfoZhaohuolinear;
    @BindView(R.id.zhaohuoinfo_fahuoname)
    TextView zhaohuoinfoFahuoname;
    @BindView(R.id.zhaohuoinfo_zhaohuoname)
    TextView zhaohuoinfoZhaohuoname;
    @BindView(R.id.zhaohuoinfo_fahuoadd)
    TextView zhaohuoinfoFahuoadd;
    @BindView(R.id.zhaohuoinfo_zhaohuoadd)
    TextView zhaohuoinfoZhaohuoadd;
    @BindView(R.id.zhaohuoinfo_dinweiprogress)
    ProgressBar zhaohuoinfoDinweiprogress;
    @BindView(R.id.zhaohuoinfo_dinwei)
    TextView zhaohuoinfoDinwei;
    @BindView(R.id.zhaohuoinfo_dinjing)
    TextView zhaohuoinfoDinjing;
    @BindView(R.id.zhaohuoinfo_baojiahuolay)
    LinearLayout zhaohuoinfoBaojiaHuoLinear;
    @BindView(R.id.zhaohuoinfo_zhonghuoprice)
    TextView zhaohuoinfozhonghuoprice;
    @BindView(R.id.zhaohuoinfo_paohuoprice)
    TextView zhaohuoinfopaohuoprice;
    @BindView(R.id.zhaohuoinfo_baojiaprice)
    TextView zhaohuoinfoBaojiaprice;
    @BindView(R.id.zhaohuoinfo_accountname)
    TextView zhaohuoinfoAccountname;
    @BindView(R.id.zhaohuoinfo_fahuocount)
    TextView zhaohuoinfoFahuocount;
    @BindView(R.id.zhaohuoinfo_car_dun_fang)
            TextView zhaohuoinfoCarDunFang;
    @BindView(R.id.zhaohuoinfo_huowu)
            TextView zhaohuoinfoHuowu;
    @BindView(R.id.zhaohuoinfo_zhuangxie_time_type)
            TextView zhaohuoinfoZhuangxieTimeType;
    @BindView(R.id.zhaohuoinfo_baojias)
    TextView zhaohuoinfoBaojias; //报价
    @BindView(R.id.zhaohuoinfo_baojiarela)
    RelativeLayout zhaohuoinfoBaojiaRela;
    @BindView(R.id.zhaohuoinfo_baojiabeizhu)
    TextView zhaohuoinfoBaojiabeizhu;
    @BindView(R.id.zhaohuoinfo_baojiatext)
    TextView zhaohuoinfoBaojiaText;

    @BindView(R.id.zhaohuoinfo_danbaoImage)
    ImageView zhaohuoinfoDanbaoImage;
    @BindView(R.id.zhaohuoinfo_danbaotext)
    TextView zhaohuoinfoDanbaotext;
    @BindView(R.id.zhaohuoinfo_linepaylinear)
    LinearLayout zhaohuoinfoLinePayLinear;
    @BindView(R.id.zhaohuoinfo_linepaytext)
    TextView zhaohuoinfoLinePayText;
    @BindView(R.id.zhaohuoinfo_danbaolinear)
    LinearLayout zhaohuoinfoDanbaolinear;
    @BindView(R.id.fahuo_rerlash_checkbox)
    CheckBox fahuoRerlashCheckbox;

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
    @BindView(R.id.checkbox_linear)
    LinearLayout checkboxLinear;
    @BindView(R.id.checkbox_tips)
    TextView checkboxTips;
    @BindView(R.id.zhaohuoinfo_toplinear)
    LinearLayout zhaohuoinfoToplinear;
    @BindView(R.id.zhaohuoinfo_recyclerview)
    RecyclerView zhaohuoinfoRecyclerview;
    @BindView(R.id.zhaohuoinfo_call)
    TextView call;

    /**
     * The listing as last loaded by request. It stays null until the first successful load. After
     * that it is changed in place when a quote is saved or deleted, so setValue can rerender
     * without a new fetch.
     */
    private CargoFindDetailRespone demand;
    private String share_content;
    private String share_title;

    /**
     * Listing id taken from the launching intent. request sends it to /api/v1/cargo/get, and a new
     * quote uses it as the cargoId, so it must parse as an int at that point.
     */
    private String demandId;
    /**
     * Set to true once a quote has been created or saved. onDestroy reads it to decide whether to
     * post a ZhaohuoEvent.
     */
    private boolean isadd = false;
    /**
     * System parameters read from SharedPrefsUtil each time setValue runs. Only the
     * guaranteed-cargo platform rate is used, to build the commission text.
     */
    SystemPropertyResponse propertyResponse;
    @BindView(R.id.zhaohuoinfo_zhuangxielinearlayout)
    LinearLayout zhaohuoinfoZhuangxieLinear;
    UserResponse userResponseRoot;
    ShareDialog shareDialog;
    /**
     * The quote being created or edited. The quote button builds it, BaojiaDialog receives it, and
     * addBaojia sends it. On success its values are copied back into demand.
     */
    private  CargoOfferRequest cargoOfferRequest;
    /**
     * Controls whether the delete-quote menu item (action_settings) is visible. setValue sets it
     * to true exactly when demand has a non-empty offerId.
     */
    boolean isMenuShow = false;
    /**
     * Controls whether the share menu item is visible. request sets it to true only when a live
     * listing has loaded, and to false on a server error or when the listing is gone.
     */
    boolean isMenuShow1 = false;


    /**
     * Toolbar menu handler for the two items in menu_main: share, and delete the current quote.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(final MenuItem item) {

            switch (item.getItemId()) {
                case R.id.action_share:
                    UserResponse userinfo = SharedPrefsUtil.getUser(ZhaohuoInfoActivity.this);
                    // Sharing needs both the cached user's status and company status to equal 2,
                    // the same check used before calling, quoting and paying a deposit. Any other
                    // value shows a dialog that can open AccountInfoActivity instead.
                    if (userinfo.getStatus() == 2 && userinfo.getCompanyStatus() == 2) {
                        share();
                    } else {
                        new MaterialDialog.Builder(ZhaohuoInfoActivity.this)
                                .title("温馨提示")
                                .content("您的身份信息或公司信息还没有认证成功，认证成功后才能进行操作")
                                .contentColorRes(R.color.black)
                                .positiveText("查看账户信息")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.cancel();
                                        Intent intents = new Intent(ZhaohuoInfoActivity.this, AccountInfoActivity.class);
                                        startActivity(intents);

                                    }
                                })
                                .negativeText("我知道了")
                                .show();
                    }
                    break;
                // Deletes the user's quote on this listing after confirmation. It uses demand's
                // offerId, which is set only when the item is visible through isMenuShow.
                case R.id.action_settings:
                    new MaterialDialog.Builder(ZhaohuoInfoActivity.this)
                            .title("温馨提示")
                            .content("是否确认删除报价？")
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    delRequest(demand.getOfferId());
                                }
                            })
                            .negativeText("取消")
                            .show();
                    break;

            }
            // Returning true marks every menu click as consumed, including ids not matched by the
            // switch.
            return true;
        }
    };

    /**
     * The order matters. The views must be bound before init touches them, and init must read
     * demandId before request sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaohuoinfonew);
        ButterKnife.bind(this);
        init();
        request();
    }

    /**
     * One-time setup. It wires the toolbar and its menu handler, puts the page into the Loading
     * state, reads the listing id and the cached user, prepares the list used for multi-ticket
     * listings, and links the agreement checkbox to the deposit button.
     */
    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("货源详情");
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        zhaohuoinfoLoadinglayout.setLoadingPage(R.layout.define_loading_page);
        // The page stays in Loading until request moves it to Success, Empty or Error.
        zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Loading);
        demandId = getIntent().getStringExtra("demandId");
        userResponseRoot = SharedPrefsUtil.getUser(this);
        // Default retry: back to Loading, then fetch again. request replaces this listener with a
        // finish() call when the listing is gone, or with its own retry on a server error.
        zhaohuoinfoLoadinglayout.setOnReloadListener(v -> {
            zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });
        zhaohuoinfoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Vertical divider of 8dp in the background grey colour between items of the multi-ticket
        // list that setValue fills.
        zhaohuoinfoRecyclerview.addItemDecoration(new MyRecyclerViewDivider(this,
                LinearLayoutManager.VERTICAL,
                DensityUtils.dip2px(this, 8),
                R.color.background_huise));

        // The deposit button is usable only while the agreement box is ticked. For listings that
        // are not guaranteed, setValue overrides this and always enables the button.
        fahuoRerlashCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> zhaohuoinfoDinjing.setEnabled(isChecked));
    }


    /**
     * Renders every section from demand, so demand must be non-null. It is called after a load,
     * and again after a quote is saved or deleted. Each optional section gets its visibility set
     * both ways, so rerunning it resets the page from a previous state, for example hiding the
     * quote panel after the offerId is cleared.
     */
    public void setValue() {
        propertyResponse = SharedPrefsUtil.getSystemPar(this);
        StringBuffer tobuffer = new StringBuffer();
        StringBuffer beizhubuffer = new StringBuffer();
        StringBuffer zhuangxiebuffer = new StringBuffer();
        StringBuffer huowubuffer = new StringBuffer();
        // Route line, start city and end city joined by an arrow. The distance shown below it uses
        // the raw double value plus "km".
        zhaohuoinfoCity.setText(demand.getDisplayStartCity() + " → " + demand.getDisplayEndCity());
        zhaohuoinfofabutime.setText(DatetimeUtil.getDateString2(demand.getGmtModified()));
        zhaohuoinfoDinwei.setText(demand.getDistance().doubleValue() + "km");
        zhaohuoinfoDinweiprogress.setVisibility(View.GONE);
        // Vehicle line. A length of "9.6" with model "高栏" becomes "9.6米 高栏". A length that already
        // contains 米 is kept as is. An empty length puts 配货 first, and an empty model becomes
        // 车型不限.
        if (TextUtils.isEmpty(demand.getLength())) {
            tobuffer.append("配货 ");
        } else {
            if (demand.getLength().contains("米")) {
                tobuffer.append(demand.getLength() + " ");
            } else {
                tobuffer.append(demand.getLength() + "米 ");
            }
        }
        if (TextUtils.isEmpty(demand.getModel()))
            tobuffer.append("车型不限");
        else
            tobuffer.append(demand.getModel());
        zhaohuoinfoCarDunFang.setText(tobuffer.toString());
        // Goods line. Weight and volume are left out when null or 0.0. With name "钢材", weight 12.0
        // and volume 0.0, the line is "钢材 " followed by Utils.getValue("12.0") and "吨 ". The count
        // comes last, directly followed by its unit with no space.
        if (!TextUtils.isEmpty(demand.getName())) {
            huowubuffer.append(demand.getName() + " ");
        }
        if (demand.getWeight() != null && demand.getWeight() != 0.0) {
            huowubuffer.append(Utils.getValue(demand.getWeight() + "") + "吨 ");
        }
        if (demand.getVolume() != null && demand.getVolume() != 0.0) {
            huowubuffer.append(Utils.getValue(demand.getVolume() + "") + "方 ");
        }
        if (!TextUtils.isEmpty(demand.getNum()))
            huowubuffer.append(demand.getNum() + demand.getCargoUnit());
        zhaohuoinfoHuowu.setText(huowubuffer.toString());


        // Loading and unloading pieces: handling type, delivery type, pickup type, then formatted
        // loading and unloading times. Each piece is appended with a trailing space.
        if (!TextUtils.isEmpty(demand.getLoadUnload()))
            zhuangxiebuffer.append(demand.getLoadUnload() + " ");
        if (!TextUtils.isEmpty(demand.getDeliveryType()))
            zhuangxiebuffer.append(demand.getDeliveryType() + " ");
        if (!TextUtils.isEmpty(demand.getPickupType()))
            zhuangxiebuffer.append(demand.getPickupType() + " ");


        if (demand.getDeliveryTime() != null)
            zhuangxiebuffer.append(Utils.getTakeTime(demand.getDeliveryTime()) + "装货 ");
        if (demand.getArrivalTime() != null)
            zhuangxiebuffer.append(Utils.getTakeTime(demand.getArrivalTime()) + "卸货 ");


        // An empty buffer hides the whole row. Otherwise the single trailing space left by the
        // last piece is removed. zxbuffer is the same StringBuffer object, not a copy.
        if (TextUtils.isEmpty(zhuangxiebuffer.toString())) {
            zhaohuoinfoZhuangxieLinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoZhuangxieLinear.setVisibility(View.VISIBLE);
            StringBuffer zxbuffer = zhuangxiebuffer;
            if (zxbuffer.toString().endsWith(" ")) {
                zxbuffer = zxbuffer.deleteCharAt(zxbuffer.length() - 1);
            }
            zhaohuoinfoZhuangxieTimeType.setText(zxbuffer.toString());
        }

        // Remarks are built as HTML. The invoice flag and the non-zero payment type are
        // highlighted, each followed by a full-width comma, then the shipper's memo. A fixed red
        // warning about paying deposits is always appended, and it is shown on its own when
        // nothing else applies.
        if (demand.getInvoice()) {
            beizhubuffer.append("<font color='#FD9000'>需发票</font>，");
        }
        if (demand.getPayType() != null && demand.getPayType() != 0) {
            beizhubuffer.append("<font color='#FD9000'>" + CargoPayTypeEnum.byCode(demand.getPayType()).getDescription() + "</font>，");
        }
        if (!TextUtils.isEmpty(demand.getMemo())) {
            beizhubuffer.append(demand.getMemo() + "，");
        }
        if (TextUtils.isEmpty(beizhubuffer.toString())) {
            zhaohuoinfoBeizhu.setText(Html.fromHtml("<font color='#e73548'>定金请优先通过物流宝支付，谨防被骗定金</font>"));

        } else {
            zhaohuoinfoBeizhu.setText(Html.fromHtml(beizhubuffer.toString() + "<font color='#e73548'>定金请优先通过物流宝支付，谨防被骗定金</font>"));
        }



        // The platform-payment row appears only when payType equals the code of
        // CargoPayTypeEnum.Online. Its "view details" text opens a web page through onViewClicked.
        if (demand.getPayType() != null && demand.getPayType().intValue() == CargoPayTypeEnum.Online.getCode()) {
            zhaohuoinfoLinePayLinear.setVisibility(View.VISIBLE);
            zhaohuoinfoLinePayText.setText(Html.fromHtml("货主承诺此单成交后运费支付至平台，并享受平台交易保障，<font color='#FD9000'>查看详情></font>"));
        } else {
            zhaohuoinfoLinePayLinear.setVisibility(View.GONE);
        }
        // Guaranteed listings show the agreement checkbox and the guarantee panel, and the deposit
        // button follows the checkbox's current state. Listings that are not guaranteed hide both
        // and always enable the deposit button.
        if (demand.getGuaranteedType().intValue() != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode()) {
            checkboxLinear.setVisibility(View.VISIBLE);
            zhaohuoinfoDinjing.setEnabled(fahuoRerlashCheckbox.isChecked());
            zhaohuoinfoDanbaolinear.setVisibility(View.VISIBLE);
        } else {
            zhaohuoinfoDinjing.setEnabled(true);
            zhaohuoinfoDanbaolinear.setVisibility(View.GONE);
            checkboxLinear.setVisibility(View.GONE);
        }

        // Detailed start and end address rows are shown separately. The container around them is
        // hidden only when both detailed addresses are empty.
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

        // startAddress and endAddress hold JSON text that is parsed into AddressResponse. The
        // contact phone goes through Utils.getHidePhone before display, and an empty string hides
        // the section.
        if (TextUtils.isEmpty(demand.getStartAddress())) {
            zhaohuoinfoFahuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoFahuolinear.setVisibility(View.VISIBLE);
            AddressResponse addressResponseFa = JSON.parseObject(demand.getStartAddress(), AddressResponse.class);
            zhaohuoinfoFahuoname.setText("发货信息：" + addressResponseFa.getContactName() + "　" + Utils.getHidePhone(addressResponseFa.getContactPhone()));
            zhaohuoinfoFahuoadd.setText(addressResponseFa.getCity() + " " + addressResponseFa.getAddress());
        }
        if (TextUtils.isEmpty(demand.getEndAddress())) {
            zhaohuoinfoZhaohuolinear.setVisibility(View.GONE);
        } else {
            zhaohuoinfoZhaohuolinear.setVisibility(View.VISIBLE);
            AddressResponse addressResponseZhao = JSON.parseObject(demand.getEndAddress(), AddressResponse.class);
            zhaohuoinfoZhaohuoname.setText("收货信息：" + addressResponseZhao.getContactName() + "　" + Utils.getHidePhone(addressResponseZhao.getContactPhone()));
            zhaohuoinfoZhaohuoadd.setText(addressResponseZhao.getCity() + " " + addressResponseZhao.getAddress());
        }
        zhaohuoinfoAccountname.setText(demand.getUserName());
        GlideImageLoader.displayCirlImage(this, demand.getAvatarThumbnail(), zhaohuoinfoCompanyimg);
        zhaohuoinfoCompanyname.setText(demand.getComName());
        // The deposit badge shows only for Boolean.TRUE. A null value is treated the same as
        // false.
        if (demand.getDeposit() != null && demand.getDeposit()) {
            zhaohuoinfoBzjtop.setVisibility(View.VISIBLE);
        } else {
            zhaohuoinfoBzjtop.setVisibility(View.GONE);
        }


        zhaohuoinfoFahuocount.setText("发货 " + demand.getCargoNum());




        // A non-empty offerId means the user already quoted on this listing. In that case the
        // button reads 修改报价 and the quote panel shows the saved prices and memo. Otherwise the
        // button reads 抢货报价 and the panel is hidden.
        if (!TextUtils.isEmpty(demand.getOfferId())) {
            zhaohuoinfoBaojias.setText("修改报价");

            zhaohuoinfoBaojiaRela.setVisibility(View.VISIBLE);
            // The per-ton and per-cubic-metre rows are each shown only when their price is
            // non-null and non-zero. If heavy is 150 and soft is null, only the heavy row appears.
            // If both are missing or zero, the whole row group is hidden.
            if ((demand.getOfferHeavy() != null && demand.getOfferHeavy().doubleValue() != 0.0) || (demand.getOfferSoft() != null && demand.getOfferSoft().doubleValue() != 0.0)) {
                zhaohuoinfoBaojiaHuoLinear.setVisibility(View.VISIBLE);
                if (demand.getOfferHeavy() != null && demand.getOfferHeavy().doubleValue() != 0.0) {
                    zhaohuoinfozhonghuoprice.setText("重货：" + Utils.getValue(demand.getOfferHeavy() + "") + "元/吨");
                    zhaohuoinfozhonghuoprice.setVisibility(View.VISIBLE);
                } else {
                    zhaohuoinfozhonghuoprice.setVisibility(View.GONE);
                }
                if (demand.getOfferSoft() != null && demand.getOfferSoft().doubleValue() != 0.0) {
                    zhaohuoinfopaohuoprice.setText("泡货：" + Utils.getValue(demand.getOfferSoft() + "") + "元/方");
                    zhaohuoinfopaohuoprice.setVisibility(View.VISIBLE);


                } else {
                    zhaohuoinfopaohuoprice.setVisibility(View.GONE);

                }
            } else {
                zhaohuoinfoBaojiaHuoLinear.setVisibility(View.GONE);
            }
            // The total price row follows the same rule on its own: shown only for a non-null,
            // non-zero amount.
            if (demand.getOfferAmount() != null && demand.getOfferAmount().doubleValue() != 0.0) {
                zhaohuoinfoBaojiaprice.setVisibility(View.VISIBLE);
                zhaohuoinfoBaojiaprice.setText("总价：" + Utils.getValue(demand.getOfferAmount() + "") + "元");
            } else {
                zhaohuoinfoBaojiaprice.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(demand.getOfferMemo()))
                zhaohuoinfoBaojiabeizhu.setText("未填写");
            else
                zhaohuoinfoBaojiabeizhu.setText(demand.getOfferMemo());
            zhaohuoinfoBaojiaText.setText("我的\n报价");

        } else {
            zhaohuoinfoBaojias.setText("抢货报价");
            zhaohuoinfoBaojiaRela.setVisibility(View.GONE);
        }

        // Both invalidate calls are needed so that onPrepareOptionsMenu runs again and shows or
        // hides the delete-quote item to match the new isMenuShow.
        if (!TextUtils.isEmpty(demand.getOfferId())) {
            isMenuShow = true;
        } else {
            isMenuShow = false;
        }
        getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        invalidateOptionsMenu();


        // The call button's visibility comes straight from the listing's showPhone flag.
        if (demand.getShowPhone()) {
            call.setVisibility(View.VISIBLE);
        } else {
            call.setVisibility(View.GONE);

        }


        // Multi-ticket listings replace the top block with a list of child tickets and use the
        // joint-transport icon and text. Single listings use the guarantee icon and text. In both
        // texts the commission is the platform rate times 100, so a rate of 0.5 is passed to
        // Utils.getValue as "50.0".
        if (demand.getMultiple()) {
            zhaohuoinfoRecyclerview.setVisibility(View.VISIBLE);
            zhaohuoinfoToplinear.setVisibility(View.GONE);
            zhaohuoinfoDanbaoImage.setImageResource(R.drawable.lianyun_icon6);
            zhaohuoinfoRecyclerview.setAdapter(new DuopiaoAdapter(this, demand.getChildList(), true));
            zhaohuoinfoDanbaotext.setText("多票联运需接单人向平台支付总运费" + Utils.getValue(String.valueOf(propertyResponse.getGuaranteedCargoPlatformRate().doubleValue() *100))
                    + "%的佣金\n平台负责为货主代收回单，统一进行运费结算！\n接单方承担全部运输责任，并按要求进行货物运输。");
        } else {
            zhaohuoinfoDanbaoImage.setImageResource(R.drawable.baox_icon);
            zhaohuoinfoDanbaotext.setText("保障货源需接单人向平台支付总运费" + Utils.getValue(String.valueOf(propertyResponse.getGuaranteedCargoPlatformRate().doubleValue() *100))
                    + "%的佣金\n平台确保货源信息真实有效，诚信交易\n按照双方约定的付款时间，足额支付运费\n平台客服积极配合调解处理异常纠纷");

            zhaohuoinfoRecyclerview.setVisibility(View.GONE);
            zhaohuoinfoToplinear.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pending requests are unsubscribed, so their callbacks no longer run against a destroyed
     * screen. A ZhaohuoEvent is posted only if a quote was created or saved during this visit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        if (isadd) {
            EventBus.getDefault().post(new ZhaohuoEvent());
        }
    }



    /**
     * One click handler for the bound ids, dispatched by view id. Most branches read demand, so
     * they assume a listing has already loaded.
     */
    @OnClick({R.id.zhaohuoinfo_call, R.id.zhaohuoinfo_companylinear,
            R.id.checkbox_guize,
            R.id.checkbox_linear,
            R.id.checkbox_tips, R.id.zhaohuoinfo_dinjing, R.id.zhaohuoinfo_baojias, R.id.toolbar_fenxiang, R.id.toolbar_bianji, R.id.toolbar_back, R.id.zhaohuoinfo_dinweibtn, R.id.zhaohuoinfo_linepaytext})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the shipper's profile, passing the listing's userId as "uuid".
            case R.id.zhaohuoinfo_companylinear:
                intent = new Intent(ZhaohuoInfoActivity.this, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", demand.getUserId());
                startActivity(intent);
                break;
            case R.id.zhaohuoinfo_call:

                UserResponse userResponse = SharedPrefsUtil.getUser(this);
                // Calling needs the same status-2 check as the other actions. A call record is
                // created only when the listing has no phoneCallId yet. The number is dialed at
                // once, without waiting for that record request.
                if (userResponse.getStatus() == 2 && userResponse.getCompanyStatus() == 2) {
                    if (TextUtils.isEmpty(demand.getPhoneCallId())) {
                        PhoneCallRequest phoneCallRequest = new PhoneCallRequest();
                        phoneCallRequest.setCallPhone(demand.getMobilePhone());
                        phoneCallRequest.setTargetId(demandId);
                        phoneCallRequest.setCategory("1");
                        phoneCallRequest.setSource("货源详情");
                        addCall(phoneCallRequest);
                    }
                    callPhone(demand.getMobilePhone());
                } else {
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以拨打货主电话")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    Intent intents = new Intent(ZhaohuoInfoActivity.this, AccountInfoActivity.class);
                                    startActivity(intents);
                                }
                            })
                            .negativeText("我知道了")
                            .show();
                }
                break;
            case R.id.zhaohuoinfo_baojias:
                UserResponse userinfo100 = SharedPrefsUtil.getUser(this);
                // Users cannot quote on their own listing: the listing's userId is compared with
                // the cached user's id.
                if (!demand.getUserId().equals(userinfo100.getId())) {
                    if (userinfo100.getStatus() == 2 && userinfo100.getCompanyStatus() == 2) {

                        // For an existing quote, the request is filled with the saved prices,
                        // memo, cargo id and quote id, so the dialog edits it. Otherwise an empty
                        // request is passed. demand's id must parse as an int here.
                        if (!TextUtils.isEmpty(demand.getOfferId())) {
                            cargoOfferRequest = new CargoOfferRequest();
                            cargoOfferRequest.setHeavy(demand.getOfferHeavy());
                            cargoOfferRequest.setSoft(demand.getOfferSoft());
                            cargoOfferRequest.setAmount(demand.getOfferAmount());
                            cargoOfferRequest.setMemo(demand.getOfferMemo());
                            cargoOfferRequest.setCargoId(Integer.parseInt(demand.getId()));
                            cargoOfferRequest.setId(demand.getOfferId());
                        } else {
                            cargoOfferRequest = new CargoOfferRequest();
                        }

                        BaojiaDialog carPingSendDialog = new BaojiaDialog(this, cargoOfferRequest);
                        carPingSendDialog.show();
                        // On confirmation, the cargoOfferRequest field given to the dialog is
                        // sent. An existing quote goes to the save endpoint. A new quote gets
                        // cargoId from demandId and the shipper's userId, and goes to the create
                        // endpoint.
                        carPingSendDialog.setOnDialogClickListener(request -> {
                            String urls;
                            if (!TextUtils.isEmpty(demand.getOfferId())) {
                                urls = "/api/v1/cargoOffer/save";
                            } else {
                                cargoOfferRequest.setCargoId(Integer.parseInt(demandId));
                                urls = "/api/v1/cargoOffer/create";
                                cargoOfferRequest.setUserId(demand.getUserId());
                            }
                            addBaojia(cargoOfferRequest, urls);
                        });
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主报价")
                                .contentColorRes(R.color.black)
                                .positiveText("查看账户信息")
                                .onPositive((dialog, which) -> {
                                    dialog.cancel();
                                    Intent intents = new Intent(this, AccountInfoActivity.class);
                                    startActivity(intents);
                                })
                                .negativeText("我知道了")
                                .show();
                    }
                } else {
                    showDialog("您不能给自己货源报价");
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            // Deposit. If the cached user passes the status-2 check, PayDingjingActivity opens
            // directly with the cargo id, the shipper id, the commission rate and whether the
            // listing is guaranteed. Otherwise deatilRequest fetches the account again and checks
            // once more.
            case R.id.zhaohuoinfo_dinjing:
                UserResponse userinfo10002 = SharedPrefsUtil.getUser(this);
                if (userinfo10002.getStatus() == 2 && userinfo10002.getCompanyStatus() == 2) {
                    intent = new Intent(ZhaohuoInfoActivity.this, PayDingjingActivity.class);
                    intent.putExtra("uuid", demand.getId());
                    intent.putExtra("memberid", demand.getUserId());
                    intent.putExtra("lilv", demand.getCommissionRate());
                    intent.putExtra("danbao", demand.getGuaranteedType().intValue() == CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode() ? false : true);
                    startActivity(intent);
                } else {
                    deatilRequest();
                }
                break;
            // Tapping the row or the tip text toggles the checkbox, and its listener then enables
            // or disables the deposit button.
            case R.id.checkbox_linear:
            case R.id.checkbox_tips:
                fahuoRerlashCheckbox.setChecked(!fahuoRerlashCheckbox.isChecked());
                break;
            // Opens the mileage calculator, pre-filled with the listing's start and end cities.
            case R.id.zhaohuoinfo_dinweibtn:
                intent = new Intent(ZhaohuoInfoActivity.this, LichengJisuanActivity.class);
                intent.putExtra("startadd", demand.getStartCity());
                intent.putExtra("endadd", demand.getEndCity());
                startActivity(intent);
                break;
            // Both web links open WebViewActivity with a fixed page. The rules page also passes
            // show=false.
            case R.id.zhaohuoinfo_linepaytext:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "平台支付");
                intent.putExtra("url", "https://freight-platform.example/pay_online.html");
                startActivity(intent);
                break;
            case R.id.checkbox_guize:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://www.freight-platform.example/rule/rule_baozhang.html");
                intent.putExtra("show", false);
                startActivity(intent);
                break;
            // When the screen was opened with the "phoneitem" extra set to true, this deletes the
            // record whose id is in the "offerid" extra. Otherwise it deletes the current quote.
            // Both cases go through delRequest and its single endpoint.
            case R.id.toolbar_bianji:
                String des = getIntent().getBooleanExtra("phoneitem", false) ? "是否确认删除电话记录？" : "是否确认删除报价？";
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content(des)
                        .contentColorRes(R.color.black)
                        .positiveText("确定")
                        .onPositive((dialog, which) -> {
                            dialog.cancel();
                            if (getIntent().getBooleanExtra("phoneitem", false)) {
                                delRequest(getIntent().getStringExtra("offerid"));

                            } else {
                                delRequest(demand.getOfferId());
                            }
                        })
                        .negativeText("取消")
                        .show();
                break;

        }
    }

    /**
     * Loads the listing for demandId. An empty message in the response means success. A listing
     * that is deleted or reserved shows the Empty state, and its button closes the screen. Any
     * other message shows the Error state with that message and a retry.
     */
    public void request() {
        ApiRequest request = new ApiRequest();
        request.setData(demandId);
        addSubscribe(getRequest(request, "/api/v1/cargo/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("zhaohuo", s + "成功返回的数据");
                    ApiResponse<CargoFindDetailRespone> hyResponseApiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<CargoFindDetailRespone>>() {
                    });
                    if (TextUtils.isEmpty(hyResponseApiResponse.getMessage())){
                        demand = hyResponseApiResponse.getData();

                        // For a gone listing, share is hidden, a BaojiaPhoneItemEvent is posted,
                        // and the reload button is turned into a way to leave the screen.
                        if (demand.getDeleted() || demand.getReserved()) {
                            isMenuShow1=false;
                            getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                            invalidateOptionsMenu();
                            EventBus.getDefault().post(new BaojiaPhoneItemEvent());
                            zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Empty);
                            zhaohuoinfoLoadinglayout.setReloadButtonText("看看其他货源");
                            zhaohuoinfoLoadinglayout.setEmptyText("对不起，您来晚了，该货源已经成交了");
                            zhaohuoinfoLoadinglayout.setOnReloadListener(v -> finish());

                        } else {
                            zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Success);
                            // isMenuShow1 is set before setValue, because the menu invalidation
                            // inside setValue is what shows the share item.
                            isMenuShow1=true;
                            setValue();
                        }
                    }else {
                        isMenuShow1=false;
                        getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
                        invalidateOptionsMenu();
                        zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Error);
                        zhaohuoinfoLoadinglayout.setErrorText(hyResponseApiResponse.getMessage());
                        zhaohuoinfoLoadinglayout.setOnReloadListener(v -> {
                            zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Loading);
                            request();
                        });
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    MyToast.toastShow("请求失败,请检查网络后重试", this);
                    zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Error);
                }));

    }

    /**
     * Records that the user called the shipper. On success it posts a BaojiaPhoneItemEvent. A
     * failure shows nothing and leaves the page as it is.
     */
    public void addCall(PhoneCallRequest request) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(request);
        addSubscribe(getRequest(apiRequest, "/api/v1/phoneCall/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.i("zhaohuo", s);
                    EventBus.getDefault().post(new BaojiaPhoneItemEvent());
                }, throwable -> {

                }));
    }

    /**
     * Creates or saves a quote at the given URL. The response type is chosen by whether demand has
     * an offerId when the response arrives. On success the quote values are copied into demand,
     * isadd is set, a tip is shown and the page is rerendered. Otherwise the server message is
     * shown in a dialog.
     */
    public void addBaojia(CargoOfferRequest cargoOfferRequest, String url) {
        ApiRequest request = new ApiRequest();
        request.setData(cargoOfferRequest);
        addSubscribe(getRequest(request, url)
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    if (!TextUtils.isEmpty(demand.getOfferId())) {
                        ApiResponse<Object> hyResponseApiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(hyResponseApiResponse.getMessage())) {
                            isadd = true;
                            demand.setOfferHeavy(cargoOfferRequest.getHeavy());
                            demand.setOfferSoft(cargoOfferRequest.getSoft());
                            demand.setOfferAmount(cargoOfferRequest.getAmount());
                            demand.setOfferMemo(cargoOfferRequest.getMemo());
                            ShowTips.showTips(R.mipmap.tips_smile, "修改成功", this);
                            setValue();
                        } else {
                            showDialog(hyResponseApiResponse.getMessage());
                        }
                    } else {

                        ApiResponse<CargoOfferResponse> hyResponseApiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<CargoOfferResponse>>() {
                        });
                        if (TextUtils.isEmpty(hyResponseApiResponse.getMessage())) {
                            isadd = true;
                            demand.setOfferHeavy(cargoOfferRequest.getHeavy());
                            demand.setOfferSoft(cargoOfferRequest.getSoft());
                            demand.setOfferAmount(cargoOfferRequest.getAmount());
                            demand.setOfferMemo(cargoOfferRequest.getMemo());
                            // Only the create response returns the new quote's id. Storing it as
                            // offerId makes the next tap edit this quote and shows the delete menu
                            // item.
                            demand.setOfferId(hyResponseApiResponse.getData().getId());
                            ShowTips.showTips(R.mipmap.tips_smile, "报价成功", this);
                            setValue();
                        } else {
                            showDialog(hyResponseApiResponse.getMessage());
                        }
                    }

                }, throwable -> {
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    /**
     * 删除报价
     */
    public void delRequest(String id) {

        ApiRequest request = new ApiRequest();
        request.setData(id);
        addSubscribe(getRequest(request, "/api/v1/cargoOffer/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s1 -> {
                    dismissLoading();
                    ApiResponse<Object> hyResponseApiResponse = JSON.parseObject(s1, new TypeReference<ApiResponse<Object>>() {
                    });
                    if (TextUtils.isEmpty(hyResponseApiResponse.getMessage())) {
                        MyToast.toastShow("刪除成功", this);
                        EventBus.getDefault().post(new BaojiaPhoneItemEvent());
                        EventBus.getDefault().post(new ZhaohuoEvent());
                        // After a delete, the screen closes if ActivityController reports that the
                        // main activity or PhoneItemActivity exists. Otherwise offerId is cleared
                        // and the page is rerendered, which hides the quote panel and the delete
                        // menu item.
                        if (ActivityController.isExsitMianActivity() || ActivityController.isExsitnActivity("PhoneItemActivity")) {
                            finish();
                        } else {
                            demand.setOfferId("");
                            setValue();
                        }
                    } else {
                        showDialog(hyResponseApiResponse.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    /***
     * onPrepareOptionsMenu()方法在菜单显示前被调用，通过重写改方法，可以设置一些显示项目。
     * **/
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        //设置菜单可以显示多少项，可以通过isVisible字段来设置
        if (isMenuShow) {
            // menu_main is expected to contain action_settings and action_share, since findItem
            // results are used without a null check.
            menu.findItem(R.id.action_settings).setVisible(true);
        } else {
            menu.findItem(R.id.action_settings).setVisible(false);
        }
        if (isMenuShow1) {
            menu.findItem(R.id.action_share).setVisible(true);
        } else {
            menu.findItem(R.id.action_share).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Shares the listing through ShareUtil.shareApplet. It passes a web link ending in the
     * listing's uuid, a fixed title, an empty description, and a page path whose query carries
     * source=androidApp, the listing id and the current user's id as sourceUserId.
     */
    public void share() {
        String uuids = demand.getUuid();
        String url = "https://a.freight-platform.example/api/web/share/cargo/" + uuids;
        UserResponse userResponse = SharedPrefsUtil.getUser(this);

        ShareUtil.INSTANCE.shareApplet(
                this,
                url,
                "货源信息",
                "",
                String.format( "/pages/goods/goods-article/goods-article?source=androidApp&id=%s&sourceUserId=%s",demand.getId(),userResponse.getId())
        );
    }



    /**
     * setIntent runs first, so later getIntent reads (phoneitem, offerid) see the new extras. The
     * page reloads only when no id was held or the new "demandId" differs. The same id keeps the
     * current page as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if ((TextUtils.isEmpty(demandId) || !intent.getStringExtra("demandId").equals(demandId))) {
            zhaohuoinfoLoadinglayout.setStatus(LoadingLayout.Loading);
            demandId = intent.getStringExtra("demandId");
            request();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK gets the outcome of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fetches the account detail again, with no request data. Only when both statuses in the fresh
     * response equal 2 does the deposit screen open, with the same extras as the direct path. A
     * server message, an unverified account and a network failure all show the same verification
     * dialog.
     */
    public void deatilRequest() {
        ApiRequest request = new ApiRequest();
        request.setData(null);
        addSubscribe(getRequest(request, "/api/v1/account/detail")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())

                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<UserDetailResponse> hyResponseApiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<UserDetailResponse>>() {
                    });
                    if (TextUtils.isEmpty(hyResponseApiResponse.getMessage())) {
                        if (hyResponseApiResponse.getData().getStatus() == 2 && hyResponseApiResponse.getData().getCompanyStatus() == 2) {
                            Intent intent = new Intent(ZhaohuoInfoActivity.this, PayDingjingActivity.class);
                            intent.putExtra("uuid", demand.getId());
                            intent.putExtra("memberid", demand.getUserId());
                            intent.putExtra("lilv", demand.getCommissionRate());
                            intent.putExtra("danbao", demand.getGuaranteedType().intValue() == CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode() ? false : true);
                            startActivity(intent);
                        } else {
                            new MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                    .contentColorRes(R.color.black)
                                    .positiveText("查看账户信息")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.cancel();
                                            Intent intents = new Intent(ZhaohuoInfoActivity.this, AccountInfoActivity.class);
                                            startActivity(intents);
                                        }
                                    })
                                    .negativeText("我知道了")
                                    .show();
                        }
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                                .contentColorRes(R.color.black)
                                .positiveText("查看账户信息")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.cancel();
                                        Intent intents = new Intent(ZhaohuoInfoActivity.this, AccountInfoActivity.class);
                                        startActivity(intents);
                                    }
                                })
                                .negativeText("我知道了")
                                .show();
                    }
                }, throwable -> {
                    dismissLoading();
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content("您的身份信息或公司信息还没有认证成功，认证成功后才可以给货主支付定金")
                            .contentColorRes(R.color.black)
                            .positiveText("查看账户信息")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    Intent intents = new Intent(ZhaohuoInfoActivity.this, AccountInfoActivity.class);
                                    startActivity(intents);
                                }
                            })
                            .negativeText("我知道了")
                            .show();
                    throwable.printStackTrace();

                }));
    }

}
