/*
 * Lets the user add a company contact address, or edit one passed in the "justfahuo" intent extra.
 * init fills the form in edit mode and attaches text watchers that rerun validate after every
 * edit. validate shows a tip under each bad field and enables the submit button only when every
 * check passes. The region row opens a picker whose result comes back through onActivityResult.
 * Submit copies the trimmed fields into justFahuo, picks the add or update endpoint by whether it
 * has a uuid, and request posts it as JSON, broadcasting AddAddressEvent and closing on success.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.AddAddressEvent;
import com.elmetix.wlb_wls.moudle.JustFahuo;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.ShowTips;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**添加或修改公司地址
 */
public class FabuCompanyAddressActivity  extends BaseRxDetailActivity {

    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabucpadd_name)
    EditText fabucpaddName;
    @BindView(R.id.fabucpadd_nametips)
    TextView fabucpaddNametips;
    @BindView(R.id.fabucpadd_phone)
    EditText fabucpaddPhone;
    @BindView(R.id.fabucpadd_phonetips)
    TextView fabucpaddPhonetips;
    @BindView(R.id.fabucpadd_city)
    TextView fabucpaddCity;
    @BindView(R.id.fabucpadd_citytips)
    TextView fabucpaddCitytips;
    @BindView(R.id.fabucpadd_area)
    EditText fabucpaddArea;
    @BindView(R.id.fabucpadd_areatips)
    TextView fabucpaddAreatips;
    @BindView(R.id.fabucpadd_bendi)
    RadioButton fabucpaddBendi;
    @BindView(R.id.fabucpadd_waidi)
    RadioButton fabucpaddWaidi;
    @BindView(R.id.fabucpadd_sub)
    Button fabucpaSub;
    @BindView(R.id.fabucpadd_chahuophone)
    EditText fabucpaddChahuophone;
    @BindView(R.id.fabucpadd_chahuophonetips)
    TextView fabucpaddChahuophonetips;
    @BindView(R.id.fabucpadd_tousuphone)
    EditText fabucpaddTousuphone;
    @BindView(R.id.fabucpadd_tousuphonetips)
    TextView fabucpaddTousuphonetips;
    /**
     * Read from shared preferences in init, with an empty string when no "uuid" is stored, and
     * copied into the object on every submit.
     */
    private String memberId;
    /**
     * Null in add mode, otherwise the object from the intent. Submit edits it in place, or
     * replaces it with a new instance when it is null or has no uuid.
     */
    private  JustFahuo justFahuo;

    /**
     * Request code that ties the picker launch in onViewClicked to the matching case in
     * onActivityResult.
     */
    private static final int SELECTADDRESS_START = 273;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabucompany_addaddress);
        // Binding has to happen before init, because init reads and writes the bound views
        // straight away.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initToolBar(toolbar);
        toolbarBianji.setVisibility(View.GONE);
        memberId = SharedPrefsUtil.getValue(this, "login", "uuid", "");
        // Whether this extra is present decides the mode: the title, the prefill below and the
        // success message in request all depend on it.
        this.justFahuo = (JustFahuo) getIntent().getSerializableExtra("justfahuo");
        if (justFahuo == null){
            toolbarTitle.setText("添加公司地址");
        }else {
            toolbarTitle.setText("修改公司地址");
            fabucpaddName.setText(justFahuo.getName());
            fabucpaddPhone.setText(justFahuo.getPhone());
            if (!TextUtils.isEmpty(justFahuo.getSerPhone())){
                fabucpaddChahuophone.setText(justFahuo.getSerPhone().trim());
            }
            if (!TextUtils.isEmpty(justFahuo.getHotline())){
                fabucpaddTousuphone.setText(justFahuo.getHotline().trim());
            }

            // Builds the region text as province-city-area with "-" separators, which is the same
            // format the submit handler splits back into three parts.
            fabucpaddCity.setText(justFahuo.getProvince()+"-"+justFahuo.getCity()+"-"+justFahuo.getArea());
            fabucpaddArea.setText(justFahuo.getAddress());
            // Type "3" checks the waidi button. Any other value, or an empty one, checks bendi.
            // This mirrors submit, which sends "4" for bendi and "3" otherwise.
            if (!TextUtils.isEmpty(justFahuo.getType())){
                if (justFahuo.getType().equals("3")){
                    fabucpaddWaidi.setChecked(true);
                    fabucpaddBendi.setChecked(false);
                }else {
                    fabucpaddWaidi.setChecked(false);
                    fabucpaddBendi.setChecked(true);
                }
            }else {
                fabucpaddWaidi.setChecked(false);
                fabucpaddBendi.setChecked(true);
            }
            // Runs once after prefill so the tips and the submit button match the loaded data. In
            // add mode it is not called here, so they keep their layout state until the first
            // edit.
            validate();

        }
        // Only afterTextChanged does anything in these watchers. The region TextView has no
        // watcher and is revalidated in onActivityResult instead.
        fabucpaddName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        });

        fabucpaddPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        });

        fabucpaddArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        });

        fabucpaddChahuophone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        });

        fabucpaddTousuphone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                validate();
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than the address picker's is ignored.
        switch (requestCode) {
            case SELECTADDRESS_START:
                if (resultCode == RESULT_OK) {
                    // The returned string replaces the region text as-is. Submit later splits it
                    // on "-".
                    String address = data.getStringExtra("address");
                    fabucpaddCity.setText(address);
                    validate();
                }
                break;
        }
    }
    /**
     * Builds the JSON body from the given object, runs the call through the base class's
     * subscription tracking, and handles the result on the main thread. The loading indicator
     * appears on subscribe and is dismissed in both the success and the error callback.
     */
    public void request(String url,JustFahuo JustFahuo){

        addSubscribe(OkGo.<String>post(url)
                .upJson(getRequestJson(JustFahuo))
                .getCall(StringConvertVo.create(),RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   dismissLoading();
                                   // An empty response only hides the loading indicator; no
                                   // message is shown and the screen stays open.
                                   if (!TextUtils.isEmpty(s)){
                                       ResponseVo ResponseVo = JSON.parseObject(s, ResponseVo.class);
                                       // Success needs both an empty error message and result code
                                       // 1. Anything else shows the server's error message as a
                                       // warning.
                                       if (TextUtils.isEmpty(ResponseVo.getErrorMessage()) && ResponseVo.getResultCode() == 1){
                                           // Checks the original intent extra, not the field,
                                           // because in add mode the field has already been
                                           // replaced by a new object before the request.
                                           if (getIntent().getSerializableExtra("justfahuo") == null) {
                                               ShowTips.showTips(R.mipmap.tips_smile, "添加成功", FabuCompanyAddressActivity.this);
                                           }else{
                                               ShowTips.showTips(R.mipmap.tips_smile, "修改成功", FabuCompanyAddressActivity.this);
                                           }
                                           // The event is posted before finish so other screens
                                           // can refresh their address lists.
                                           EventBus.getDefault().post(new AddAddressEvent());
                                           finish();
                                       }else {
                                           ShowTips.showTips(R.mipmap.tips_warning, ResponseVo.getErrorMessage(), FabuCompanyAddressActivity.this);
                                       }
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // Network or parsing failures end up here: the indicator is
                                   // dismissed and a generic retry toast is shown.
                                   dismissLoading();
                                   throwable.printStackTrace();
                                   Toast.makeText(FabuCompanyAddressActivity.this, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                               }
                           }
                ));

    }
    /**
     * Checks all six fields, sets each tip's text and visibility, and enables submit only if every
     * flag is true. For example, a filled name and region with phone "123" failing Utils.isPhone
     * sets phoneOk false, so the button is disabled even when the optional numbers are blank.
     */
    public void validate() {
        String name = fabucpaddName.getText().toString();
        String phone = fabucpaddPhone.getText().toString();
        String areaTemp = fabucpaddArea.getText().toString();
        String addressTemp = fabucpaddCity.getText().toString();
        String serPhone = fabucpaddChahuophone.getText().toString();
        String hotline = fabucpaddTousuphone.getText().toString();
        boolean nameOk;
        boolean phoneOk;
        boolean areaOk;
        boolean addressOk;
        boolean serPhoneOk;
        boolean hotlineOk;
        if (TextUtils.isEmpty(name.trim())) {
            fabucpaddNametips.setText("请填写联系人姓名");
            fabucpaddNametips.setVisibility(View.VISIBLE);
            nameOk = false;
        } else  {
            fabucpaddNametips.setVisibility(View.GONE);
            nameOk = true;
        }
        if (TextUtils.isEmpty(phone.trim())) {
            fabucpaddPhonetips.setText("请填写联系电话");
            fabucpaddPhonetips.setVisibility(View.VISIBLE);
            phoneOk = false;
        } else {
            if (Utils.isPhone(phone)){
                fabucpaddPhonetips.setVisibility(View.GONE);
                phoneOk = true;
            }else {
                fabucpaddPhonetips.setText("电话格式不正确");
                fabucpaddPhonetips.setVisibility(View.VISIBLE);
                phoneOk = false;
            }
        }

        // 查货电话和投诉电话可不填
        if (TextUtils.isEmpty(serPhone.trim())) {
            fabucpaddChahuophonetips.setVisibility(View.GONE);
            serPhoneOk = true;
        } else {
            // A non-empty optional number must pass the broader isPhoneOrServerPhone check; a
            // blank one counts as valid and hides its tip.
            if (!Utils.isPhoneOrServerPhone(serPhone.trim())){
                fabucpaddChahuophonetips.setText("电话格式不正确");
                fabucpaddChahuophonetips.setVisibility(View.VISIBLE);
                serPhoneOk = false;
            }else {
                fabucpaddChahuophonetips.setVisibility(View.GONE);
                serPhoneOk = true;
            }

        }

        if (TextUtils.isEmpty(hotline.trim())) {
            fabucpaddTousuphonetips.setVisibility(View.GONE);
            hotlineOk = true;
        } else {
            if (!Utils.isPhoneOrServerPhone(hotline.trim())){
                fabucpaddTousuphonetips.setText("电话格式不正确");
                fabucpaddTousuphonetips.setVisibility(View.VISIBLE);
                hotlineOk = false;
            }else {
                fabucpaddTousuphonetips.setVisibility(View.GONE);
                hotlineOk = true;
            }

        }
        // The region is only checked for being non-empty; its dash format is not verified here.
        if (TextUtils.isEmpty(addressTemp.trim())) {
            fabucpaddCitytips.setText("请选择公司地区");
            fabucpaddCitytips.setVisibility(View.VISIBLE);
            addressOk = false;
        } else {
            fabucpaddCitytips.setVisibility(View.GONE);
            addressOk = true;
        }
        if (TextUtils.isEmpty(areaTemp.trim())) {
            fabucpaddAreatips.setText("请填写详细地址");
            fabucpaddAreatips.setVisibility(View.VISIBLE);
            areaOk = false;
        } else{
            fabucpaddAreatips.setVisibility(View.GONE);
            areaOk = true;
        }
        // All six flags must hold. The two optional numbers are true whenever they are blank.
        if (nameOk && phoneOk && addressOk  && areaOk && serPhoneOk  && hotlineOk) {
            fabucpaSub.setEnabled(true);
        } else {
            fabucpaSub.setEnabled(false);
        }

    }

    /**
     * One handler serves the back button, the region row and the submit button, dispatched by view
     * id.
     */
    @OnClick({R.id.fabucpadd_addlinear, R.id.fabucpadd_sub, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.fabucpadd_addlinear:
                // The picker is told not to show the extra options these flags control. Its result
                // returns to onActivityResult under SELECTADDRESS_START.
                Intent intent = new Intent(this, SelectAddressActivity.class);
                intent.putExtra("title", "选择地址");
                intent.putExtra("showchangfa", false);
                intent.putExtra("buxian",false);
                startActivityForResult(intent, SELECTADDRESS_START);
                break;
            case R.id.fabucpadd_sub:
                String name = fabucpaddName.getText().toString().trim();
                String phone = fabucpaddPhone.getText().toString().trim();
                String areaTemp = fabucpaddArea.getText().toString().trim();
                String addressTemp = fabucpaddCity.getText().toString().trim();

                String serPhone = fabucpaddChahuophone.getText().toString().trim();
                String hotline = fabucpaddTousuphone.getText().toString().trim();


                // The choice below sends to the add endpoint when there is no object or it has no
                // uuid, and to the update endpoint otherwise.
                String url = "";
                // 已有uuid时修改，否则新增
                if (justFahuo == null || TextUtils.isEmpty(justFahuo.getUuid())){
                    url = UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/contacts.do?action=addContacts";
                    // Replacing a uuid-less edit object with a fresh instance drops any of its
                    // fields that are not set again below.
                    justFahuo = new JustFahuo();
                }else {
                    url = UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/contacts.do?action=updateContacts";
                }

                justFahuo.setName(name);
                justFahuo.setPhone(phone);
                justFahuo.setAddress(areaTemp);

                // Blank optional numbers are sent as empty strings rather than left unset, so an
                // edit clears values the server held before.
                if (!TextUtils.isEmpty(serPhone.trim())){
                    justFahuo.setSerPhone(serPhone.trim());
                }else {
                    justFahuo.setSerPhone("");
                }
                if (!TextUtils.isEmpty(hotline.trim())) {
                    justFahuo.setHotline(hotline.trim());
                }else {
                    justFahuo.setHotline("");
                }

                // 地区格式为 省-市-区
                justFahuo.setProvince(addressTemp.split("-")[0]);
                // Indexes 1 and 2 need the region text to have at least three "-"-separated parts.
                // For example, "A-B-C" gives province A, city B and area C.
                justFahuo.setCity(addressTemp.split("-")[1]);
                justFahuo.setArea(addressTemp.split("-")[2]);

                // The member id is set on every submit, so both add and update carry the logged-in
                // user's id.
                justFahuo.setMemberId(memberId);


                // bendi maps to "4" and waidi to "3", the same mapping init uses when reading the
                // type back.
                if (fabucpaddBendi.isChecked()) {
                    justFahuo.setType("4");
                }else {
                    justFahuo.setType("3");
                }

                // The same object is both serialized into the request and kept in the field, so a
                // second submit reuses it with the update or add choice made again.
                request(url,justFahuo);
                break;
        }
    }


}
