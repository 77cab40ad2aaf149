/*
 * Shows a rating screen for one order and sends the result to a comment endpoint. The intent
 * supplies the rated party's picture, name, id and the order id. The star rating picks one of
 * three bands, held in leves, and each band has its own tag array, input hint and rule that low
 * ratings need at least 10 characters. Rating, band and text length are re-read from the views on
 * submit and in the text watcher, and the selected tag positions are indexes into the current
 * band's array. A confirmation dialog builds a CargoOrderCommentRequest, and addComm posts it and
 * closes the screen on success.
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
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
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

public class HuozhuPingjiaActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pingjia_ratingbar)
    MaterialRatingBar pingjiaRatingbar;
    @BindView(R.id.pingjia_flowLayout)
    TagFlowLayout pingjiaFlowLayout;
    @BindView(R.id.pingjia_edit)
    EditText pingjiaEdit;
    @BindView(R.id.pingjia_hint)
    TextView pingjiaHint;
    @BindView(R.id.pingjia_pingfen)
    TextView pingfen;
    @BindView(R.id.pingjia_typetext)
    TextView typetext;
    @BindView(R.id.pingjia_sub)
    TextView pingjiaSub;
    @BindView(R.id.pingjia_ishide)
    CheckBox pingjiaIshide;
    @BindView(R.id.pingjiaimg)
    ImageView pingjiaimg;
    /**
     * Tags for band 1 (rating 4 and above); the selected positions from the flow layout are
     * indexes into whichever of these three arrays matches leves.
     */
    private String[] mVal1 = new String[]{
            "准时",
            "会继续合作",
            "安全送达",
            "服务周到",
            "实在",
            "一诺千金",
            "诚实守信",
            "送货快",
            "合作愉快",
            "认真负责",
            "值得信赖",
    };
    /**
     * Tags for band 2 (rating from 3 up to below 4).
     */
    private String[] mVals2 = new String[]{
            "整车变配货",
            "电话太多",
            "迟到",
            "中途不接电话",
            "不配合装车",
            "服务一般",
            "装货迟到",
            "送货慢",
            "斤斤计较",
            "态度不好",
    };
    /**
     * Tags for band 3 (rating below 3), the band that requires a written reason.
     */
    private String[] mVals3 = new String[]{
            "整车变配货",
            "送货慢",
            "放鸽子",
            "坐地起价",
            "货损货差",
            "订好不装",
            "不给钱不卸货",
            "不守时",
            "态度恶劣",
            "不守信用",

    };
    /**
     * Order id, read from the "demandId" intent extra and sent as the request's order id.
     */
    private String uuid;
    private String shippername;
    private String shipperheadImg;
    /**
     * Current rating band: 1 high, 2 middle, 3 low. It starts at 1 to match the mVal1 adapter
     * installed in onCreate.
     */
    private int leves = 1;
    private String shipperId;
    TagAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huozhu_pingjia);
        // Views must be bound before init, which writes to them straight away.
        ButterKnife.bind(this);
        init();
        // The first tag set is band 1's, consistent with the initial value of leves.
        setAdapter(mVal1);
    }

    public void setAdapter(String[] mVals) {
        // A new adapter replaces the previous tag set, so selections made under the previous
        // band's array are not carried over to the new one.
        adapter = new AllFlowAdapter(mVals);
        pingjiaFlowLayout.setAdapter(adapter);
    }

    public void init() {
        shipperheadImg = getIntent().getStringExtra("shipperheadImg");
        shippername = getIntent().getStringExtra("shippername");
        uuid = getIntent().getStringExtra("demandId");
        shipperId = getIntent().getStringExtra("shipperId");
        GlideImageLoader.displayCirlImage(this, shipperheadImg, pingjiaimg, R.mipmap.left_logo);
        toolbarTitle.setText("评价");
        typetext.setText(shippername);
        pingjiaEdit.setHint("对于承运方我还有些话想说...");
        pingjiaRatingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // A fractional rating under 1 is rounded up, e.g. 0.5 becomes 1.0. The method
                // returns early, so the label and band are not updated on this call.
                if (rating < 1) {
                    ratingBar.setRating(Float.parseFloat(Math.ceil(rating) + ""));
                    return;
                } else  {
                    if(rating<2){
                        pingfen.setText("非常差");
                    }else  if ((int) rating == 2) {
                        pingfen.setText("差");
                    } else if ((int) rating == 3) {
                        pingfen.setText("一般");
                    } else if ((int) rating == 4) {
                        pingfen.setText("满意");
                    } else {
                        pingfen.setText("非常满意");
                    }
                }
                // Switch the tag set and hints when the rating level changes
                if (rating < 3) {
                    // The adapter and hints are rebuilt only when the band actually changes.
                    // Moving from 1.5 to 2.5 stays in band 3 and keeps the current tags.
                    if (leves != 3) {
                        setAdapter(mVals3);
                        leves = 3;
                        pingjiaEdit.setHint("你给了差评哦，请填写不满意的原因");
                        pingjiaHint.setText("至少填写10个字");
                    }
                } else if (rating < 4) {
                    if (leves != 2) {
                        setAdapter(mVals2);
                        leves = 2;
                        pingjiaEdit.setHint("对承运方我还有些话要说...");
                        pingjiaHint.setText("最多输入100字");
                    }
                } else if (rating >= 4) {
                    if (leves != 1) {
                        setAdapter(mVal1);
                        leves = 1;
                        pingjiaEdit.setHint("对承运方我还有些话要说...");
                        pingjiaHint.setText("最多输入100字");
                    }
                }

            }
        });
        pingjiaFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // This only warns once five tags are already selected; it does not itself undo or
                // block the selection.
                if (pingjiaFlowLayout.getSelectedList().size() >= 5) {
                    MyToast.toastShow("最多选择5个",HuozhuPingjiaActivity.this);
                }
                return false;
            }
        });
        pingjiaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so surrounding spaces do not count toward the
                // 10-character minimum.
                int i = s.toString().trim().length();
                // In band 3, three characters give "至少再输入7字". Otherwise the count is shown out of
                // 100.
                if (leves == 3 && i < 10) {
                    pingjiaHint.setText("至少再输入" + (10 - i) + "字");
                } else {
                    pingjiaHint.setText(i + "/100字");
                }
            }
        });
    }

    @OnClick({R.id.toolbar_finish, R.id.pingjia_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_finish:
                finish();
                break;
            case R.id.pingjia_sub:
                String pingjiacontent = pingjiaEdit.getText().toString().trim();
                // Both branches reduce to band 3 with fewer than 10 trimmed characters, since
                // empty text has length 0. Nothing is sent in that case.
                if (leves == 3 && TextUtils.isEmpty(pingjiacontent)||leves == 3&& !TextUtils.isEmpty(pingjiacontent)&&pingjiacontent.length()<10) {
                    showDialog("您选择了差评，必须要填写不少于10字的评价内容哦~");
                    return;
                } else {
                    new MaterialDialog.Builder(HuozhuPingjiaActivity.this)
                            .title("温馨提示")
                            .content("确认发表评价吗")
                            .positiveText("确定")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                    CargoOrderCommentRequest cargoBillCommentRequest = new CargoOrderCommentRequest();
                                    // The level sent is the truncated star count with a floor of
                                    // 1, e.g. 3.5 sends 3 and 0 sends 1.
                                    if (pingjiaRatingbar.getRating() < 1) {
                                        cargoBillCommentRequest.setLevel(1);
                                    } else {
                                        cargoBillCommentRequest.setLevel((int) pingjiaRatingbar.getRating());
                                    }
                                    cargoBillCommentRequest.setContent(pingjiaEdit.getText().toString().trim());
                                    StringBuffer labels = new StringBuffer();
                                    // Each selected position is looked up in the array for the
                                    // current band. With positions 0 and 2 in band 1, the buffer
                                    // holds "准时,安全送达,".
                                    for (Integer showDetail : pingjiaFlowLayout.getSelectedList()) {
                                        int i = showDetail;
                                        if (leves == 1) {
                                            labels.append(mVal1[i] + ",");
                                        } else if (leves == 2) {
                                            labels.append(mVals2[i] + ",");
                                        } else {
                                            labels.append(mVals3[i] + ",");
                                        }
                                    }
                                    // The trailing comma is cut off. With no tags selected, no
                                    // label is set at all.
                                    if (!TextUtils.isEmpty(labels.toString())) {
                                        cargoBillCommentRequest.setLabel(labels.subSequence(0, labels.length() - 1) + "");
                                    }
                                    // The fixed category 1, the target user id and the order id
                                    // all come from values set in init.
                                    cargoBillCommentRequest.setCategory(1);
                                    cargoBillCommentRequest.setTargetUserId(shipperId);
                                    cargoBillCommentRequest.setOrderId(uuid);
                                    if (pingjiaIshide.isChecked()) {
                                        cargoBillCommentRequest.setAnonymous(true);
                                    } else {
                                        cargoBillCommentRequest.setAnonymous(false);
                                    }
                                    // The request is sent after the dialog is cancelled, so the
                                    // loading indicator shows without the confirmation dialog on
                                    // screen.
                                    addComm(cargoBillCommentRequest);
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.cancel();
                                }
                            })
                            .show();
                    break;
                }
        }

    }

    /**
     * Wraps the request in an ApiRequest and posts it to the comment-create path. The subscription
     * is registered through addSubscribe, and results are handled on the main thread.
     */
    public void addComm(CargoOrderCommentRequest cargoBillCommentRequest) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(cargoBillCommentRequest);
        addSubscribe(getRequest(apiRequest, "/api/v1/cargoOrderComment/create")
                .getCall(StringConvertVo.create(), RxAdapter.create()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The loading indicator is shown when the call is subscribed. Both the
                        // success and the error callback dismiss it.
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userBaens) {
                        dismissLoading();
                        Log.i("hgj", userBaens + "成功返回的数据");
                        ResponseVo responseVo = JSON.parseObject(userBaens, ResponseVo.class);
                        // An empty error message counts as success. Anything else is shown in a
                        // dialog, and the screen stays open so the user can retry.
                        if (TextUtils.isEmpty(responseVo.getErrorMessage())) {
                            ShowTips.showTips(R.mipmap.tips_smile, "评价成功", HuozhuPingjiaActivity.this);
                            // The three events are posted before finish so that other screens
                            // subscribed to them can refresh after a comment is created.
                            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new GerenEvent());
                            finish();
                        } else {
                            showDialog(responseVo.getErrorMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                        MyToast.toastShow(throwable,HuozhuPingjiaActivity.this);
                    }
                }));
    }

    /**
     * Inflates one TextView per tag from R.layout.tv. Passing the flow layout as parent with
     * attach set to false gives the view the parent's layout params without adding it.
     */
    class AllFlowAdapter extends TagAdapter<String> {
        public AllFlowAdapter(String[] datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) LayoutInflater.from(HuozhuPingjiaActivity.this).inflate(R.layout.tv, pingjiaFlowLayout, false);
            tv.setText(s);
            return tv;
        }
    }
}
