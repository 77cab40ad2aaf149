/*
 * Lets a carrier rate a shipper with stars, preset tags, free text and an optional anonymous flag,
 * then submits the review to the server. onCreate binds the views, and init reads the shipper and
 * order data from the intent and installs the listeners. The rating listener changes the tag group
 * and the text hints, and records the current group in leves. The text watcher, the submit checks
 * and the label building all read leves. On submit, a low rating needs at least ten characters of
 * text. A confirmation dialog then builds a CargoOrderCommentRequest, and addComm posts it,
 * broadcasts three events on success and closes the screen.
 */
package com.elmetix.wlb_wls.ui.pingjia;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuEvent;
import com.elmetix.wlb_wls.event.ZhaohuoYunshuInfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.CargoOrderCommentRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 承运方对货主的评价
 */
public class ChengyunPingjiaActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //评分
    @BindView(R.id.pingjia_ratingbar)
    MaterialRatingBar pingjiaRatingbar;
    //评价标签
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    //评价内容输入框
    @BindView(R.id.pingjia_edit)
    EditText pingjiaEdit;
    //编辑中输入文字的数量提示
    @BindView(R.id.pingjia_hint)
    TextView pingjiaHint;
    //显示的评语等级
    @BindView(R.id.pingjia_pingfen)
    TextView pingfen;
    /**
     * Shows the shipper name passed in through the intent.
     */
    @BindView(R.id.pingjia_typetext)
    TextView typetext;
    @BindView(R.id.pingjia_sub)
    TextView pingjiaSub;
    //匿名评价
    @BindView(R.id.pingjia_ishide)
    CheckBox pingjiaIshide;
    /**
     * Shows the shipper's avatar, which init loads as a round image.
     */
    @BindView(R.id.pingjiaimg)
    ImageView pingjiaimg;
    //当前标签组：1好评 2中评 3差评
    private int leves = 1;//默认好评
    /**
     * This field and the next three are filled from intent extras in init and are null when an
     * extra is missing.
     */
    private String shipperheadImg;
    private String shippername;
    /**
     * Holds the demandId extra and is sent as the comment's order id.
     */
    private String uuid;
    /**
     * Sent as the target user id of the comment.
     */
    private String shipperId;

    //各评价等级对应的标签
    private String[] mVal1 = new String[] { "一手货源", "会继续合作", "诚实守信", "真实可靠", "货真价实",
            "态度好", "打款快", "中国好货主", "装货顺利", "合作愉快", "服务周到", "诚信经营" };
    /**
     * The tag arrays are indexed by the positions that the flow layout reports as selected. The
     * array shown must therefore be the one that leves names when submit builds the label.
     */
    private String[] mVals2 = new String[] { "要回单的", "不接受物流宝付定金", "装货有点慢", "运费结算慢", "态度还可以",
            "信息不实","中规中矩","装货顺利","诚实可靠","诚信经营"};
    private String[] mVals3 = new String[] { "运费结算慢", "不诚信", "骗信息费", "信息费太高", "卸货不及时", "经常不接电话",
            "克扣运费", "不接受物流宝付定金","没装上货","放空"};

    /**
     * Replaced by each setAdapter call.
     */
    TagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huozhu_pingjia);
        // Binding must follow setContentView so the views exist, and init needs the bound views.
        ButterKnife.bind(this);
        init();
        // Starts with the high-rating tags, which matches the default leves of 1.
        setAdapter(mVal1);
    }

    //用来设置适配器 根据不同地评语来进行设置适配器
    public void setAdapter(String[] texts){
        adapter = new TagAdapter<String>(texts) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from the tv layout with the flow layout as parent but not
                // attached, so the layout's params apply and the flow layout adds the view itself.
                TextView textTV = (TextView)LayoutInflater.from(ChengyunPingjiaActivity.this).inflate(R.layout.tv,
                        pingjiaFlowLayout,false);
                textTV.setText(s);
                return textTV;
            }
        };
        pingjiaFlowLayout.setAdapter(adapter);
    }

    /**
     * 初始化界面及监听
     */
    public void init() {
        shipperheadImg = getIntent().getStringExtra("shipperheadImg");
        shippername = getIntent().getStringExtra("shippername");
        uuid = getIntent().getStringExtra("demandId");
        shipperId = getIntent().getStringExtra("shipperId");
        // Loads the avatar URL from the extra into pingjiaimg as a round image, passing the
        // left_logo mipmap along.
        GlideImageLoader.displayCirlImage(this,shipperheadImg,pingjiaimg,R.mipmap.left_logo);

        toolbarTitle.setText("评价");
        typetext.setText(shippername);
        pingjiaEdit.setHint("对于货主我还有些话想说...");
        //进行ratingBar的监听
        pingjiaRatingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // Half stars count as the whole star below them, e.g. 2.5 shows 差; below 2 is
                // the lowest label and 5 the top one.
                if (rating<2){
                    pingfen.setText("非常差");

                }else if((int) rating == 2){
                    pingfen.setText("差");
                }else if((int) rating ==3){
                    pingfen.setText("一般");
                }else if((int) rating ==4){
                    pingfen.setText("满意");
                }else {
                    pingfen.setText("非常满意");
                }
                // The leves checks swap the tag group only when the rating moves into another
                // band: below 3 is low, 3 to 3.5 is middle, 4 or more is high. Moving within a
                // band keeps the current tags.
                if (rating<3&&leves!=3){//这种情况下选择全部设置为差评的标签
                    // In the low group the hint asks for ten characters. The text watcher and the
                    // submit checks apply the same limit through leves == 3.
                    setAdapter(mVals3);
                    leves = 3;//差评
                    pingjiaEdit.setHint("你给了差评哦，请填写不满意的原因");
                    pingjiaHint.setText("至少填写10个字");
                }else if (rating>=3&&rating<4&&leves!=2){
                    setAdapter(mVals2);
                    leves = 2;//设置评价为中等了
                    pingjiaEdit.setHint("对货主我还有些话要说...");
                    pingjiaHint.setText("最多输入100字");
                } else if (rating>=4&&leves!=1){
                    //根据评分去选择对应的标签
                    setAdapter(mVal1);
                    leves = 1;//设置评价为较高
                    pingjiaEdit.setHint("对货主我还有些话要说...");
                    pingjiaHint.setText("最多输入100字");
                }
            }
        });
        pingjiaFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only shows a toast once five or more tags are already selected. Both branches
                // return false, and the listener itself does not change the selection.
                if (pingjiaFlowLayout.getSelectedList().size() >= 5){
                    MyToast.toastShow("最多选择5个",ChengyunPingjiaActivity.this);
                    return false;
                }
                return false;
            }
        });
        pingjiaEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters, so spaces at either end do not count. For example, in
                // the low group 7 characters show 至少再输入3字, and from 10 characters on the hint
                // becomes the n/100 counter.
                int nowW = s.toString().trim().length();
                if (leves == 3&&nowW<10){
                    pingjiaHint.setText("至少再输入"+(10-nowW)+"字");
                }else{
                    pingjiaHint.setText(""+nowW+"/100字");
                }
            }
        });
    }

    @OnClick({R.id.back,R.id.pingjia_sub})
    public void onViewClicked(View view) {
        // Receives clicks from the back and submit views through the generated binding.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pingjia_sub:
                //提交评价
                String content = pingjiaEdit.getText().toString().trim();

                // Both checks use trimmed text. In the low group 9 characters are rejected and 10
                // pass, while the other groups accept empty content.
                if (leves==3 && TextUtils.isEmpty(content)){//差评选中
                    showDialog("您选择了差评，必须要填写不少于10字的评价内容哦~");
                    return;
                }

                if (leves==3 && !TextUtils.isEmpty(content)&&content.length()<10){
                    showDialog("您选择了差评，必须要填写不少于10字的评价内容哦~");
                    return;
                }
                // Nothing is sent until the user confirms. The rating, text and tags are read
                // inside the callback, so their values at confirmation time are used.
                new MaterialDialog.Builder(ChengyunPingjiaActivity.this).title("温馨提示").content("确认发表评价吗")
                        .positiveText("确定").negativeText("取消")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.cancel();
                                CargoOrderCommentRequest commentRequest = new CargoOrderCommentRequest();
                                // The rating is truncated to an int. For example, 4.5 is sent as
                                // level 4, and anything under 1, including no rating, is sent as
                                // level 1.
                                if (pingjiaRatingbar.getRating()<1){//未评分时按1分
                                    commentRequest.setLevel(1);
                                }else {
                                    commentRequest.setLevel((int)pingjiaRatingbar.getRating());
                                }
                                commentRequest.setContent(pingjiaEdit.getText().toString().trim());
                                //拼接选中的标签
                                StringBuffer buffer = new StringBuffer();
                                    // Each selected position is looked up in the tag array chosen
                                    // by leves, and every label is followed by a comma.
                                    for (int val:pingjiaFlowLayout.getSelectedList()){
                                        if (leves==1){
                                            buffer.append(mVal1[val]+",");
                                        }else if (leves==2){
                                            buffer.append(mVals2[val]+",");
                                        }else {
                                            buffer.append(mVals3[val]+",");
                                        }
                                    }
                                // Drops the trailing comma. Selecting 诚实守信 and 态度好 gives 诚实守信,态度好,
                                // and with no tags selected the label is left unset.
                                if (!TextUtils.isEmpty(buffer.toString())){
                                    commentRequest.setLabel(""+buffer.subSequence(0,buffer.length()-1));
                                }
                                    commentRequest.setCategory(0);
                                    commentRequest.setTargetUserId(shipperId);
                                    commentRequest.setOrderId(uuid);
                                    // The anonymous flag follows the checkbox state at
                                    // confirmation time.
                                    if (pingjiaIshide.isChecked()){
                                        commentRequest.setAnonymous(true);
                                    }else{
                                        commentRequest.setAnonymous(false);
                                    }
                                    addComm(commentRequest);

                            }
                        }).onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.cancel();
                    }
                }).show();
                break;
        }
    }

    //添加评价
    public void addComm(CargoOrderCommentRequest commmRequest){
        // Wraps the request in an ApiRequest and builds the call to the create-comment path with
        // getRequest from the base activity. The resulting subscription is handed to addSubscribe.
        ApiRequest<CargoOrderCommentRequest> apiRequest= new ApiRequest();
        apiRequest.setData(commmRequest);
        addSubscribe(getRequest(apiRequest,"/api/v1/cargoOrderComment/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator appears on subscribe, and both the success and the
                        // error callbacks dismiss it.
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dismissLoading();
                        Log.i("hgj",s+"成功返回的数据");
                        // The body is parsed into ResponseVo only to read its error message.
                        ResponseVo responseVo = JSON.parseObject(s, ResponseVo.class);
                        if (TextUtils.isEmpty(responseVo.getErrorMessage())){//没有错误信息即成功
                            ShowTips.showTips(R.mipmap.tips_smile,"评价成功",ChengyunPingjiaActivity.this);
                            // Three events go out on the default bus before the activity closes,
                            // so subscribers to these event types are notified.
                            EventBus.getDefault().post(new ZhaohuoYunshuInfoEvent());
                            EventBus.getDefault().post(new ZhaohuoYunshuEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            finish();
                        }else{//显示错误信息
                            // On a server-side error the screen stays open and shows the message
                            // in a dialog.
                            showDialog(responseVo.getErrorMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or conversion errors also leave the screen open and show a toast
                        // built from the throwable.
                        dismissLoading();
                        throwable.printStackTrace();
                        MyToast.toastShow(throwable, ChengyunPingjiaActivity.this);
                    }
                }));
    }
}
