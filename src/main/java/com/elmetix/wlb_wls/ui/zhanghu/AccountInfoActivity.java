/*
 * Shows the signed-in user's personal and company verification details. onCreate binds the views,
 * registers with EventBus and runs init, which loads the cached user and sets up the image viewer.
 * It then calls request to fetch the change data. On success, SetAccountValue sets the status
 * badges and action buttons, SetValue fills the text fields and the certificate image grid, and
 * requestWode refreshes the cached user. An AccountInfoEvent repeats the fetch. Clicks open the
 * edit screens or a full-screen image viewer, and back presses go to that viewer first.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ImageShowAdapter;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.UploadCargoEvent;
import com.elmetix.wlb_wls.moudle.AccountInfoImage;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountChangeResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserDetailResponse;
import com.elmetix.wlb_wls.moudle.newmoudle.response.UserResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.register.PerfectCompanyActivity;
import com.elmetix.wlb_wls.ui.register.RegisterTwoActivity;
import com.elmetix.wlb_wls.ui.start.StartActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.HttpUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.SimpleLoader;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

public class AccountInfoActivity extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.accountinfo_accountupload)
    TextView accountinfoAccountupload;
    @BindView(R.id.accountinfo_head)
    ImageView accountinfoHead;
    @BindView(R.id.accountinfo_name)
    TextView accountinfoName;
    @BindView(R.id.accountinfo_phone)
    TextView accountinfoPhone;
    @BindView(R.id.accountinfo_sfz)
    TextView accountinfoSfz;
    @BindView(R.id.accountinfo_companyupload)
    TextView companyUpload;
    @BindView(R.id.accountinfo_companyname)
    TextView accountinfoCompanyname;
    @BindView(R.id.accountinfo_companyfuwuphone)
    TextView accountinfoCompanyfuwuphone;
    @BindView(R.id.accountinfo_companyaddress)
    TextView accountinfoCompanyaddress;
    @BindView(R.id.accountinfo_grid)
    RecyclerView accountinfoGrid;
    @BindView(R.id.accountinfo_loading)
    LoadingLayout accountinfoLoading;
    @BindView(R.id.accountinfo_accountbohui)
    TextView accountinfoAccountbohui;
    @BindView(R.id.accountinfo_accountbohui_linear)
    LinearLayout accountinfoAccountbohuiLinear;
    @BindView(R.id.accountinfo_companybohui_linear)
    LinearLayout accountinfoCompanybohuiLinear;
    @BindView(R.id.accountinfo_companybohui)
    TextView accountinfoCompanybohui;
    @BindView(R.id.accountinfo_logcus_linear)
    LinearLayout accountinfo_logcus_linear;
    @BindView(R.id.accountinfo_accountstatusimg)
    ImageView accountinfoAccountstatusimg;
    @BindView(R.id.accountinfo_companystatusimg)
    ImageView accountinfoCompanystatusimg;

    /**
     * Replaced on every SetValue call; it holds the images list and forwards grid taps to
     * iwHelper.
     */
    private ImageShowAdapter adapter;
    /**
     * Full-screen image viewer, created in init; the request callbacks and click handlers use it,
     * so init must run before them.
     */
    ImageWatcherHelper iwHelper;

    /**
     * Certificate images shown in the grid; SetValue clears and refills it, so repeated loads do
     * not stack duplicate entries.
     */
    private List<AccountInfoImage> images = new ArrayList<>();
    /**
     * Index-to-view map for the avatar viewer; each avatar tap clears it and puts one entry at
     * index 0.
     */
    SparseArray<ImageView> mapping = new SparseArray<>();
    /**
     * Avatar URI list passed to the viewer with mapping; each avatar tap refills it with one
     * entry.
     */
    List<Uri> dataList = new ArrayList<>();

    /**
     * Latest change data from request; it stays null until the first successful response, and all
     * display and click code reads it.
     */
    AccountChangeResponse changeResponse;
    /**
     * Cached user loaded in init; SetAccountValue reads its master flag, and requestWode updates
     * it and saves it back.
     */
    private UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountinfonew);
        ButterKnife.bind(this);
        // Registered before the first request, so an AccountInfoEvent posted while loading reaches
        // change; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        accountinfoLoading.setLoadingPage(R.layout.define_loading_page);
        // The reload listener in init sets the same status before it repeats the request.
        accountinfoLoading.setStatus(LoadingLayout.Loading);
        // init must come before request because the success callback uses userResponse and
        // iwHelper, which init sets.
        init();
        request();
    }

    public void init() {
        userResponse = SharedPrefsUtil.getUser(this);
        iwHelper = ImageWatcherHelper.with(this, new SimpleLoader())
                .setTranslucentStatus(Utils.calcStatusBarHeight(this));
        initToolBar(toolbar);
        toolbarTitle.setText("账户信息");
        // Reload from the error page shows the loading state again and repeats the whole fetch.
        accountinfoLoading.setOnReloadListener(v -> {
            accountinfoLoading.setStatus(LoadingLayout.Loading);
            request();
        });
    }

    /**
     * Maps the user status to badge, button and rejection panel. Status 0 shows the complete-now
     * button. Status 3 shows the resubmit button and the refuse reason. Status 1 hides both, and
     * any other value hides both and uses the fourth badge.
     */
    public void SetAccountValue() {
        if (changeResponse.getUserChange().getStatus() == 0) {
            accountinfoAccountstatusimg.setImageResource(R.mipmap.authenticated_sign0);
            accountinfoAccountupload.setVisibility(View.VISIBLE);
            accountinfoAccountupload.setText("立即完善");
            accountinfoAccountbohuiLinear.setVisibility(View.GONE);
        } else if (changeResponse.getUserChange().getStatus() == 3) {
            accountinfoAccountstatusimg.setImageResource(R.mipmap.authenticated_sign2);
            accountinfoAccountupload.setVisibility(View.VISIBLE);
            accountinfoAccountupload.setText("重新提交");
            accountinfoAccountbohuiLinear.setVisibility(View.VISIBLE);
            accountinfoAccountbohui.setText(changeResponse.getUserChange().getRefuseReason());
        } else if (changeResponse.getUserChange().getStatus() == 1) {
            accountinfoAccountstatusimg.setImageResource(R.mipmap.authenticated_sign1);
            accountinfoAccountupload.setVisibility(View.GONE);
            accountinfoAccountbohuiLinear.setVisibility(View.GONE);
        } else {
            accountinfoAccountstatusimg.setImageResource(R.mipmap.authenticated_sign3);
            accountinfoAccountupload.setVisibility(View.GONE);
            accountinfoAccountbohuiLinear.setVisibility(View.GONE);
        }
        // Company status null counts as 0: the company detail panel is hidden and only the
        // complete-now button shows. Status 1, and any value other than 0 or 3, shows the panel
        // with no button. Status 3 shows the panel, the resubmit button and the refuse reason.
        if (changeResponse.getCompanyChange().getStatus() == null || changeResponse.getCompanyChange().getStatus() == 0) {
            accountinfo_logcus_linear.setVisibility(View.GONE);
            accountinfoCompanystatusimg.setImageResource(R.mipmap.authenticated_sign0);
            companyUpload.setText("立即完善");
            companyUpload.setVisibility(View.VISIBLE);
            accountinfoCompanybohuiLinear.setVisibility(View.GONE);
        } else if (changeResponse.getCompanyChange().getStatus() == 1) {
            accountinfo_logcus_linear.setVisibility(View.VISIBLE);
            accountinfoCompanystatusimg.setImageResource(R.mipmap.authenticated_sign1);
            companyUpload.setVisibility(View.GONE);
            accountinfoCompanybohuiLinear.setVisibility(View.GONE);
        } else if (changeResponse.getCompanyChange().getStatus() == 3) {
            accountinfo_logcus_linear.setVisibility(View.VISIBLE);
            accountinfoCompanystatusimg.setImageResource(R.mipmap.authenticated_sign2);
            companyUpload.setVisibility(View.VISIBLE);
            companyUpload.setText("重新提交");
            accountinfoCompanybohuiLinear.setVisibility(View.VISIBLE);
            accountinfoCompanybohui.setText(changeResponse.getCompanyChange().getRefuseReason());
        } else {
            accountinfoCompanystatusimg.setImageResource(R.mipmap.authenticated_sign3);
            accountinfoCompanybohuiLinear.setVisibility(View.GONE);
            companyUpload.setVisibility(View.GONE);
            accountinfo_logcus_linear.setVisibility(View.VISIBLE);
        }
        // Runs after every branch, so when the user's master flag is false the company button
        // stays hidden whatever the company status.
        if (!userResponse.getMaster()) {
            companyUpload.setVisibility(View.GONE);
        }
    }

    public void SetValue() {
        images.clear();
        // A merged license needs only the business-license image; otherwise the organization-code
        // and tax-registration images follow it. Example: not merged, with a transport license
        // present, gives four images, which is two rows in the three-column grid.
        if (changeResponse.getCompanyChange().getLicenseMerged() != null && changeResponse.getCompanyChange().getLicenseMerged()) {
            images.add(new AccountInfoImage(changeResponse.getCompanyChange().getBusinessLicenseImage(), "营业执照"));
        } else {
            images.add(new AccountInfoImage(changeResponse.getCompanyChange().getBusinessLicenseImage(), "营业执照"));
            images.add(new AccountInfoImage(changeResponse.getCompanyChange().getOrganizationCodeImage(), "组织机构代码证"));
            images.add(new AccountInfoImage(changeResponse.getCompanyChange().getTaxRegistrationImage(), "税务登记证"));
        }
        if (!TextUtils.isEmpty(changeResponse.getCompanyChange().getTransportLicenseImage())) {
            images.add(new AccountInfoImage(changeResponse.getCompanyChange().getTransportLicenseImage(), "运输许可证"));
        }
        GlideImageLoader.displayImage(this,
                changeResponse.getUserChange().getAvatar(), accountinfoHead, R.mipmap.left_logo);
        accountinfoName.setText(changeResponse.getUserChange().getName());
        accountinfoPhone.setText(changeResponse.getUserChange().getMobilePhone());
        // Masked only when an ID card image exists: an 18-character number keeps its first 14
        // characters and gains four asterisks, so it stays 18 long.
        if (!TextUtils.isEmpty(changeResponse.getUserChange().getIdCardImage())) {
            accountinfoSfz.setText(changeResponse.getUserChange()
                    .getIdCardNumber().substring(0, 14) + "****");
        } else {
            accountinfoSfz.setText("");
        }
        accountinfoCompanyname.setText(changeResponse.getCompanyChange().getName());
        accountinfoCompanyfuwuphone.setText(changeResponse.getCompanyChange().getServicePhone());
        accountinfoCompanyaddress.setText(changeResponse.getCompanyChange().getAddress());
        // A new adapter is attached on each call, so the grid always shows the freshly cleared and
        // refilled images list.
        accountinfoGrid.setHasFixedSize(true);
        accountinfoGrid.setLayoutManager(new GridLayoutManager(this, 3));
        accountinfoGrid.setAdapter(adapter = new ImageShowAdapter(this, images));
        adapter.setmCallback((imageView, position, uri) -> iwHelper.show(imageView, position, uri));
    }

    /**
     * Fetches the account change data. The server marks success with an empty message; the page
     * then switches to Success, both views are filled, the cached user is refreshed and a
     * GerenEvent is posted. A non-empty message, or a thrown error, shows the error page with that
     * text.
     */
    public void request() {
        addSubscribe(getRequest(new ApiRequest(), "/api/v1/account/changeData")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ApiResponse<AccountChangeResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<AccountChangeResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        changeResponse = response.getData();
                        accountinfoLoading.setStatus(LoadingLayout.Success);
                        SetAccountValue();
                        SetValue();
                        requestWode();
                        EventBus.getDefault().post(new GerenEvent());
                    } else {
                        accountinfoLoading.setStatus(LoadingLayout.Error);
                        accountinfoLoading.setErrorText(response.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    accountinfoLoading.setStatus(LoadingLayout.Error);
                    accountinfoLoading.setErrorText(HttpUtils.getErrorText(e));
                }));
    }

    /**
     * Handles AccountInfoEvent by fetching again and posting UploadCargoEvent to other
     * subscribers.
     */
    @Subscribe
    public void change(AccountInfoEvent event) {
        request();
        EventBus.getDefault().post(new UploadCargoEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addSubscribe calls and with the EventBus registration made in onCreate.
        unSubscribe();
        EventBus.getDefault().unregister(this);
        // When ActivityController.isExsitMianActivity() returns false, StartActivity opens in a
        // new task and the existing task is cleared.
        if (!ActivityController.isExsitMianActivity()) {
            Intent intent = new Intent(AccountInfoActivity.this, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @OnClick({R.id.accountinfo_accountupload,
            R.id.accountinfo_companyupload,
            R.id.backx,
            R.id.accountinfo_phone_genggai,
            R.id.accountinfo_head})
    public void onViewClicked(View view) {
        // Both edit buttons pass the current change record to the next screen, under the key
        // account or logcus; they read changeResponse, which only a successful load sets.
        switch (view.getId()) {
            case R.id.accountinfo_accountupload:
                Intent accountupload = new Intent(this, RegisterTwoActivity.class);
                Bundle accountbundle = new Bundle();
                accountbundle.putSerializable("account", changeResponse.getUserChange());
                accountupload.putExtras(accountbundle);
                startActivity(accountupload);
                break;
            case R.id.accountinfo_companyupload:
                Intent companyupload = new Intent(this, PerfectCompanyActivity.class);
                Bundle companyupbundle = new Bundle();
                companyupbundle.putSerializable("logcus", changeResponse.getCompanyChange());
                companyupload.putExtras(companyupbundle);
                startActivity(companyupload);
                break;
            case R.id.backx:
                finish();
                break;
            case R.id.accountinfo_phone_genggai:
                startActivity(new Intent(this, PhoneActivity.class));
                break;
            case R.id.accountinfo_head:
                // An empty avatar URL opens nothing; otherwise the viewer gets a one-entry mapping
                // and URI list for the avatar.
                if (TextUtils.isEmpty(changeResponse.getUserChange().getAvatar())) {
                    break;
                }
                ImageView imageView = accountinfoHead;
                mapping.clear();
                mapping.put(0, imageView);
                dataList.clear();
                dataList.add(Uri.parse(changeResponse.getUserChange().getAvatar()));
                iwHelper.show(imageView, mapping, dataList);
                break;
        }
    }


    @Override
    public void onBackPressedSupport() {
        // An open image viewer takes the back press and closes itself; only when it does not take
        // it does the screen go back.
        if (iwHelper.handleBackPressed()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Refreshes the cached user from the account detail endpoint. Status, company status, avatar,
     * thumbnail, name, level, from, to and pay password are copied onto userResponse and saved
     * through SharedPrefsUtil. A non-empty message leaves the cache unchanged, and errors are only
     * logged, so the page stays as it is.
     */
    public void requestWode() {
        ApiRequest accountdetailrequest = new ApiRequest();
        accountdetailrequest.setData(null);
        addSubscribe(getRequest(accountdetailrequest, "/api/v1/account/detail")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    ApiResponse<UserDetailResponse> response = JSON.parseObject(s, new TypeReference<ApiResponse<UserDetailResponse>>() {
                    });
                    if (TextUtils.isEmpty(response.getMessage())) {
                        UserDetailResponse userDetailResponse = response.getData();
                        userResponse.setStatus(userDetailResponse.getAccountStatus());
                        userResponse.setCompanyStatus(userDetailResponse.getCompanyStatus());
                        userResponse.setAvatar(userDetailResponse.getAvatar());
                        userResponse.setAvatarThumbnail(userDetailResponse.getAvatarThumbnail());
                        userResponse.setName(userDetailResponse.getName());
                        userResponse.setLevel(userDetailResponse.getLevel());
                        userResponse.setFrom(userDetailResponse.getFrom());
                        userResponse.setTo(userDetailResponse.getTo());
                        userResponse.setPayPassword(userDetailResponse.getPayPassword());
                        SharedPrefsUtil.setUser(this, userResponse);
                    }
                }, e -> {
                    e.printStackTrace();
                }));
    }

}
