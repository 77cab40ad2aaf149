/*
 * Collects a company's name, service hotline, complaint phone, bulk-goods phone and address as the
 * first of two steps, checks them as the user types, geocodes the address with Baidu's GeoCoder
 * and passes everything on to WlsEndTwoActivity inside a LogCus. init fills the fields either from
 * an incoming LogCus or from a draft kept in the "wlsendone" preferences. Each field's TextWatcher
 * saves the draft while needSave is set and re-runs Valite, which enables the submit button only
 * when all five checks pass. Submitting shows a loader and starts an asynchronous geocode, and
 * onGetGeoCodeResult hides the loader and then either warns or moves on. A RegisterEvent posted on
 * EventBus closes the screen, and two guide overlays are shown one after the other once the layout
 * is ready.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.event.RegisterEvent;
import com.elmetix.wlb_wls.moudle.LogCus;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.InputMethodUtils;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.guide.Guide;
import com.elmetix.wlb_wls.util.guide.GuideBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WlsEndOneActivity extends BaseRxDetailActivity implements OnGetGeoCoderResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companyname)
    EditText wlsregisterCompanyname;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companyserver)
    EditText wlsregisterCompanyserver;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companyaddress)
    EditText wlsregisterCompanyaddress;
    @BindView(com.elmetix.wlb_wls.R.id.wlsend_sub)
    Button wlsendSub;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_huowuphone)
    EditText wlsregisterHuowuphone;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companytousuphone)
    EditText wlsregisterCompanytousuphone;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_nametips)
    TextView wlsregisterNametips;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companyservertips)
    TextView wlsregisterCompanyservertips;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_huowuphonetips)
    TextView wlsregisterHuowuphonetips;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companytousuphonetips)
    TextView wlsregisterCompanytousuphonetips;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_companyaddresstips)
    TextView wlsregisterCompanyaddresstips;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_guidelinear)
    LinearLayout wlsregisterGuideLinear;

    /**
     * Read from the "logcus" intent extra and null when that extra is absent; onGetGeoCodeResult
     * creates one in that case before handing it to the next step.
     */
    private LogCus logcus;
    /**
     * Created in init and released in onDestroy; results come back through this activity's
     * OnGetGeoCoderResultListener methods.
     */
    GeoCoder mSearch = null;

    /**
     * Controls whether field edits are written to the "wlsendone" draft preferences. It stays
     * false while the watchers are attached to empty fields, and init sets it before any field is
     * filled, so values copied in from a certified LogCus stay out of the draft.
     */
    private boolean needSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_wlsendone);
        // Binding must come before init, because init reads and fills the bound views.
        ButterKnife.bind(this);
        init();
        // Lets chagne receive RegisterEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // Deferred with post so the guide is built after the target view has been laid out and has
        // real bounds.
        wlsregisterGuideLinear.post(new Runnable() {
            @Override
            public void run() {
                showGuideView1();
            }
        });
    }


    public void init() {
        initToolBar(toolbar);
        toolbarTitle.setText("完善信息(1/2)");
        // The extra may be missing, which leaves logcus null and sends init into the draft branch.
        this.logcus = (LogCus) getIntent().getSerializableExtra("logcus");
        //检查是否合法
        wlsregisterHuowuphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (needSave) {
                    SharedPrefsUtil.putValue(WlsEndOneActivity.this, "wlsendone", "dazong", s.toString());
                }
                Valite();
            }
        });
        wlsregisterCompanytousuphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (needSave) {
                    SharedPrefsUtil.putValue(WlsEndOneActivity.this, "wlsendone", "tousu", s.toString());
                }
                Valite();
            }
        });
        wlsregisterCompanyserver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (needSave) {
                    SharedPrefsUtil.putValue(WlsEndOneActivity.this, "wlsendone", "fuwu", s.toString());
                }
                Valite();

            }
        });
        wlsregisterCompanyname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (needSave) {
                    SharedPrefsUtil.putValue(WlsEndOneActivity.this, "wlsendone", "name", s.toString());
                }
                Valite();
            }
        });
        wlsregisterCompanyaddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (needSave) {
                    SharedPrefsUtil.putValue(WlsEndOneActivity.this, "wlsendone", "address", s.toString());
                }
                Valite();
            }
        });


        // The listener must be set before any geocode request, or onGetGeoCodeResult would never
        // be called.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        // The prefill comes from logcus only when it exists and has a non-empty certificat other
        // than "2". For example, certificat "1" fills the form from logcus without saving a draft,
        // while "2", an empty value or a null logcus restores the saved draft instead.
        if (logcus != null && !TextUtils.isEmpty(logcus.getCertificat()) && !logcus.getCertificat().equals("2")) {
            //认证过人的信息
            needSave = false;
            if (!TextUtils.isEmpty(logcus.getName())) {
                wlsregisterCompanyname.setText(logcus.getName().trim());
            }
            if (!TextUtils.isEmpty(logcus.getSerPhone())) {
                wlsregisterCompanyserver.setText(logcus.getSerPhone().trim());

            }
            if (!TextUtils.isEmpty(logcus.getAddress())) {
                wlsregisterCompanyaddress.setText(logcus.getAddress().trim());

            }
            if (!TextUtils.isEmpty(logcus.getBulkGoodsP())) {
                wlsregisterHuowuphone.setText(logcus.getBulkGoodsP().trim());

            }
            if (!TextUtils.isEmpty(logcus.getHotline())) {
                wlsregisterCompanytousuphone.setText(logcus.getHotline().trim());

            }
            // Valite is called explicitly because an empty field gets no setText and so fires no
            // watcher; this keeps the tips and button correct on the first display.
            Valite();
        } else {

            // Set before the fields are filled, so each restored value fires its watcher and is
            // written back to the draft unchanged.
            needSave = true;
            String name = SharedPrefsUtil.getValue(WlsEndOneActivity.this, "wlsendone", "name", "");
            String fuwuphone = SharedPrefsUtil.getValue(WlsEndOneActivity.this, "wlsendone", "fuwu", "");
            String dazongphone = SharedPrefsUtil.getValue(WlsEndOneActivity.this, "wlsendone", "dazong", "");
            String tousuphone = SharedPrefsUtil.getValue(WlsEndOneActivity.this, "wlsendone", "tousu", "");
            String address = SharedPrefsUtil.getValue(WlsEndOneActivity.this, "wlsendone", "address", "");
            if (!TextUtils.isEmpty(name)) {
                wlsregisterCompanyname.setText(name.trim());
            }
            if (!TextUtils.isEmpty(fuwuphone)) {
                wlsregisterCompanyserver.setText(fuwuphone.trim());

            }
            if (!TextUtils.isEmpty(address)) {
                wlsregisterCompanyaddress.setText(address.trim());

            }
            if (!TextUtils.isEmpty(dazongphone)) {
                wlsregisterHuowuphone.setText(dazongphone.trim());

            }
            if (!TextUtils.isEmpty(tousuphone)) {
                wlsregisterCompanytousuphone.setText(tousuphone.trim());

            }
            Valite();

        }


    }

    /**
     * Handles clicks on the toolbar back button, the address picker icon and submit, wired up by
     * the ViewBinding class.
     */
    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.wlsregister_companyaddressimg, com.elmetix.wlb_wls.R.id.wlsend_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                //跳转进入主页面
                if (getIntent().getBooleanExtra("ismain", false)) {
                    Intent mainintent = new Intent(this, MainActivity.class);
                    mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mainintent);
                } else {
                    if (!ActivityController.isExsitMianActivity()) {
                        Intent mainintent = new Intent(this, MainActivity.class);
                        mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mainintent);
                    }

                }
                // The keyboard is hidden before finish so it does not stay on screen over the next
                // activity.
                InputMethodUtils.hide(this);
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.wlsregister_companyaddressimg:
                Intent intent2 = new Intent(this, CompanyAddressActivity.class);
                // Request code 1 is the case handled in onActivityResult.
                startActivityForResult(intent2, 1);
                break;
            case com.elmetix.wlb_wls.R.id.wlsend_sub:
                // The loader is dismissed only in onGetGeoCodeResult, so every submit depends on
                // the geocoder answering.
                showLoading();

                //地址转换
                String address = wlsregisterCompanyaddress.getText().toString();
                // The city is left empty and the untrimmed address text is sent as typed; the
                // answer arrives asynchronously in onGetGeoCodeResult.
                mSearch.geocode(new GeoCodeOption()
                        .city("")
                        .address(address));
                break;
        }
    }


    /**
     * Re-checks all five fields, shows or hides each field's tip, and enables submit only when
     * every flag is true. Name, hotline and address are required. The complaint and bulk-goods
     * phones are optional: an empty value passes, and a non-empty one must pass
     * Utils.isPhoneOrServerPhone or Utils.isPhone respectively.
     */
    public void Valite() {
        //公司名称
        boolean name_ok = false;
        //服务热线
        boolean hotline_ok = false;
        //投诉电话
        boolean tousu_ok = false;
        //大宗货物
        boolean dazong_ok = false;
        //地址
        boolean address_ok = false;
        // Every value is trimmed, so input made only of spaces counts as empty.
        String shouji = wlsregisterCompanyserver.getText().toString().trim();
        String touuphone = wlsregisterCompanytousuphone.getText().toString().trim();
        String dazongphone = wlsregisterHuowuphone.getText().toString().trim();
        String name = wlsregisterCompanyname.getText().toString().trim();
        String address = wlsregisterCompanyaddress.getText().toString().trim();


        //公司名称
        if (TextUtils.isEmpty(name.trim())) {
            name_ok = false;
            wlsregisterNametips.setVisibility(View.VISIBLE);
            wlsregisterNametips.setText("请填写公司名称");
        } else {
            // matches tests the whole string, so "12345" is rejected as all digits while "123a"
            // passes.
            if (!name.matches("[0-9]+")) {
                name_ok = true;
                wlsregisterNametips.setVisibility(View.GONE);

            } else {
                name_ok = false;
                wlsregisterNametips.setVisibility(View.VISIBLE);
                wlsregisterNametips.setText("公司名称不能为纯数字");
            }
        }
        //服务热线
        if (TextUtils.isEmpty(shouji.trim())) {
            wlsregisterCompanyservertips.setVisibility(View.VISIBLE);
            wlsregisterCompanyservertips.setText("请填写服务热线号码");
            hotline_ok = false;
        } else {
            if (Utils.isPhoneOrServerPhone(shouji)) {
                wlsregisterCompanyservertips.setVisibility(View.GONE);
                hotline_ok = true;
            } else {
                wlsregisterCompanyservertips.setVisibility(View.VISIBLE);
                wlsregisterCompanyservertips.setText("电话格式不正确");
                hotline_ok = false;
            }
        }

        //投诉热线
        if (TextUtils.isEmpty(touuphone.trim())) {
            wlsregisterCompanytousuphonetips.setVisibility(View.GONE);
            tousu_ok = true;

        } else {
            if (Utils.isPhoneOrServerPhone(touuphone)) {
                wlsregisterCompanytousuphonetips.setVisibility(View.GONE);
                tousu_ok = true;
            } else {
                wlsregisterCompanytousuphonetips.setVisibility(View.VISIBLE);
                wlsregisterCompanytousuphonetips.setText("电话格式不正确");
                tousu_ok = false;
            }

        }


        //大宗货物电话
        if (TextUtils.isEmpty(dazongphone.trim())) {
            wlsregisterHuowuphonetips.setVisibility(View.GONE);
            dazong_ok = true;
        } else {
            if (Utils.isPhone(dazongphone)) {
                wlsregisterHuowuphonetips.setVisibility(View.GONE);
                dazong_ok = true;

            } else {
                wlsregisterHuowuphonetips.setVisibility(View.VISIBLE);
                wlsregisterHuowuphonetips.setText("电话格式不正确");
                dazong_ok = false;
            }

        }
        //地址
        if (TextUtils.isEmpty(address.trim())) {
            wlsregisterCompanyaddresstips.setVisibility(View.VISIBLE);
            wlsregisterCompanyaddresstips.setText("请填写或选择公司地址");
            address_ok = false;
        } else {
            wlsregisterCompanyaddresstips.setVisibility(View.GONE);
            address_ok = true;
        }

        // A single failing field, for example a malformed optional complaint phone, keeps submit
        // disabled.
        if (name_ok && hotline_ok && tousu_ok && dazong_ok && address_ok) {
            wlsendSub.setEnabled(true);
        } else {
            wlsendSub.setEnabled(false);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply for request 1 is used, and the reply is expected to carry an
        // "address" extra, which is trimmed before it is shown.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String weidu = data.getStringExtra("weidu");
                    String jingdu = data.getStringExtra("jingdu");
                    String address = data.getStringExtra("address").trim();
                    // setText triggers the address watcher, which saves the draft when needSave is
                    // set.
                    wlsregisterCompanyaddress.setText(address);
                    Valite();
                    break;
            }
        }
    }


    /**
     * Any RegisterEvent closes this screen; EventBus calls it on the posting thread by default.
     */
    @Subscribe
    public void chagne(RegisterEvent event) {
        finish();
    }


    /**
     * The parent's back handling runs first, then the same MainActivity rule as the toolbar back
     * button, but without hiding the keyboard.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        //跳转进入主页面
        if (getIntent().getBooleanExtra("ismain", false)) {
            Intent mainintent = new Intent(this, MainActivity.class);
            mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mainintent);
        } else {
            if (!ActivityController.isExsitMianActivity()) {
                Intent mainintent = new Intent(this, MainActivity.class);
                mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mainintent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops a late RegisterEvent from reaching an activity that is being
        // destroyed; the geocoder is released and its listener dropped along with it.
        EventBus.getDefault().unregister(this);
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
        unSubscribe();
    }


    /**
     * Either a null result or any error code other than NO_ERROR shows an explanatory dialog and
     * keeps the user on this step.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        dismissLoading();
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //地址无法识别
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("温馨提示");
            builder.setMessage("抱歉，您填写的公司地址信息百度地图无法识别，请填写正确的地址");
            builder.setNegativeButton("我知道了", null);
            builder.create().show();
        } else {
            //正确
            String address = wlsregisterCompanyaddress.getText().toString().trim();
            String fuwu = wlsregisterCompanyserver.getText().toString().trim();

            String huotou = wlsregisterCompanytousuphone.getText().toString().trim();

            String dazhong = wlsregisterHuowuphone.getText().toString().trim();

            String name = wlsregisterCompanyname.getText().toString().trim();

            Intent intenthht = new Intent(WlsEndOneActivity.this, WlsEndTwoActivity.class);
            if (logcus == null) {
                logcus = new LogCus();
            }
            logcus.setSerPhone(fuwu);
            logcus.setHotline(huotou);
            logcus.setBulkGoodsP(dazhong);
            logcus.setName(name);
            logcus.setAddress(address);
            // Coordinates are turned into strings by concatenation; for example, a latitude of
            // 39.9 becomes "39.9".
            logcus.setLatitude(result.getLocation().latitude + "");
            logcus.setLongitude(result.getLocation().longitude + "");
            Bundle bundlehht = new Bundle();
            bundlehht.putSerializable("logcus", logcus);
            // "ismain" is forwarded so the next step can apply the same back-navigation rule.
            intenthht.putExtra("ismain", getIntent().getBooleanExtra("ismain", false));

            intenthht.putExtras(bundlehht);
            // This activity is not finished here; it stays under the next screen until a
            // RegisterEvent arrives or the user goes back.
            startActivity(intenthht);
        }
    }

    /**
     * Required by the listener interface; this screen only sends forward geocode requests.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

    }


    /**
     * Highlights the guide layout with rounded corners and a dimmed overlay that ignores outside
     * touches. When it is dismissed, it chains to showGuideView2, so the two guides always appear
     * in this order.
     */
    public void showGuideView1() {


        //生成builder实例
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsregisterGuideLinear)

                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        /*
        设置监听，分别是显示和消失的时候的回调。
         */
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Starting the second guide from onDismiss ensures the two overlays never appear
                // at the same time.
                showGuideView2();
            }
        });
        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        /*
        将高亮和提示区域加入页面，若有显示前的动画效果会开始动画，若没有则直接显示。
         */
        guide.show(this, "wlsregisterGuideLinear");
    }

    /**
     * The second and last guide highlights the submit button with extra padding around it; its
     * dismiss callback does nothing, so the chain ends here.
     */
    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsendSub)

                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {

            }
        });
        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this,"wlsendSub");

    }
}
