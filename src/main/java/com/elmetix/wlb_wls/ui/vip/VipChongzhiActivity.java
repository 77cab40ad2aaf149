/*
 * Lets the user pick a membership tier and a duration, shows the price for that pair, asks the
 * server for a payment order and then hands off to VipPayActivity. Clicks on the three tier tiles
 * rewrite the four duration price texts from a fixed per-tier base. Clicks on the duration tiles
 * mark one of them selected, and both kinds of click then call getSum, which reads the amount back
 * from the selected price text into money. The launching intent's type extra picks between a
 * first-purchase mode, where any tier is open, and a renewal mode, where only the tier of the
 * saved user stays enabled. Submitting sends leve and month, not money, to the server, and a
 * BackEvent on the EventBus closes the screen.
 */
package com.elmetix.wlb_wls.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.BackEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.StarRatingRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.StarRatingResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Screen state lives in leve, month and money, and onViewClicked and getSum keep it in step with
 * the selected views, so code that changes a selection without going through those methods leaves
 * it stale.
 */
public class VipChongzhiActivity extends BaseRxDetailActivity {
    /**
     * Per-month base price of each tier; the duration tiles multiply it by 1, 3, 5.7 and 10.8 for
     * 1, 3, 6 and 12 months, so the longer terms cost less than base times months.
     */
    private static final int LevesMoney1=200;
    private static final int LevesMoney2=500;
    private static final int LevesMoney3=800;


