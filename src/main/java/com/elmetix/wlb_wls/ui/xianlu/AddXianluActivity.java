/*
 * Lets the user create a new followed freight line, or edit one passed in the "line" extra, then
 * submits it to the server. init fills the form from that extra and switches the title and button
 * text to edit mode; clicks open city and vehicle pickers whose results come back through
 * onActivityResult by request code. Validate enables submit only when both cities have text and is
 * rerun after each city pick. addLineRequest turns the form into a LineFollowRequest, sends it to
 * the save or create endpoint depending on whether a line was passed in, and finishes the activity
 * on success.
 */
package com.elmetix.wlb_wls.ui.xianlu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.JustHuoyuanEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.request.LineFollowRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.LineFollowResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.CarlenTypeActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyEditText;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class AddXianluActivity extends BaseRxDetailActivity {

    /**
     * Request codes told apart in onActivityResult; each picker result is routed only by these
     * distinct values.
     */
    private static final int StartCode = 0x0101;//开始发货城市回调code
    private static final int EndCode = 0x0102;//结束发货城市回调code
    private static final int CarCode = 0x0666;//车长车型回调code
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fahuo_startAddress)
    TextView xianluaddStartCity;
    @BindView(R.id.fahuo_endAddress)
    TextView xianluaddEndCity;
    @BindView(R.id.xianluadd_sub)
    Button xianluaddSub;
    @BindView(R.id.fahuo_carleng_cartype_text)
    TextView fahuoCarlengCartypeText;
    /**
     * Vehicle length and model sent with the request; an empty string stands in for the
     * placeholder labels 配货 and 车型不限.
     */
    private String cartlenStr;
    private String cartypeStr;
    @BindView(R.id.addxianlu_dun)
    MyEditText addxianluDun;
    @BindView(R.id.addxianlu_fang)
    MyEditText addxianluFang;
    /**
     * Line being edited, or null when adding; it decides the endpoint and supplies the id in
     * addLineRequest.
     */
    LineFollowResponse lineFollowResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xianlu_add);
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        initToolBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbarTitle.setText("添加配货线路");
        toolbarBianji.setVisibility(View.GONE);
        lineFollowResponse = (LineFollowResponse) getIntent().getSerializableExtra("line");
        if (lineFollowResponse != null) {
            xianluaddStartCity.setText(lineFollowResponse.getStartCity());
            // A stored end city of "*" is shown as 全国; addLineRequest maps 全国 back to "*" on
            // submit.
            if (lineFollowResponse.getEndCity().equals("*")) {
                xianluaddEndCity.setText("全国");
            } else {
                xianluaddEndCity.setText(lineFollowResponse.getEndCity());
            }
            if (TextUtils.isEmpty(lineFollowResponse.getModel())) {
                cartypeStr = "";
            } else {
                cartypeStr = lineFollowResponse.getModel();
            }
            if (TextUtils.isEmpty(lineFollowResponse.getLength())) {
                cartlenStr = "";
            } else {
                cartlenStr = lineFollowResponse.getLength();
            }
            // A null or zero limit leaves the field empty, so a zero value is not displayed.
            if (lineFollowResponse.getWeightEnd() != null && lineFollowResponse.getWeightEnd() != 0) {
                addxianluDun.setText("" + lineFollowResponse.getWeightEnd());
            }
            if (lineFollowResponse.getVolumeEnd() != null && lineFollowResponse.getVolumeEnd() != 0) {
                addxianluFang.setText("" + lineFollowResponse.getVolumeEnd());
            }
            xianluaddSub.setText("编辑线路");
            toolbarTitle.setText("编辑配货线路");
            // Rebuilds the vehicle label from the stored values, e.g. length "4.2" with an empty
            // model gives "4.2米/车型不限", while both empty give "配货/车型不限".
            StringBuffer sb = new StringBuffer();
            if (TextUtils.isEmpty(cartlenStr)) {
                sb.append("配货/");
            } else {
                sb.append(cartlenStr + "米/");
            }
            if (TextUtils.isEmpty(cartypeStr)) {
                sb.append("车型不限");
            } else {
                sb.append(cartypeStr);
            }
            fahuoCarlengCartypeText.setText(sb.toString());
        }
        // Runs in both modes, so the submit button state matches whatever cities were filled in
        // above.
        Validate();
    }

    @OnClick({R.id.toolbar_back, R.id.fahuo_startaddress_rela, R.id.fahuo_endaddress_rela,
            R.id.xianluadd_sub, R.id.fahuo_selectedcar_rela})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fahuo_startaddress_rela://开始城市
                Intent intentStart = new Intent(AddXianluActivity.this, SelectAddressActivity.class);
                intentStart.putExtra("title", "选择始发地");
                intentStart.putExtra("showchangfa", false);
                intentStart.putExtra("provicebuxian", true);
                startActivityForResult(intentStart, StartCode);
                break;
            case R.id.fahuo_endaddress_rela://结束发货城市
                Intent intentEnd = new Intent(AddXianluActivity.this, SelectAddressActivity.class);
                intentEnd.putExtra("showchangfa", false);
                intentEnd.putExtra("title", "选择目的地");
                intentEnd.putExtra("provicebuxian", true);
                intentEnd.putExtra("isAll", true);
                startActivityForResult(intentEnd, EndCode);
                break;
            case R.id.fahuo_selectedcar_rela:
                Intent car = new Intent(this, CarlenTypeActivity.class);
                // The current length and model go to the picker; on a new line they stay null
                // until the first pick.
                car.putExtra("carlen", cartlenStr);
                car.putExtra("cartype", cartypeStr);
                car.putExtra("wuxian", true);
                startActivityForResult(car, CarCode);
                break;
            case R.id.xianluadd_sub://提交线路
                // Submits the displayed city texts; the button is enabled only while both are
                // non-empty, per Validate.
                addLineRequest(xianluaddStartCity.getText().toString(),

                        xianluaddEndCity.getText().toString());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the form unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case StartCode:
                        xianluaddStartCity.setText(data.getStringExtra("address"));
                        // Rechecked after each city change because the submit button depends on
                        // both cities.
                        Validate();
                        break;
                    case EndCode:
                        xianluaddEndCity.setText(data.getStringExtra("address"));
                        Validate();
                        break;
                    case CarCode:
                        String car = data.getStringExtra("car");
                        // The picker's display text is shown as is, while the separate carlen and
                        // cartype extras are stored for the request.
                        fahuoCarlengCartypeText.setText(car);
                        cartlenStr = data.getStringExtra("carlen");
                        cartypeStr = data.getStringExtra("cartype");
                        // Placeholder labels become empty strings, e.g. carlen "配货" becomes "",
                        // the same form init uses when the stored line has no length or model.
                        if (!TextUtils.isEmpty(cartlenStr) && cartlenStr.equals("配货")) {
                            cartlenStr = "";
                        }
                        if (!TextUtils.isEmpty(cartypeStr) && cartypeStr.equals("车型不限")) {
                            cartypeStr = "";
                        }
                        break;
                }
                break;
        }
    }

    //始发地和目的地都已选择时才可提交
    public void Validate(){
        String shoufa = xianluaddStartCity.getText().toString();//城市
        String mudidi = xianluaddEndCity.getText().toString();//城市
        if (TextUtils.isEmpty(shoufa) || TextUtils.isEmpty(mudidi)) {
            xianluaddSub.setEnabled(false);
        } else {
            xianluaddSub.setEnabled(true);
        }
    }

    public void addLineRequest(final String startCity,final String endCity){
        ApiRequest<LineFollowRequest> linedataApiRequest = new ApiRequest<>();
        LineFollowRequest request = new LineFollowRequest();
        request.setStartCity(startCity);
        if (endCity.equals("全国")) {
            request.setEndCity("*");
        } else {
            request.setEndCity(endCity);
        }
        // These may be null for a new line with no vehicle pick yet, or empty after a placeholder
        // label.
        request.setLength(cartlenStr);
        request.setModel(cartypeStr);
        request.setNotify(true);
        // An empty tonnage or volume leaves that limit unset; text that is not a number, such as
        // "12,5", shows a toast and returns before anything is sent.
        try {
            if (!TextUtils.isEmpty(addxianluDun.getText().toString())) {
                request.setWeightEnd(Double.parseDouble(addxianluDun.getText().toString()));
            }
            if (!TextUtils.isEmpty(addxianluFang.getText().toString())) {
                request.setVolumeEnd(Double.parseDouble(addxianluFang.getText().toString()));
            }
        } catch (NumberFormatException e) {
            MyToast.toastShow("请输入正确的吨位或体积", AddXianluActivity.this);
            return;
        }
       String lineUrl ="";
        // Editing carries the existing id to the save endpoint; adding calls create without
        // setting an id.
        if (lineFollowResponse != null) {
            request.setId(lineFollowResponse.getId());
            lineUrl="/api/v1/lineFollow/save";
        }else {
            lineUrl="/api/v1/lineFollow/create";
        }
        linedataApiRequest.setData(request);
        // Results are observed on the main thread so the callbacks can touch views; the loading
        // indicator appears when the call is subscribed and is dismissed in both the success and
        // the error callback.
        this.addSubscribe(getRequest(linedataApiRequest,lineUrl)
                .getCall(StringConvertVo.create(), RxAdapter.create()).
                        observeOn(AndroidSchedulers.mainThread()).
                        doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                showLoading();
                            }
                        }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Log.i("hgj",s);
                        dismissLoading();
                        // The body is parsed as ApiResponse<Integer>; an empty message is treated
                        // as success, which posts JustHuoyuanEvent and closes the screen, while
                        // any message is shown in a dialog and the form stays open.
                        ApiResponse<Integer> sttt = JSON.parseObject(s, new TypeReference<ApiResponse<Integer>>() {
                        });
                        if (TextUtils.isEmpty(sttt.getMessage())){
                            EventBus.getDefault().post(new JustHuoyuanEvent());
                            finish();
                        }else {
                            showDialog(sttt.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        // A failed call only shows a retry toast; the form is kept so the user can
                        // submit again.
                        MyToast.toastShow("请求失败,请检查网络后重试", AddXianluActivity.this);
                    }
                }));
    }
}
