/*
 * Shows one message's title, creation time and content taken from the launching Intent, marks it
 * read on the server if it arrived unread, and deletes it from a toolbar menu action. init must
 * run first: it copies the Intent extras into fields that both request methods reuse, sending the
 * message id in each request body. The position goes out with the deletion event, and status
 * decides whether the read call is made. Both requests are Rx subscriptions observed on the main
 * thread and registered through addSubscribe. A successful delete posts the position and closes
 * the screen; a server message is shown in a dialog instead.
 */
package com.elmetix.wlb_wls.ui.xiaoxi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.XiaoxiEvent;
import com.elmetix.wlb_wls.event.XiaoxiinfoEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMessageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class XiaoxiInfoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.xiaoxi_info_date)
    TextView xiaoxiInfoDate;
    @BindView(R.id.xiaoxi_info_content)
    TextView xiaoxiInfoContent;
    private AccountMessageResponse messageResponse;
    /**
     * Whether the message was already read when opened; a missing extra defaults to false, which
     * makes init send the read request.
     */
    private boolean status;
    /**
     * List position supplied by the caller, or -1 if the extra is absent; passed unchanged in
     * XiaoxiinfoEvent after a successful delete.
     */
    private int position;
    /**
     * Only the action_del item starts a deletion, but true is returned for every item, so all menu
     * clicks count as handled.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        if (item.getItemId() == R.id.action_del) {
            delrequest();
        }
        return true;
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoxi_info);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbar.setOnMenuItemClickListener(onMenuItemClick);
        //获取position
        position = getIntent().getIntExtra("position", -1);
        //获取消息状态
        status = getIntent().getBooleanExtra("status",false);
        // The "xiaoxi" extra is required: the title, date, content and both requests all
        // dereference messageResponse.
        messageResponse = (AccountMessageResponse) getIntent().getSerializableExtra("xiaoxi");
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the fixed title.
        if (TextUtils.isEmpty(messageResponse.getTitle())) {
            toolbarTitle.setText("消息详情");
        } else {
            toolbarTitle.setText(messageResponse.getTitle());
        }
        xiaoxiInfoDate.setText(DatetimeUtil.fmtDate(messageResponse.getGmtCreate(), DatetimeUtil.ZH_CN_DATETIME_HOURS));
        xiaoxiInfoContent.setText(messageResponse.getContent());
        if (!status){
            //请求已读
            readRequest();
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu must contain action_del, or the deletion handler above can never fire.
        getMenuInflater().inflate(R.menu.menu_address, menu);
        return true;
    }

    public void delrequest() {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(messageResponse.getId());
        Subscription s=getRequest(apiRequest, "/api/v1/accountMessage/delete")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> { showLoading(); })
                .subscribe(s1 -> {
                    dismissLoading();
                    // Success is signalled by an empty message: an empty or null message posts the
                    // event and finishes; any text is shown in a dialog and the screen stays open.
                    ApiResponse dataResponse = JSON.parseObject(s1, new TypeReference<ApiResponse<Object>>() {});
                    if (TextUtils.isEmpty(dataResponse.getMessage())) {
                        EventBus.getDefault().post(new XiaoxiinfoEvent(position));
                        finish();
                    } else {
                        showDialog(dataResponse.getMessage());
                    }
                }, e -> {
                    // On a network or parse error the loading indicator is dismissed and a toast
                    // shown; the activity stays open so the user can retry.
                    e.printStackTrace();
                    dismissLoading();
                    MyToast.toastShow("请求失败,请检查网络后重试",this);
                });
        addSubscribe(s);
    }
    public void readRequest(){
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(messageResponse.getId());
        Subscription s=getRequest(apiRequest, "/api/v1/accountMessage/read")
                .getCall(StringConvertVo.create(),RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                    // status is only set in init and never changed here, so this repeats the check
                    // that already gated the call; XiaoxiEvent carries no data.
                    if (!status) {
                        EventBus.getDefault().post(new XiaoxiEvent());
                    }
                }, e -> {
                    e.printStackTrace();
                });
        addSubscribe(s);
    }


}