    @BindView(R.id.vipchongzhi_linearleves1)
    LinearLayout vipchongzhiLinearleves1;
    @BindView(R.id.vipchongzhi_linearleves2)
    LinearLayout vipchongzhiLinearleves2;
    @BindView(R.id.vipchongzhi_linearleves3)
    LinearLayout vipchongzhiLinearleves3;
    @BindView(R.id.vipchongzhi_datelinear1)
    LinearLayout vipchongzhiDatelinear1;
    @BindView(R.id.vipchongzhi_datelinear2)
    LinearLayout vipchongzhiDatelinear2;
    @BindView(R.id.vipchongzhi_dateline3)
    RelativeLayout vipchongzhiDateline3;
    @BindView(R.id.vipchongzhi_dateline4)
    RelativeLayout vipchongzhiDateline4;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.vipchongzhi_jisuanmoney)
    TextView vipchongzhiJisuanmoney;
    @BindView(R.id.vipchongzhi_submit)
    TextView vipchongzhiSubmit;
    @BindView(R.id.vipchongzhi_money)
    TextView vipchongzhiMoney;
    @BindView(R.id.vipchongzhi_levesmoney1)
    TextView vipchongzhiLevesmoney1;
    @BindView(R.id.vipchongzhi_levesmoney2)
    TextView vipchongzhiLevesmoney2;
    @BindView(R.id.vipchongzhi_levesmoney3)
    TextView vipchongzhiLevesmoney3;
    @BindView(R.id.vipchongzhi_levestext1)
    TextView vipchongzhiLevestext1;
    @BindView(R.id.vipchongzhi_levestext2)
    TextView vipchongzhiLevestext2;
    @BindView(R.id.vipchongzhi_levestext3)
    TextView vipchongzhiLevestext3;
    @BindView(R.id.vipchongzhi_datemoney1)
    TextView vipchongzhiDatemoney1;
    @BindView(R.id.vipchongzhi_datetext1)
    TextView vipchongzhiDatetext1;
    @BindView(R.id.vipchongzhi_datemoney2)
    TextView vipchongzhiDatemoney2;
    @BindView(R.id.vipchongzhi_datetext2)
    TextView vipchongzhiDatetext2;
    @BindView(R.id.vipchongzhi_datemoney3)
    TextView vipchongzhiDatemoney3;
    @BindView(R.id.vipchongzhi_datetext3)
    TextView vipchongzhiDatetext3;
    @BindView(R.id.vipchongzhi_datemoney4)
    TextView vipchongzhiDatemoney4;
    @BindView(R.id.vipchongzhi_datetext4)
    TextView vipchongzhiDatetext4;
    /**
     * Tier sent to the server, 1 to 3, matching the tier tile last clicked; it starts at 1 to
     * match the first tile, which init selects in first-purchase mode.
     */
    private int leve=1;
    /**
     * Number of months sent to the server, 1, 3, 6 or 12, set by the duration tiles; it starts at
     * 1 because init selects the first duration tile.
     */
    private int month=1;
    /**
     * Value of the intent extra type: 0, also the default when the extra is absent, means first
     * purchase, and any other value means renewal.
     */
    private int type;
    /**
     * Tier read from the saved user, 0 when it has none; in renewal mode 2 and 3 lock the screen
     * to that tier, and every other value locks it to tier 1.
     */
    private int countLeves;
    private UserResponse userResponse;

    /**
     * Amount checked on submit; it starts at 200, LevesMoney1 for one month, which is the pair
     * init selects, and after that only getSum writes it.
     */
    private double money=200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipchongzhi);
        ButterKnife.bind(this);
        // Registering needs the @Subscribe method back in this class; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this);
        // init runs after bind because it reads, styles and clicks the bound views.
        init();

    }

    public void init(){
        // The saved user is read each time the screen is created, so a level changed elsewhere
        // takes effect the next time this screen opens.
        userResponse= SharedPrefsUtil.getUser(this);
        if(userResponse.getLevel()!=null){
            countLeves=userResponse.getLevel();
        }else {
            countLeves=0;
        }
        type=getIntent().getIntExtra("type",0);
        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("充值说明");
        // The one-month tile is selected in both modes, because getSum needs one duration tile to
        // be selected to know which price to read.
        vipchongzhiDatelinear1.setSelected(true);
        vipchongzhiDatemoney1.setSelected(true);
        vipchongzhiDatetext1.setSelected(true);
        if (type==0){
            toolbarTitle.setText("会员充值");
            vipchongzhiLinearleves1.setSelected(true);
            vipchongzhiLevesmoney1.setSelected(true);
            vipchongzhiLevestext1.setSelected(true);
            // In first-purchase mode no tier click is simulated, so until a tier tile is clicked
            // the duration price texts hold whatever the layout gives them, and this label comes
            // from that text rather than from LevesMoney1.
            vipchongzhiMoney.setText(Utils.getValue("应付金额："+vipchongzhiDatemoney1.getText().toString()));
        }else {
            toolbarTitle.setText("会员续费");
            // Renewal locks out the other tiers: disabled tiles get no user clicks and are greyed
            // out with the no-button drawable and the aaa colour.
            if (countLeves==2){
                vipchongzhiLinearleves1.setEnabled(false);
                vipchongzhiLinearleves1.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney1.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext1.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLinearleves3.setEnabled(false);
                vipchongzhiLinearleves3.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney3.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext3.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                // performClick goes through the bound listener into onViewClicked, so leve, the
                // four price texts and money are set exactly as they would be for a user tap.
                vipchongzhiLinearleves2.performClick();
            }else if (countLeves==3){
                vipchongzhiLinearleves1.setEnabled(false);
                vipchongzhiLinearleves1.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney1.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext1.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLinearleves2.setEnabled(false);
                vipchongzhiLinearleves2.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney2.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext2.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLinearleves3.performClick();
            }else {
                vipchongzhiLinearleves1.setSelected(true);
                vipchongzhiLevesmoney1.setSelected(true);
                vipchongzhiLevestext1.setSelected(true);
                vipchongzhiLinearleves2.setEnabled(false);
                vipchongzhiLinearleves2.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney2.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext2.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLinearleves3.setEnabled(false);
                vipchongzhiLinearleves3.setBackgroundResource(R.drawable.chongzhi_result_btn_no);
                vipchongzhiLevesmoney3.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLevestext3.setTextColor(ContextCompat.getColor(this,R.color.aaa));
                vipchongzhiLinearleves1.performClick();

            }

        }


    }

    /**
     * A single handler serves every clickable view. Each tier or duration case selects its own
     * container, price and label views, clears the others in its group, and then calls getSum so
     * that money follows the new choice.
     */
    @OnClick({R.id.toolbar_back,
            R.id.toolbar_bianji,
            R.id.vipchongzhi_linearleves1,
            R.id.vipchongzhi_linearleves2,
            R.id.vipchongzhi_linearleves3,
            R.id.vipchongzhi_datelinear1,
            R.id.vipchongzhi_datelinear2,
            R.id.vipchongzhi_dateline3,
            R.id.vipchongzhi_dateline4,
            R.id.vipchongzhi_submit

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vipchongzhi_linearleves1:
                leve=1;
                // Rewrites all four duration prices for this tier. Example: with a base of 200,
                // the int products give 200元 and 600元, while 200*5.7 and 200*10.8 are doubles and
                // give 1140.0元 and 2160.0元 before Utils.getValue; getSum later strips 元 and parses
                // what is left.
                vipchongzhiDatemoney1.setText(Utils.getValue((LevesMoney1 * 1) + "元"));
                vipchongzhiDatemoney2.setText(Utils.getValue((LevesMoney1 * 3) + "元"));
                vipchongzhiDatemoney3.setText(Utils.getValue((LevesMoney1 * 5.7) + "元"));
                vipchongzhiDatemoney4.setText(Utils.getValue((LevesMoney1 * 10.8) + "元"));
                vipchongzhiLinearleves1.setSelected(true);
                vipchongzhiLevesmoney1.setSelected(true);
                vipchongzhiLevestext1.setSelected(true);
                vipchongzhiLinearleves2.setSelected(false);
                vipchongzhiLevesmoney2.setSelected(false);
                vipchongzhiLevestext2.setSelected(false);
                vipchongzhiLinearleves3.setSelected(false);
                vipchongzhiLevesmoney3.setSelected(false);
                vipchongzhiLevestext3.setSelected(false);
                // getSum runs after the texts change so that money matches the new tier for the
                // duration that is already selected.
                getSum();
                break;
            case R.id.vipchongzhi_linearleves2:
                leve=2;
                vipchongzhiDatemoney1.setText(Utils.getValue((LevesMoney2 * 1) + "元"));
                vipchongzhiDatemoney2.setText(Utils.getValue((LevesMoney2 * 3) + "元"));
                vipchongzhiDatemoney3.setText(Utils.getValue((LevesMoney2 * 5.7) + "元"));
                vipchongzhiDatemoney4.setText(Utils.getValue((LevesMoney2 * 10.8) + "元"));
               
                vipchongzhiLinearleves1.setSelected(false);
                vipchongzhiLevesmoney1.setSelected(false);
                vipchongzhiLevestext1.setSelected(false);
                vipchongzhiLinearleves2.setSelected(true);
                vipchongzhiLevesmoney2.setSelected(true);
                vipchongzhiLevestext2.setSelected(true);
                vipchongzhiLinearleves3.setSelected(false);
                vipchongzhiLevesmoney3.setSelected(false);
                vipchongzhiLevestext3.setSelected(false);
                getSum();
                break;
            case R.id.vipchongzhi_linearleves3:
                leve=3;
                vipchongzhiDatemoney1.setText(Utils.getValue((LevesMoney3 * 1) + "元"));
                vipchongzhiDatemoney2.setText(Utils.getValue((LevesMoney3 * 3) + "元"));
                vipchongzhiDatemoney3.setText(Utils.getValue((LevesMoney3 * 5.7) + "元"));
                vipchongzhiDatemoney4.setText(Utils.getValue((LevesMoney3 * 10.8) + "元"));
               
                vipchongzhiLinearleves1.setSelected(false);
                vipchongzhiLevesmoney1.setSelected(false);
                vipchongzhiLevestext1.setSelected(false);
                vipchongzhiLinearleves2.setSelected(false);
                vipchongzhiLevesmoney2.setSelected(false);
                vipchongzhiLevestext2.setSelected(false);
                vipchongzhiLinearleves3.setSelected(true);
                vipchongzhiLevesmoney3.setSelected(true);
                vipchongzhiLevestext3.setSelected(true);
                getSum();
                break;
            case R.id.vipchongzhi_datelinear1:
                // month holds the count sent to the server, not the price multiplier; the third
                // and fourth tiles send 6 and 12 while their prices use 5.7 and 10.8.
                month=1;
                vipchongzhiDatelinear1.setSelected(true);
                vipchongzhiDatemoney1.setSelected(true);
                vipchongzhiDatetext1.setSelected(true);
                vipchongzhiDatelinear2.setSelected(false);
                vipchongzhiDatemoney2.setSelected(false);
                vipchongzhiDatetext2.setSelected(false);
                vipchongzhiDateline3.setSelected(false);
                vipchongzhiDatemoney3.setSelected(false);
                vipchongzhiDatetext3.setSelected(false);
                vipchongzhiDateline4.setSelected(false);
                vipchongzhiDatemoney4.setSelected(false);
                vipchongzhiDatetext4.setSelected(false);
                getSum();
                break;
            case R.id.vipchongzhi_datelinear2:
                month=3;
                vipchongzhiDatelinear1.setSelected(false);
                vipchongzhiDatemoney1.setSelected(false);
                vipchongzhiDatetext1.setSelected(false);
                vipchongzhiDatelinear2.setSelected(true);
                vipchongzhiDatemoney2.setSelected(true);
                vipchongzhiDatetext2.setSelected(true);
                vipchongzhiDateline3.setSelected(false);
                vipchongzhiDatemoney3.setSelected(false);
                vipchongzhiDatetext3.setSelected(false);
                vipchongzhiDateline4.setSelected(false);
                vipchongzhiDatemoney4.setSelected(false);
                vipchongzhiDatetext4.setSelected(false);
                getSum();
                break;
            case R.id.vipchongzhi_dateline3:
                month=6;
                vipchongzhiDatelinear1.setSelected(false);
                vipchongzhiDatemoney1.setSelected(false);
                vipchongzhiDatetext1.setSelected(false);
                vipchongzhiDatelinear2.setSelected(false);
                vipchongzhiDatemoney2.setSelected(false);
                vipchongzhiDatetext2.setSelected(false);
                vipchongzhiDateline3.setSelected(true);
                vipchongzhiDatemoney3.setSelected(true);
                vipchongzhiDatetext3.setSelected(true);
                vipchongzhiDateline4.setSelected(false);
                vipchongzhiDatemoney4.setSelected(false);
                vipchongzhiDatetext4.setSelected(false);
                getSum();
                break;
            case R.id.vipchongzhi_dateline4:
                month=12;
                vipchongzhiDatelinear1.setSelected(false);
                vipchongzhiDatemoney1.setSelected(false);
                vipchongzhiDatetext1.setSelected(false);
                vipchongzhiDatelinear2.setSelected(false);
                vipchongzhiDatemoney2.setSelected(false);
                vipchongzhiDatetext2.setSelected(false);
                vipchongzhiDateline3.setSelected(false);
                vipchongzhiDatemoney3.setSelected(false);
                vipchongzhiDatetext3.setSelected(false);
                vipchongzhiDateline4.setSelected(true);
                vipchongzhiDatemoney4.setSelected(true);
                vipchongzhiDatetext4.setSelected(true);
                getSum();
                break;
            case R.id.vipchongzhi_submit:
                // Only money guards submission; the order sent to the server carries just leve and
                // month.
                if (money<=0){
                    showDialog("金额不正确，请重新选择");
                }else {
                    getDindan(leve,month);
                }
                break;
            case R.id.toolbar_bianji:
                // Opens the rules page in WebViewActivity, with the show extra set to false.
                Intent intent=new Intent(this, WebViewActivity.class);
                intent.putExtra("url","https://www.recharge-rules.example/rule/rule_chongzhi.html");//充值
                intent.putExtra("show",false);
                startActivity(intent);
                break;
            case R.id.toolbar_back:
                finish();
                break;

        }
    }

    /**
     * Copies the price of the selected duration tile into money by parsing its text after removing
     * 元. The checks run in tile order and stop at the first selected tile. If no tile is selected,
     * money keeps its old value, and text that does not parse throws NumberFormatException. In
     * first-purchase mode it also rewrites the payable label; in renewal mode only money changes.
     */
    public void getSum(){
        if (type==0){

            if (vipchongzhiDatelinear1.isSelected()){
                vipchongzhiMoney.setText(Utils.getValue("应付金额："+vipchongzhiDatemoney1.getText().toString()));
                money=Double.parseDouble(vipchongzhiDatemoney1.getText().toString().replace("元",""));
            }else if (vipchongzhiDatelinear2.isSelected()){
                vipchongzhiMoney.setText(Utils.getValue("应付金额："+vipchongzhiDatemoney2.getText().toString()));
                money=Double.parseDouble(vipchongzhiDatemoney2.getText().toString().replace("元",""));
            }else if (vipchongzhiDateline3.isSelected()){
                vipchongzhiMoney.setText(Utils.getValue("应付金额："+vipchongzhiDatemoney3.getText().toString()));
                money=Double.parseDouble(vipchongzhiDatemoney3.getText().toString().replace("元",""));
            }else if (vipchongzhiDateline4.isSelected()){
                vipchongzhiMoney.setText(Utils.getValue("应付金额："+vipchongzhiDatemoney4.getText().toString()));
                money=Double.parseDouble(vipchongzhiDatemoney4.getText().toString().replace("元",""));
            }
        }else {
            if (vipchongzhiDatelinear1.isSelected()){
                money=Double.parseDouble(vipchongzhiDatemoney1.getText().toString().replace("元",""));
            }else if (vipchongzhiDatelinear2.isSelected()){
                money=Double.parseDouble(vipchongzhiDatemoney2.getText().toString().replace("元",""));
            }else if (vipchongzhiDateline3.isSelected()){
                money=Double.parseDouble(vipchongzhiDatemoney3.getText().toString().replace("元",""));
            }else if (vipchongzhiDateline4.isSelected()){
                money=Double.parseDouble(vipchongzhiDatemoney4.getText().toString().replace("元",""));
            }
        }
    }

    /**
     *  生成充值订单
     */
    public void getDindan(int level,int monthNum){
        // The request carries only the level and the month count; the amount to pay comes back in
        // the response.
        ApiRequest<StarRatingRequest> statrRequest =new ApiRequest<>();
        StarRatingRequest s=new StarRatingRequest();
        s.setLevel(level);
        s.setMonthNum(monthNum);
        statrRequest.setData(s);
        // The subscription goes to addSubscribe from the base activity, and results arrive on the
        // main thread so the handlers can touch views and start activities.
        addSubscribe(getRequest(statrRequest, "/api/pay/payOrder/getStarRatingMoney")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    // doOnSubscribe fires when subscribe is called, which here happens during the
                    // click on the main thread, so the loading indicator appears before the
                    // request goes out.
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.i("url",s);
                        dismissLoading();
                        // The body is parsed into a generic wrapper. An empty message is taken as
                        // success; any other message is shown to the user instead of opening the
                        // payment screen.
                        ApiResponse<StarRatingResponse> outResponse=JSON.parseObject(s,new TypeReference<ApiResponse<StarRatingResponse>>(){});
                        if (TextUtils.isEmpty(outResponse.getMessage())){
                            StarRatingResponse starRatingResponse= outResponse.getData();
                            Intent intent=new Intent(VipChongzhiActivity.this,VipPayActivity.class);
                            Bundle bundle=new Bundle();
                            // VipPayActivity receives the server data under the key star, which is
                            // why StarRatingResponse has to be Serializable for putSerializable.
                            bundle.putSerializable("star",starRatingResponse);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            dismissLoading();
                            showDialog(outResponse.getMessage());
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //网络原因
                        dismissLoading();
                        // Network and conversion failures end up here: the loader is closed and
                        // the throwable is passed to MyToast.toastShow.
                        throwable.printStackTrace();
                        MyToast.toastShow(throwable,VipChongzhiActivity.this);
                    }
                }));

    }

    /**
     * Any BackEvent posted on the default bus closes this screen, whichever screen posted it.
     */
    @Subscribe
    public void back(BackEvent event){
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate, so a destroyed activity receives
        // no more BackEvents.
        EventBus.getDefault().unregister(this);
    }
}
