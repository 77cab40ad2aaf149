/*
 * Shows the status of the current user's agent application, fetched from
 * /api/v1/agentApplication/get, and sends the user to the next screen that status calls for.
 * onCreate binds the views, init styles the toolbar and puts the loading layout into its loading
 * state, and request fetches the record. On success the record is kept in applicationResponse, and
 * setValue fills the fields and chooses which panels are visible. Click handling reads that same
 * field, so the action offered follows the last record that loaded successfully.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentApplicationResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.StatusBarUtil;
import com.elmetix.wlb_wls.util.constants.AgentApplicationStatusEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import rx.android.schedulers.AndroidSchedulers;

public class ShenqingDailiInfoActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.dailinfo_updatetext)
    TextView dailinfoUpdatetext;
    @BindView(R.id.dailinfo_updatitle)
    TextView dailinfoUpdatitle;
    @BindView(R.id.dailinfo_updatelinear)
    LinearLayout dailinfoUpdatelinear;
    @BindView(R.id.daili_companyname)
    TextView dailiCompanyname;
    @BindView(R.id.daili_yewu)
    TextView dailiYewu;
    @BindView(R.id.daili_phone)
    TextView dailiPhone;
    @BindView(R.id.daili_people)
    TextView dailiPeople;
    @BindView(R.id.daili_city)
    TextView dailiCity;
    @BindView(R.id.daili_address)
    TextView dailiAddress;
    @BindView(R.id.daili_companyinfo)
    TextView dailiCompanyinfo;
    @BindView(R.id.dailinfo_shenhelinear)
    LinearLayout dailinfoShenhelinear;

    @BindView(R.id.loadinglayout)
    LoadingLayout loadinglayout;
    @BindView(R.id.dailiinfo_bottomrela)
    RelativeLayout dailiinfoBottomrela;
    /**
     * Last successfully loaded record. It is null until the first request succeeds, and a later
     * failed request does not clear it, so the goto button keeps acting on the earlier status.
     */
    AgentApplicationResponse applicationResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqingdailinfo);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        // init and request both touch bound views, so they have to run after the bind.
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        toolbarTitle.setText("申请进度");
        initToolBar(toolbar);
        // Starts in the loading state; request's callbacks replace it with Success or Error.
        loadinglayout.setStatus(LoadingLayout.Loading);
        toolbarBackimg.setImageResource(R.drawable.back_1icon);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.dailiColor));
        // Retry from the error state: switch back to loading and fetch the record again.
        loadinglayout.setOnReloadListener(v -> {
            loadinglayout.setStatus(LoadingLayout.Loading);
            request();
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again when an existing instance receives a new intent, so the
        // record is fetched here as well.
        request();
    }

    @Override
    protected void setLightMode() {
        // Tints the status bar with the same colour that init gives the toolbar.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.dailiColor), 0);
    }

    @OnClick({R.id.toolbar_back, R.id.dailinfo_goto, R.id.dailiinfo_paybtn})
    public void onViewClicked(View view) {
        // Dispatches on the view id. All three ids are wired to this method in the binding class.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.dailinfo_goto:
                // Taps before any record has loaded are ignored.
                if (applicationResponse == null) break;
                // Pending payment, renewal and expired all open the payment screen. Approving
                // matches no branch, so a tap in that state does nothing.
                if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Payment_Pending.getCode()||applicationResponse.getStatus() == AgentApplicationStatusEnum.Payment_Renew.getCode()||applicationResponse.getStatus() == AgentApplicationStatusEnum.Expired.getCode()) {
                    startActivity(new Intent(this, DailiPayActivity.class));
                } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Approved.getCode()) {
                    startActivity(new Intent(this, DailiActivity.class));
                } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Rejected.getCode()) {
                    Intent intent = new Intent(this, ShenqingDailiActivity.class);
                    Bundle bundle = new Bundle();
                    // The loaded record travels as a Serializable extra under the key
                    // applicationResponse, and the receiving screen must read it by the same key.
                    bundle.putSerializable("applicationResponse", applicationResponse);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.dailiinfo_paybtn:
                // Opens the payment screen without checking the status. setValue shows this bottom
                // bar only for pending payment, renewal and expired.
                startActivity(new Intent(this, DailiPayActivity.class));
                break;

        }
    }

    public void request() {
        // Calls the base class's getRequest for this path with an empty ApiRequest. The string
        // body is converted, adapted to an Observable and observed on the main thread, because
        // both callbacks update views.
        addSubscribe(getRequest(new ApiRequest<>(), "/api/v1/agentApplication/get")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse response = JSON.parseObject(s, new TypeReference<ApiResponse<AgentApplicationResponse>>() {
                    });
                    // An empty message means success. Any non-empty message is shown as the error
                    // text, and the stored record is left unchanged.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        loadinglayout.setStatus(LoadingLayout.Success);
                        // The raw ApiResponse type makes getData return Object, hence the cast.
                        // The TypeReference above has fastjson build the data as
                        // AgentApplicationResponse.
                        applicationResponse = (AgentApplicationResponse) response.getData();
                        setValue();
                    } else {
                        loadinglayout.setStatus(LoadingLayout.Error);
                        loadinglayout.setErrorText(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    // A transport or parse failure shows the error state with the error text.
                    loadinglayout.setStatus(LoadingLayout.Error);
                    loadinglayout.setErrorText(HttpUtils.getErrorText(e));
                }));
    }

    /**
     * Copies the loaded record into the text fields, then sets three panels by status. The shenhe
     * panel shows only while Approving, and the update panel with its text and title shows for the
     * other four handled states. The bottom pay bar shows only for pending payment, renewal and
     * expired. A status that matches no branch leaves visibility as it was, from the layout or
     * from an earlier call.
     */
    public void setValue() {
        dailiCompanyname.setText(applicationResponse.getCompanyName());
        dailiYewu.setText(applicationResponse.getMainBusiness());
        dailiPhone.setText(applicationResponse.getPhone());
        dailiPeople.setText(applicationResponse.getStaffCount());
        dailiCity.setText(applicationResponse.getCity());
        dailiAddress.setText(applicationResponse.getAddress());
        dailiCompanyinfo.setText(applicationResponse.getContent());
        if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Approving.getCode()) {
            dailinfoShenhelinear.setVisibility(View.VISIBLE);
            dailinfoUpdatelinear.setVisibility(View.GONE);
            dailiinfoBottomrela.setVisibility(View.GONE);
        } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Payment_Pending.getCode()) {
            dailinfoShenhelinear.setVisibility(View.GONE);
            dailinfoUpdatelinear.setVisibility(View.VISIBLE);
            dailiinfoBottomrela.setVisibility(View.VISIBLE);
            dailinfoUpdatetext.setText("审核通过，请缴纳会员费用");
            dailinfoUpdatitle.setText("去支付");
        } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Rejected.getCode()) {
            dailinfoShenhelinear.setVisibility(View.GONE);
            dailinfoUpdatelinear.setVisibility(View.VISIBLE);
            dailiinfoBottomrela.setVisibility(View.GONE);

            // For example, a rejected record with reason R shows the fixed prefix followed by R.
            // Its goto tap takes the Rejected branch of onViewClicked, which reopens
            // ShenqingDailiActivity.
            dailinfoUpdatetext.setText("您的申请被驳回：" + applicationResponse.getRefuseReason());
            dailinfoUpdatitle.setText("重新提交");
        } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Payment_Renew.getCode()||applicationResponse.getStatus() ==AgentApplicationStatusEnum.Expired.getCode()) {
            dailinfoShenhelinear.setVisibility(View.GONE);
            dailinfoUpdatelinear.setVisibility(View.VISIBLE);
            dailiinfoBottomrela.setVisibility(View.VISIBLE);
            dailinfoUpdatetext.setText("您的会员已过期，请续费");
            dailinfoUpdatitle.setText("去支付");
        } else if (applicationResponse.getStatus() == AgentApplicationStatusEnum.Approved.getCode()) {
            dailinfoShenhelinear.setVisibility(View.GONE);
            dailiinfoBottomrela.setVisibility(View.GONE);
            dailinfoUpdatelinear.setVisibility(View.VISIBLE);
            dailinfoUpdatetext.setText("您已是物流宝会员,去会员中心查看!");
            dailinfoUpdatitle.setText("会员中心");
        }
    }

}
