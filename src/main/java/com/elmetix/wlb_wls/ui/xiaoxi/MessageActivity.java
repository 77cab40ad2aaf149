package com.elmetix.wlb_wls.ui.xiaoxi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.XiaoxiEvent;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMessageCountResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MessageActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.message_systemnum)
    TextView messageSystemnum;
    @BindView(R.id.message_paynum)
    TextView messagePaynum;
    @BindView(R.id.message_ordernum)
    TextView messageOrdernum;
    @BindView(R.id.message_gonggaonum)
    TextView messageGonggaonum;
    @BindView(R.id.message_swiperefresh)
    SwipeRefreshLayout messageSwiperefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        messageSwiperefresh.setRefreshing(true);
        Xiaoxirequest();
    }

    public void init() {
        messageSwiperefresh.setColorSchemeResources(R.color.colorPrimary);
        toolbarTitle.setText("消息中心");
        messageSwiperefresh.setOnRefreshListener(() -> {
            Xiaoxirequest();
        });
    }

    @OnClick({R.id.toolbar_back, R.id.message_system, R.id.message_pay, R.id.message_order, R.id.message_gonggao})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.message_system:
                intent = new Intent(this, XiaoxiActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.message_pay:
                intent = new Intent(this, XiaoxiActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.message_order:
                intent = new Intent(this, XiaoxiActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.message_gonggao:
                intent = new Intent(this, XiaoxiActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);

                break;
        }
    }

    public void Xiaoxirequest() {
        ApiRequest<String> request = new ApiRequest<>();
        Observable<String> info = getRequest(request, "/api/v1/accountMessage/unreadCount").getCall(StringConvertVo.create(), RxAdapter.create());
        addSubscribe(info.observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            messageSwiperefresh.setRefreshing(false);
            ApiResponse<AccountMessageCountResponse> accountMessageResponseApiResponse = JSON.parseObject(result, new TypeReference<ApiResponse<AccountMessageCountResponse>>() {
            });
            if (TextUtils.isEmpty(accountMessageResponseApiResponse.getMessage())) {
                if (accountMessageResponseApiResponse.getData().getSysCount() > 0) {
                    messageSystemnum.setVisibility(View.VISIBLE);
                    messageSystemnum.setText(accountMessageResponseApiResponse.getData().getSysCount() + "");
                } else {
                    messageSystemnum.setVisibility(View.INVISIBLE);
                }
                if (accountMessageResponseApiResponse.getData().getPayCount() > 0) {
                    messagePaynum.setVisibility(View.VISIBLE);
                    messagePaynum.setText(accountMessageResponseApiResponse.getData().getPayCount() + "");
                } else {
                    messagePaynum.setVisibility(View.INVISIBLE);
                }
                if (accountMessageResponseApiResponse.getData().getOrderCount() > 0) {
                    messageOrdernum.setVisibility(View.VISIBLE);
                    messageOrdernum.setText(accountMessageResponseApiResponse.getData().getOrderCount() + "");
                } else {
                    messageOrdernum.setVisibility(View.INVISIBLE);
                }
                if (accountMessageResponseApiResponse.getData().getNoticeCount() > 0) {
                    messageGonggaonum.setVisibility(View.VISIBLE);
                    messageGonggaonum.setText(accountMessageResponseApiResponse.getData().getNoticeCount() + "");
                } else {
                    messageGonggaonum.setVisibility(View.INVISIBLE);
                }
            } else {
                MyToast.toastShow(accountMessageResponseApiResponse.getMessage(), MessageActivity.this);
                messageSystemnum.setVisibility(View.INVISIBLE);
                messagePaynum.setVisibility(View.INVISIBLE);
                messageOrdernum.setVisibility(View.INVISIBLE);
                messageGonggaonum.setVisibility(View.INVISIBLE);

            }

        }, (throwable -> {
            throwable.printStackTrace();
            messageSwiperefresh.setRefreshing(false);
            MyToast.toastShow(throwable, MessageActivity.this);
        })));
    }

    @Subscribe
    public void MessageChange(XiaoxiEvent event) {
        messageSwiperefresh.setRefreshing(true);
        Xiaoxirequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        EventBus.getDefault().unregister(this);
    }
}
