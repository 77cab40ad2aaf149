/*
 * Collects a reason for returning the deposit and sends it with the order id to the refund
 * endpoint. The reasons come from the tuikuans string array. Picking the entry whose text is
 * "其它原因" shows a text box whose content is sent in place of the label. The submit click checks the
 * choice and then asks for confirmation in a dialog, and only the dialog's positive button calls
 * tuikuanRequest. On success it shows a tip, posts three EventBus events and finishes. On failure
 * it stays open.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.R;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.adapter.TuikuanAdapter;
import com.elmetix.wlb_wls.event.FahuoItemEvent;
import com.elmetix.wlb_wls.event.FahuoYunshuInfoEvent;
import com.elmetix.wlb_wls.event.ZhaohuoEvent;
import com.elmetix.wlb_wls.moudle.TuikuanModel;
import com.elmetix.wlb_wls.moudle.newmoudle.request.PayOrderRequest;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyListView;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class TuikuanActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_listview)
    MyListView tuikuanListview;
    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_qitaedit)
    EditText tuikuanQitaedit;
    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_qitaeditlinear)
    LinearLayout tuikuanQitaeditlinear;
    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_price)
    TextView tuikuanPrice;
    @BindView(com.elmetix.wlb_wls.R.id.tuikuan_sub)
    TextView tuikuanSub;

    /**
     * Read from the "price" extra, default 0. It is only displayed and is not sent with the
     * refund.
     */
    double price;
    /**
     * id comes from the "id" extra and is sent as the order id. text holds the reason picked at
     * submit time.
     */
    String id, text;
    /**
     * One model per string in the array, all created unselected.
     */
    List<TuikuanModel> data = new ArrayList<>();
    TuikuanAdapter tuikuanadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_tuikuan);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        toolbarTitle.setText("退还定金");
        price = getIntent().getDoubleExtra("price", 0);
        id = getIntent().getStringExtra("id");
        // Plain concatenation of a double, so a price of 25 shows as "￥25.0".
        tuikuanPrice.setText("￥" + price);
        String[] strings = getResources().getStringArray(com.elmetix.wlb_wls.R.array.tuikuans);
        for (int i = 0; i < strings.length; i++) {
            data.add(new TuikuanModel(false, strings[i]));
        }
        tuikuanadapter = new TuikuanAdapter(data, this);
        tuikuanListview.setAdapter(tuikuanadapter);
        tuikuanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tuikuanadapter.Change(position);
                // Only the "其它原因" entry reveals the text box. Any other pick hides the keyboard
                // first and then the box. Typed text is kept while the box is hidden.
                if (data.get(position).getText().equals("其它原因")) {
                    tuikuanQitaeditlinear.setVisibility(View.VISIBLE);
                } else {
                    closehideSoftInput(tuikuanQitaedit);
                    tuikuanQitaeditlinear.setVisibility(View.GONE);
                }
            }
        });
        tuikuanQitaedit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Soft keyboard actions deliver no key event
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    MyToast.toastShow("不能换行哦~~", TuikuanActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.tuikuan_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.tuikuan_sub:
                // The reason text comes from whichever entry the adapter has marked as selected.
                // Empty means no choice was made yet.
                text = tuikuanadapter.getSelectText();
                if (TextUtils.isEmpty(text)) {
                    MyToast.toastShow("请选择退款原因", this);
                } else {
                    if (text.equals("其它原因")) {
                        // Only an empty box is rejected. Text made only of spaces passes this
                        // check.
                        if (TextUtils.isEmpty(tuikuanQitaedit.getText().toString())) {
                            MyToast.toastShow("请填写退款原因", this);
                        } else {
                            new MaterialDialog.Builder(this)
                                    .title("温馨提示")
                                    .content("确定退还定金吗？")
                                    .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                    .positiveText("确定")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            dialog.cancel();
                                            // Reads the typed text at confirmation and sends it in
                                            // place of the "其它原因" label that text held until now.
                                            text=tuikuanQitaedit.getText().toString();
                                            tuikuanRequest(text);
                                        }
                                    })
                                    .negativeText("取消")
                                    .show();
                        }
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("确定退还定金吗？")
                                .contentColorRes(com.elmetix.wlb_wls.R.color.black)
                                .positiveText("确定")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        dialog.cancel();
                                        // For a listed reason, the entry's label itself becomes
                                        // the refund memo.
                                        tuikuanRequest(text);
                                    }
                                })
                                .negativeText("取消")
                                .show();
                    }


                }
                break;
        }
    }


    private void closehideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS closes the keyboard unless it was opened explicitly by the user.
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

    }


    public void tuikuanRequest(String text){
        ApiRequest apiRequest = new ApiRequest();
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setId(id);
        payOrderRequest.setRefundMemo(text);
        // The body carries only the order id and the memo. The price plays no part in it.
        apiRequest.setData(payOrderRequest);
        addSubscribe(getRequest(apiRequest, "/api/pay/payOrder/refund").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String e) {
                        dismissLoading();
                        ApiResponse<Object> response = JSON.parseObject(e, new TypeReference<ApiResponse<Object>>() {
                        });
                        // An empty message means success. A non-empty message is shown in a dialog
                        // and the screen stays open, so the user can submit again.
                        if (TextUtils.isEmpty(response.getMessage())) {
                            ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_smile, "退还成功", TuikuanActivity.this);
                            // The three events go to their EventBus subscribers before this screen
                            // finishes.
                            EventBus.getDefault().post(new FahuoYunshuInfoEvent());
                            EventBus.getDefault().post(new FahuoItemEvent());
                            EventBus.getDefault().post(new ZhaohuoEvent());
                            finish();
                        } else {
                            showDialog(response.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        // Network or parse failures only show a toast built from the throwable.
                        // The screen stays open.
                        MyToast.toastShow(throwable, TuikuanActivity.this);
                    }
                }));
    }

}
