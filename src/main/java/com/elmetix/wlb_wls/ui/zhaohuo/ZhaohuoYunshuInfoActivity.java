/*
 * Shows the detail screen of one freight-finding transport order: it reads a demand id from the
 * launching intent, shows a loading state, and fills every section from the demand and comment
 * fields. setValue reads those two fields, and the click handlers also read demand, so demand must
 * be set before setValue runs or any button is tapped. A zero-freight order hides the payment
 * section. When the payer paid online, a refund button starts a chain of confirm dialog,
 * payment-password dialog and tuikuanRequest, and a successful refund reloads through request. Two
 * EventBus subscriptions reload the screen or record that a payment password exists; registration
 * in onCreate is paired with unregistration in onDestroy.
 */
package com.elmetix.wlb_wls.ui.zhaohuo;

import android.content.Intent;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.DemandPayEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.AccountCenter;
import com.elmetix.wlb_wls.moudle.Comment;
import com.elmetix.wlb_wls.moudle.Demand;
import com.elmetix.wlb_wls.moudle.JustFahuo;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huozhu.HuoZhuInfoActivity;
import com.elmetix.wlb_wls.ui.pingjia.ChengyunPingjiaActivity;
import com.elmetix.wlb_wls.ui.zhanghu.pass.SetPassActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CargoPayTypeEnum;
import com.elmetix.wlb_wls.util.constants.OrderAlipayStatusConstants;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;
import com.elmetix.wlb_wls.util.view.pay.PayDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.Date;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Detail activity whose views are all injected by ButterKnife, so none of them can be touched
 * before bind runs in onCreate.
 */
public class ZhaohuoYunshuInfoActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.zhaoyunshuinfo_startcity)
    TextView zhaoyunshuinfoStartcity;
    @BindView(R.id.zhaoyunshuinfo_endcity)
    TextView zhaoyunshuinfoEndcity;
    @BindView(R.id.zhaoyunshuinfo_car_dun_fang)
    TextView zhaoyunshuinfoCarDunFang;
    @BindView(R.id.zhaoyunshuinfo_huo_paytype_price)
    TextView zhaoyunshuinfoHuoPaytypePrice;
    @BindView(R.id.zhaoyunshuinfo_zhuangxie_time_type)
    TextView zhaoyunshuinfoZhuangxieTimeType;
    @BindView(R.id.zhaoyunshuinfo_beizhu)
    TextView zhaoyunshuinfoBeizhu;
    @BindView(R.id.zhaoyunshuinfo_startaddress)
    TextView zhaoyunshuinfoStartaddress;
    @BindView(R.id.zhaoyunshuinfo_startname)
    TextView zhaoyunshuinfoStartname;
    @BindView(R.id.zhaoyunshuinfo_startphone)
    TextView zhaoyunshuinfoStartphone;
    @BindView(R.id.zhaoyunshuinfo_startrela)
    RelativeLayout zhaoyunshuinfoStartrela;
    @BindView(R.id.zhaoyunshuinfo_endaddress)
    TextView zhaoyunshuinfoEndaddress;
    @BindView(R.id.zhaoyunshuinfo_endname)
    TextView zhaoyunshuinfoEndname;
    @BindView(R.id.zhaoyunshuinfo_endphone)
    TextView zhaoyunshuinfoEndphone;
    @BindView(R.id.zhaoyunshuinfo_endrela)
    RelativeLayout zhaoyunshuinfoEndrela;
    @BindView(R.id.zhaoyunshuinfo_accountname)
    TextView zhaoyunshuinfoAccountname;
    @BindView(R.id.zhaoyunshuinfo_companyimg)
    ImageView zhaoyunshuinfoCompanyimg;
    @BindView(R.id.zhaoyunshuinfo_companyname)
    TextView zhaoyunshuinfoCompanyname;
    @BindView(R.id.zhaoyunshuinfo_dinjingprice)
    TextView zhaoyunshuinfoDinjingprice;
    @BindView(R.id.zhaoyunshuinfo_dinjingstatus)
    TextView zhaoyunshuinfoDinjingstatus;
    @BindView(R.id.zhaoyunshuinfo_tuikuanliyou)
    TextView zhaoyunshuinfoTuikuanliyou;
    @BindView(R.id.zhaoyunshuinfo_tuikuanrela)
    RelativeLayout zhaoyunshuinfoTuikuanrela;
    @BindView(R.id.zhaoyunshuinfo_status)
    TextView zhaoyunshuinfoStatus;
    @BindView(R.id.zhaoyunshuinfo_pingjia)
    TextView zhaoyunshuinfoPingjia;
    @BindView(R.id.zhaoyundaninfo_ratingbar)
    MaterialRatingBar zhaoyundaninfoRatingbar;
    @BindView(R.id.pingjia_content)
    TextView pingjiaContent;
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    @BindView(R.id.pingjia_lablelinear)
    LinearLayout pingjiaLablelinear;
    @BindView(R.id.zhaoyundaninfo_pingjialinear)
    LinearLayout zhaoyundaninfoPingjialinear;
    @BindView(R.id.zhaoyunshuinfo_bzjtop)
    TextView zhaoyunshuinfoBzjtop;
    @BindView(R.id.zhaohuoinfo_statusimg)
    ImageView zhaohuoinfoStatusimg;
    @BindView(R.id.zhaohuoyunshuinfo_yunshuing_status)
    TextView zhaohuoyunshuinfoYunshuingStatus;
    @BindView(R.id.zhaohuoyunshuinfo_time)
    TextView zhaohuoyunshuinfoTime;
    @BindView(R.id.zhaohuoyunshuinfo_paytype)
    TextView zhaohuoyunshuinfoPaytype;
    @BindView(R.id.zhaohuoyunshuinfo_paymoney)
    TextView zhaohuoyunshuinfoPaymoney;
    @BindView(R.id.zhaohuoyunshuinfo_paystatus)
    TextView zhaohuoyunshuinfoPaystatus;
    @BindView(R.id.zhaohuoyunshuinfo_yunfeiback)
    TextView zhaohuoyunshuinfoYunfeiback;
    @BindView(R.id.zhaoyunshuinfo_loading)
    LoadingLayout zhaohuoyundaninfoLoading;
    @BindView(R.id.zhaohuoyunshuinfo_paytips)
    TextView zhaohuoyunshuinfoPaytips;
    @BindView(R.id.fahuoyunshuinfo_baojiatext)
    TextView fahuoyunshuinfoBaojiatext;
    @BindView(R.id.fahuoyunshuinfo_baojiaprice)
    TextView fahuoyunshuinfoBaojiaprice;
    @BindView(R.id.fahuoyunshuinfo_baojiabeizhu)
    TextView fahuoyunshuinfoBaojiabeizhu;
    @BindView(R.id.fahuoyunshuinfo_baojiarela)
    RelativeLayout fahuoyunshuinfoBaojiarela;
    @BindView(R.id.yunshuinfo_paylinear)
    LinearLayout yunshuinfoPaylinear;

    /**
     * Order id taken from the "demandId" intent extra in init.
     */
    private String demandId;
    /**
     * Order shown on this screen; setValue and every click handler dereference it without a null
     * check.
     */
    private Demand demand;
    /**
     * Rating left on the order; when non-null, setValue shows the rating block and hides the rate
     * button.
     */
    private Comment comment;
    /**
     * Account flags read by the refund flow; only getIsSetPayPass() == 1 lets the password dialog
     * open, and the DemandPayEvent handler may create it.
     */
    private AccountCenter accountCenter;
    /**
     * Kept as a field so the dialog's own onSucc callback can dismiss it after a successful
     * refund.
     */
    private PayDialog payPassPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // bind must come before init, because init writes to the title and loading views that bind
        // injects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhaohuoyundaninfo);
        ButterKnife.bind(this);
        // Matched by unregister in onDestroy.
        EventBus.getDefault().register(this);
        init();
        request();
        requestAccount();
    }

    public void init() {
        // Loading starts as the visible state, and the reload listener retries through the same
        // request entry point used at startup.
        toolbarTitle.setText("找货运输详情");
        zhaohuoyundaninfoLoading.setLoadingPage(R.layout.define_loading_page);
        zhaohuoyundaninfoLoading.setStatus(LoadingLayout.Loading);
        demandId = getIntent().getStringExtra("demandId");
        zhaohuoyundaninfoLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                request();
            }
        });
    }


    /**
     * Builds three summary lines (vehicle, goods and price, loading time and mode) in separate
     * buffers; a line whose buffer stays empty has its view hidden.
     */
    public void setValue() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer1 = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        zhaoyunshuinfoStartcity.setText(Utils.getCityString(demand.getStartCity()));
        zhaoyunshuinfoEndcity.setText(Utils.getCityString(demand.getEndCity()));
        // An empty car length shows "配货"; with length "9.6", an empty type and a weight of 12 the
        // line reads "9.6米 / 车型不限 / 12吨 ".
        if (TextUtils.isEmpty(demand.getCarLength())) {
            buffer.append("配货" + " / ");
        } else {
            buffer.append(demand.getCarLength() + "米" + " / ");
        }

        if (TextUtils.isEmpty(demand.getCarType())) {
            buffer.append("车型不限" + " / ");
        } else {
            buffer.append(demand.getCarType() + " / ");
        }
        // A null or zero weight or volume is left out, so a line can end in " / " when both are
        // missing.
        if (demand.getHeavyCargo() != null && demand.getHeavyCargo().doubleValue() != 0.00) {
            buffer.append(demand.getHeavyCargo() + "吨 ");
        }
        if (demand.getThinCargo() != null && demand.getThinCargo().doubleValue() != 0.00) {
            buffer.append(demand.getThinCargo() + "方");
        }
        zhaoyunshuinfoCarDunFang.setText(buffer.toString());
        // The " / " separator is added after the goods name only when a price follows; goods "钢材"
        // with money 3000 gives "钢材 / 期望运费3000元" with the price in red.
        if (!TextUtils.isEmpty(demand.getGoodsName()) && demand.getMoney() != null) {
            buffer1.append(demand.getGoodsName() + " / ");
        } else if (!TextUtils.isEmpty(demand.getGoodsName())) {
            buffer1.append(demand.getGoodsName());
        }
        if (demand.getMoney() != null) {
            buffer1.append("期望运费<font color='#FB6161'>" + demand.getMoney() + "元</font>");
        }
        if (TextUtils.isEmpty(buffer1.toString())) {
            zhaoyunshuinfoHuoPaytypePrice.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoHuoPaytypePrice.setVisibility(View.VISIBLE);
            // The buffer holds a font tag, so it is rendered through Html.fromHtml rather than set
            // as plain text.
            zhaoyunshuinfoHuoPaytypePrice.setText(Html.fromHtml(buffer1.toString()));
        }


        // The take-time part gets a trailing " / " only if a loading mode (upAndLoad not empty and
        // not "0") or a pickup flag will be appended after it.
        if ((demand.getTakeTime() != null && !TextUtils.isEmpty(demand.getUpAndLoad()) && !demand.getUpAndLoad().equals("0"))
                || (demand.getTakeTime() != null && !TextUtils.isEmpty(demand.getIsNeedFrom()))) {
            buffer2.append(Utils.getTakeTime(demand.getTakeTime()) + "装货" + " / ");
        } else if (demand.getTakeTime() != null) {
            buffer2.append(Utils.getTakeTime(demand.getTakeTime()) + "装货");
        }

        // "0" counts as no loading mode; the separator is added only when the pickup/delivery text
        // follows.
        if (!TextUtils.isEmpty(demand.getUpAndLoad()) && !demand.getUpAndLoad().equals("0") && !TextUtils.isEmpty(demand.getIsNeedFrom())) {
            buffer2.append(demand.getUpAndLoad() + " / ");
        } else if (!TextUtils.isEmpty(demand.getUpAndLoad()) && !demand.getUpAndLoad().equals("0")) {
            buffer2.append(demand.getUpAndLoad());
        }

        // isNeedFrom/isNeedTo pairs map 0/0 to 自提送, 1/0 to 仅提货, 0/1 to 仅送货, and any other pair to
        // 包提送; isNeedTo is compared with equals here, so it must be non-null whenever isNeedFrom
        // is non-empty.
        if (!TextUtils.isEmpty(demand.getIsNeedFrom())) {
            if (demand.getIsNeedFrom().equals("0") && demand.getIsNeedTo().equals("0")) {
                buffer2.append("自提送");
            } else if (demand.getIsNeedFrom().equals("1") && demand.getIsNeedTo().equals("0")) {
                buffer2.append("仅提货");
            } else if (demand.getIsNeedFrom().equals("0") && demand.getIsNeedTo().equals("1")) {
                buffer2.append("仅送货");
            } else {
                buffer2.append("包提送");
            }
        }


        if (TextUtils.isEmpty(buffer2.toString())) {
            zhaoyunshuinfoZhuangxieTimeType.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoZhuangxieTimeType.setVisibility(View.VISIBLE);
            zhaoyunshuinfoZhuangxieTimeType.setText(buffer2.toString());
        }

        if (!TextUtils.isEmpty(demand.getMessage())) {
            zhaoyunshuinfoBeizhu.setVisibility(View.VISIBLE);
            zhaoyunshuinfoBeizhu.setText(demand.getMessage());
        } else {
            zhaoyunshuinfoBeizhu.setVisibility(View.GONE);
        }
        // Each address is stored as a JSON string and parsed into JustFahuo for its address, name
        // and phone; an empty string hides the whole block.
        if (TextUtils.isEmpty(demand.getStartAddr())) {
            zhaoyunshuinfoStartrela.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoStartrela.setVisibility(View.VISIBLE);
            JustFahuo justFahuo = JSON.parseObject(demand.getStartAddr(), JustFahuo.class);
            zhaoyunshuinfoStartaddress.setText(justFahuo.getAddress());
            zhaoyunshuinfoStartname.setText(justFahuo.getName());
            zhaoyunshuinfoStartphone.setText(justFahuo.getPhone());
        }
        if (TextUtils.isEmpty(demand.getEndAddr())) {
            zhaoyunshuinfoEndrela.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoEndrela.setVisibility(View.VISIBLE);
            JustFahuo justFahuo = JSON.parseObject(demand.getEndAddr(), JustFahuo.class);
            zhaoyunshuinfoEndaddress.setText(justFahuo.getAddress());
            zhaoyunshuinfoEndname.setText(justFahuo.getName());
            zhaoyunshuinfoEndphone.setText(justFahuo.getPhone());
        }

        zhaoyunshuinfoAccountname.setText(demand.getName());
        // The avatar URL is the server base plus "/FileUpload/" plus the "headimg" intent extra,
        // shown as a circular image.
        GlideImageLoader.displayCirlImage(this, UrlUtil.server("http://203.0.113.7:11982") + "/FileUpload/" + getIntent().getStringExtra("headimg"), zhaoyunshuinfoCompanyimg);
        zhaoyunshuinfoCompanyname.setText(demand.getCompanyName());

        zhaoyunshuinfoDinjingprice.setText("￥" + demand.getDepositMoney());
        // Deposit status "2" shows as paid; any other value shows as returned together with the
        // refund reason. getDepositStatus() must not be null here.
        if (demand.getDepositStatus().equals("2")) {
            zhaoyunshuinfoDinjingstatus.setText("已支付");
            zhaoyunshuinfoTuikuanrela.setVisibility(View.GONE);
        } else {
            zhaoyunshuinfoDinjingstatus.setText("已退还");
            zhaoyunshuinfoTuikuanliyou.setText(demand.getReFundTxt());
            zhaoyunshuinfoTuikuanrela.setVisibility(View.VISIBLE);
        }
        // Status "3" is completed and "5" is cancelled, and both show getEndDate(); any other
        // status, including empty, is shown as in transit dated by getPayTime(). Only the
        // completed case shows the rate button.
        if (!TextUtils.isEmpty(demand.getStatus()) && demand.getStatus().equals("3")) {
            zhaoyunshuinfoStatus.setText("已完成");
            zhaoyunshuinfoPingjia.setVisibility(View.VISIBLE);
            zhaohuoyunshuinfoYunshuingStatus.setText("已完成");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_finish);
            zhaohuoyunshuinfoTime.setText("确认时间：" + DatetimeUtil.formatDate(demand.getEndDate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        } else if (!TextUtils.isEmpty(demand.getStatus()) && demand.getStatus().equals("5")) {
            zhaoyunshuinfoStatus.setText("已取消");
            zhaohuoyunshuinfoPaystatus.setText("已取消");
            zhaoyunshuinfoPingjia.setVisibility(View.GONE);
            zhaohuoyunshuinfoYunshuingStatus.setText("已取消");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_cancel);
            zhaohuoyunshuinfoTime.setText("取消时间：" + DatetimeUtil.formatDate(demand.getEndDate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        } else {
            zhaoyunshuinfoStatus.setText("运输中");
            zhaoyunshuinfoPingjia.setVisibility(View.GONE);
            zhaohuoyunshuinfoYunshuingStatus.setText("运输中");
            zhaohuoinfoStatusimg.setImageResource(R.mipmap.order_transit);
            zhaohuoyunshuinfoTime.setText("开始运输：" + DatetimeUtil.formatDate(demand.getPayTime(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        }

        // agreeFreight 0 is awaiting confirmation, 1 is declined and 2 is agreed; any other value
        // leaves the payment views as they were.
        if (demand.getAgreeFreight() == 0) {
            zhaohuoyunshuinfoPaytype.setVisibility(View.GONE);
            zhaohuoyunshuinfoPaymoney.setText("￥" + demand.getFreight());
            zhaohuoyunshuinfoPaystatus.setText("（待确认）");
            zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
            zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
        } else if (demand.getAgreeFreight() == 1) {
            zhaohuoyunshuinfoPaytype.setVisibility(View.GONE);
            zhaohuoyunshuinfoPaymoney.setText("￥" + demand.getFreight());
            zhaohuoyunshuinfoPaystatus.setText("（不同意）");
            zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
            zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
        } else if (demand.getAgreeFreight() == 2) {
            if (demand.getPayer() != null) {
                zhaohuoyunshuinfoPaytype.setVisibility(View.VISIBLE);
                // The payer code is turned into display text through CargoPayTypeEnum.byCode.
                zhaohuoyunshuinfoPaytype.setText(CargoPayTypeEnum.byCode(demand.getPayer()).getDescription());
            } else {
                zhaohuoyunshuinfoPaytype.setVisibility(View.GONE);
            }
            zhaohuoyunshuinfoPaymoney.setText("￥" + demand.getFreight());
            // Only payer code 5 takes its payment state from freightInfo, an underscore-separated
            // string whose second field is the status code; the refund branch later reads its
            // fifth field, so "a_2_b_c_d" shows 已支付 and would refund with code "d".
            if (demand.getPayer() != null && demand.getPayer() == 5) {
                zhaohuoyunshuinfoPaystatus.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(demand.getFreightInfo())) {
                    String payStatus = demand.getFreightInfo().split("_")[1];
                    if (payStatus.equals("2")) {
                        zhaohuoyunshuinfoPaystatus.setText("（已支付）");
                        zhaohuoyunshuinfoYunfeiback.setVisibility(View.VISIBLE);
                        zhaohuoyunshuinfoPaytips.setVisibility(View.VISIBLE);
                        // A completed order hides the refund button and tips even though the
                        // freight was paid.
                        if ("3".equals(demand.getStatus())) {
                            zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
                            zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
                        }
                    } else {
                        if ("5".equals(demand.getStatus())) {
                            zhaohuoyunshuinfoPaystatus.setText("（已取消）");
                        } else {
                            String status = demand.getFreightInfo().split("_")[1];
                            // Non-paid codes are looked up by name in OrderAlipayStatusConstants;
                            // the field must be numeric or Integer.parseInt throws.
                            zhaohuoyunshuinfoPaystatus.setText("（" + OrderAlipayStatusConstants.ENUM_ORDER_ALIPAY_STATUS.getNameByValue(Integer.parseInt(status)) + "）");
                        }
                        zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
                        zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
                    }
                } else {
                    // Without freightInfo the freight counts as unpaid, unless the order itself is
                    // cancelled.
                    if ("5".equals(demand.getStatus())) {
                        zhaohuoyunshuinfoPaystatus.setText("（已取消）");
                    } else {
                        zhaohuoyunshuinfoPaystatus.setText("（待支付）");
                    }
                    zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
                    zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
                }
            } else {
                zhaohuoyunshuinfoPaystatus.setVisibility(View.VISIBLE);
                zhaohuoyunshuinfoPaystatus.setText("（已同意）");
                zhaohuoyunshuinfoYunfeiback.setVisibility(View.GONE);
                zhaohuoyunshuinfoPaytips.setVisibility(View.GONE);
            }
        }


        // A freight of 0 hides the payment section entirely, whatever the agreement branch above
        // set inside it.
        if (demand.getFreight() == 0) {
            yunshuinfoPaylinear.setVisibility(View.GONE);
        } else {
            yunshuinfoPaylinear.setVisibility(View.VISIBLE);
        }

        if (comment != null) {
            zhaoyunshuinfoPingjia.setVisibility(View.GONE);
            zhaoyundaninfoPingjialinear.setVisibility(View.VISIBLE);
            // The star count comes from getServiceTime().
            zhaoyundaninfoRatingbar.setRating(comment.getServiceTime());
            if (!TextUtils.isEmpty(comment.getContent())) {
                pingjiaContent.setText(comment.getContent());
            } else {
                pingjiaContent.setText("未填写评价内容");
            }
            if (!TextUtils.isEmpty(comment.getLabel())) {
                pingjiaLablelinear.setVisibility(View.VISIBLE);
                // Labels are comma separated, so "准时,态度好" becomes two tags.
                final String[] labels = comment.getLabel().split(",");
                pingjiaFlowLayout.setAdapter(new TagAdapter<String>(labels) {
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        TagView tagView = (TagView) view.getParent();
                        tagView.setChecked(false);
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(ZhaohuoYunshuInfoActivity.this).inflate(R.layout.tv, pingjiaFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                pingjiaLablelinear.setVisibility(View.GONE);
            }
        } else {
            zhaoyundaninfoPingjialinear.setVisibility(View.GONE);
        }

        // offerInfo has the form "<price>_<epoch millis>_<remark>"; "2800_<millis>_含税" shows
        // "2800元", "历史报价/" followed by the yyyy-MM-dd date, and "含税".
        if (TextUtils.isEmpty(demand.getOfferInfo())) {
            fahuoyunshuinfoBaojiarela.setVisibility(View.GONE);
        } else {
            fahuoyunshuinfoBaojiarela.setVisibility(View.VISIBLE);
            fahuoyunshuinfoBaojiaprice.setText(demand.getOfferInfo().split("_")[0] + "元");
            Long time = Long.parseLong(demand.getOfferInfo().split("_")[1]);
            String datetime = DatetimeUtil.formatDate(new Date(time), "yyyy-MM-dd");
            fahuoyunshuinfoBaojiatext.setText("历史报价/" + datetime);
            fahuoyunshuinfoBaojiabeizhu.setText(demand.getOfferInfo().split("_")[2]);
        }
    }

    /**
     * Reload entry point called from onCreate, the retry listener, the ZhaohuoYunshuInfoEvent
     * handler and the refund dialog's onSucc.
     */
    public void request() {
    }

    /**
     * Called once from onCreate; accountCenter, which the refund flow checks, is otherwise set
     * only by the DemandPayEvent handler.
     */
    public void requestAccount() {

    }


    /**
     * Dispatches five clickable views by id; every case except back dereferences demand.
     */
    @OnClick({R.id.toolbar_back, R.id.zhaoyunshuinfo_call, R.id.zhaoyunshuinfo_pingjia, R.id.zhaoyunshuinfo_companylinear, R.id.zhaohuoyunshuinfo_yunfeiback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.zhaoyunshuinfo_call:
                callPhone(demand.getPhone());
                break;
            case R.id.zhaoyunshuinfo_companylinear:
                // Opens the shipper's profile, passing the order's member id as "uuid".
                Intent intent = new Intent(this, HuoZhuInfoActivity.class);
                intent.putExtra("uuid", demand.getMemberId());
                startActivity(intent);
                break;
            case R.id.zhaohuoyunshuinfo_yunfeiback:
                // The refund chain: confirm here, then either the payment-password dialog or a
                // prompt to set a password first.
                new MaterialDialog.Builder(this)
                        .title("温馨提示")
                        .content("您退回运费将扣除货主千分之六的手续费，确认要退还运费吗？")
                        .positiveText("确定")
                        .negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog1, @NonNull DialogAction which) {
                                // The confirm dialog is closed before the next dialog opens, so
                                // only one is on screen.
                                dialog1.cancel();
                                // A null accountCenter is treated like no password being set.
                                if (accountCenter != null && accountCenter.getIsSetPayPass() == 1) {
                                    payPassPopupWindow = new PayDialog(ZhaohuoYunshuInfoActivity.this, "退还运费：¥" + demand.getFreight(), new PayDialog.PayInterface() {
                                        @Override
                                        public void Payfinish(String password) {
                                            String freightInfo = demand.getFreightInfo();
                                            String[] info = freightInfo.split("_");
                                            // The refund code is the fifth underscore-separated
                                            // field of freightInfo, and the reason is fixed text.
                                            tuikuanRequest(info[4], password, "没有理由");

                                        }

                                        @Override
                                        public void onSucc() {
                                            payPassPopupWindow.dismiss();
                                            // After a refund succeeds, the screen reloads so the
                                            // payment status is shown again.
                                            request();
                                        }
                                    });
                                    payPassPopupWindow.show();
                                } else {
                                    new MaterialDialog.Builder(ZhaohuoYunshuInfoActivity.this)
                                            .title("温馨提示")
                                            .content("您未设置支付密码，请先设置密码")
                                            .contentColorRes(R.color.black)
                                            .positiveText("现在就去")
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                    dialog.cancel();
                                                    // After a password is set, a type-0 DemandPayEvent
                                                    // flips the local flag so the next tap goes straight
                                                    // to the password dialog.
                                                    Intent intent = new Intent(ZhaohuoYunshuInfoActivity.this, SetPassActivity.class);
                                                    startActivity(intent);
                                                }
                                            })
                                            .negativeText("取消")
                                            .show();
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.cancel();
                            }
                        }).show();
                break;
            case R.id.zhaoyunshuinfo_pingjia:
                Intent intent2 = new Intent(this, ChengyunPingjiaActivity.class);
                Bundle bundle = new Bundle();
                // The whole order goes to the rating screen as a Serializable extra under
                // "demand".
                bundle.putSerializable("demand", demand);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
        }
    }
    /**
     * Called from the password dialog with the refund code from freightInfo, the entered password
     * and a reason.
     */
    public void tuikuanRequest(String code, String passWord, String liyou) {

    }

    @Subscribe
    public void change(ZhaohuoYunshuInfoEvent event) {
        // Puts the screen back into its loading state before reloading, as startup does.
        zhaohuoyundaninfoLoading.setStatus(LoadingLayout.Loading);
        request();
    }

    @Subscribe
    public void change(DemandPayEvent event) {
        // Type 0 records locally that a payment password now exists, so the next refund goes
        // straight to the password dialog. accountCenter is created here when nothing has set it.
        if (event.type == 0) {
            if (accountCenter == null) {
                accountCenter = new AccountCenter();
            }
            accountCenter.setIsSetPayPass(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases subscriptions held by the base class, then unregisters so the event bus keeps
        // no reference to the destroyed activity.
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }
}
