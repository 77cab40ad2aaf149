/*
 * Second registration step that collects a logo, a transport licence and either one business
 * licence or a set of three certificates, then uploads them and submits the completed profile.
 * initData chooses between a draft mode (certification empty or "2"), which restores earlier picks
 * from the "wlsendtwo" preferences and saves new ones, and an existing-profile mode, which shows
 * the server images named in the LogCus passed in the intent. Picks from the gallery or camera
 * arrive in getImageData under a numeric code. That code says which path field or list slot to
 * fill, and each pick calls Valite to enable or disable the submit button. Submitting runs
 * addImage as a strict sequence of uploads, each started from the previous one's success callback,
 * and finishes with perfectLogcusInfo, which posts the profile JSON and on success clears the
 * drafts and leaves the screen.
 */
package com.elmetix.wlb_wls.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.adapter.ZhengjianAdapter;
import com.elmetix.wlb_wls.event.AccountInfoEvent;
import com.elmetix.wlb_wls.event.GerenEvent;
import com.elmetix.wlb_wls.event.RegisterEvent;
import com.elmetix.wlb_wls.moudle.AccountInfoImage;
import com.elmetix.wlb_wls.moudle.LogCus;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.ActivityController;
import com.elmetix.wlb_wls.util.GlideEngine;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.guide.Guide;
import com.elmetix.wlb_wls.util.guide.GuideBuilder;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.MyGridView;
import com.elmetix.wlb_wls.util.view.PhotoSelectTips;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 完善信息第二步
 */
public class WlsEndTwoActivity extends BaseRxDetailActivity {

    /**
     * Codes 0 to 5 match the integers that getImageData and addImage switch on: 0 logo, 1 to 3 the
     * three certificate slots, 4 the single business licence, 5 the transport licence.
     */
    private static final int ImageCode0 = 0;
    private static final int ImageCode1 = 1;
    private static final int ImageCode2 = 2;
    private static final int ImageCode3 = 3;
    private static final int ImageCode4 = 4;
    private static final int ImageCode5 = 5;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_guidezhengjian_linear)
    LinearLayout wlsendtwoguidelinear;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_one)
    RadioButton wlsregisterOne;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_three)
    RadioButton wlsregisterThree;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_grid)
    MyGridView wlsregisterGrid;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_yunshu)
    ImageView wlsregisterYunshu;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_sub)
    Button wlsendtworegisterSub;
    @BindView(com.elmetix.wlb_wls.R.id.wlsregister_logo)
    ImageView wlsregisterLogo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    //存放图片列表三证
    private ArrayList<AccountInfoImage> three = new ArrayList<>();
    //存放图片列表营业
    private ArrayList<AccountInfoImage> one = new ArrayList<>();
    //Logo图片路径
    private String LogoPath;
    //运输许可证图片路径
    private String YunshuPath;
    /**
     * Adapter shared by both radio modes; its data is swapped between one and three rather than
     * rebuilding it, so the grid's click positions always index whichever list is currently shown.
     */
    private ZhengjianAdapter adapter;
    //上个界面传递信息的实体类
    private LogCus cus;
    //Logo上传后名称
    private String LogoFile;
    //运输许可证上传后名称
    private String YunshuFile;

    //完成后是否直接进入主界面
    private boolean ismain = false;

    //是否把选择的图片保存到本地
    private boolean needSave = false;

    /**
     * Order matters: initData must run before init because init's listeners dereference adapter,
     * which initData creates. Because initData calls setChecked before init attaches the
     * listeners, those initial checks neither write the radio preference nor call Valite; Valite
     * is then called once explicitly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.activity_wlsregister);
        ButterKnife.bind(this);
        initData();
        init();
        Valite();
        // Posted to the view's message queue so the first guide overlay is built after onCreate
        // has returned rather than during setup.
        wlsregisterLogo.post(new Runnable() {
            @Override
            public void run() {
                showGuideView1();
            }
        });

    }

    public void init() {
        // When true, a successful submission always opens MainActivity in a cleared task;
        // otherwise it does so only if ActivityController reports that MainActivity is not already
        // running.
        ismain = getIntent().getBooleanExtra("ismain", false);
        initToolBar(toolbar);
        toolbarTitle.setText("完善信息(2/2)");
        // Checking the single-licence option shows the one list and, in draft mode only, stores 2
        // as the radio preference; initData reads that key back with 2 as its default, so a fresh
        // draft starts in this mode.
        wlsregisterOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.setData(one);
                    if (needSave) {
                        SharedPrefsUtil.putValue(WlsEndTwoActivity.this, "wlsendtwo", "radio", 2);
                    }
                }
                // Valite runs on every check change, including the unchecking of the other button,
                // so the submit state always follows the active list.
                Valite();
            }
        });
        // Checking the three-certificate option stores 1, which initData treats as "not 2" and
        // restores as three mode.
        wlsregisterThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    adapter.setData(three);
                    if (needSave) {
                        SharedPrefsUtil.putValue(WlsEndTwoActivity.this, "wlsendtwo", "radio", 1);
                    }
                }
                Valite();
            }
        });
        // The tapped slot's type (1, 2 or 3 in the three list, 4 in the one list) is passed on
        // unchanged as the picker code, so the result lands in the matching slot in getImageData.
        wlsregisterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhotoSelectTips photoSelectTips;
                // The tip dialog variant depends only on the slot type, with any type other than 1
                // to 3 falling through to the last variant.
                if (adapter.getData().get(position).getType() == 1)
                    photoSelectTips = new PhotoSelectTips(WlsEndTwoActivity.this, 4);
                else if (adapter.getData().get(position).getType() == 2)
                    photoSelectTips = new PhotoSelectTips(WlsEndTwoActivity.this, 5);
                else if (adapter.getData().get(position).getType() == 3)
                    photoSelectTips = new PhotoSelectTips(WlsEndTwoActivity.this, 6);
                else photoSelectTips = new PhotoSelectTips(WlsEndTwoActivity.this, 8);
                photoSelectTips.setOnimageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker is opened only from inside the storage-permission callback;
                        // position is captured, so the type is read again from the adapter's
                        // current data when the callback runs.
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            initImagePicker(adapter.getData().get(position).getType());
                            return null;
                        });
                    }
                });
                photoSelectTips.setOntakeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            initTakePictureImagePicker(adapter.getData().get(position).getType());
                            return null;
                        });
                    }
                });
                photoSelectTips.show();
            }
        });
    }


    /**
     * Builds the one and three lists and the initial radio and adapter state; every branch puts
     * exactly three entries in three (types 1, 2, 3) and one in one (type 4), which getImageData,
     * addImage and perfectLogcusInfo rely on when they index by 0 to 2. Requires the intent to
     * carry a "logcus" extra, since cus is dereferenced without a null check.
     */
    public void initData() {

        cus = (LogCus) getIntent().getSerializableExtra("logcus");


        String Logo = SharedPrefsUtil.getValue(this, "wlsendtwo", "logo", "");
        String Yunshu = SharedPrefsUtil.getValue(this, "wlsendtwo", "yunshu", "");
        //保存本次选择方式
        int radio = SharedPrefsUtil.getValue(this, "wlsendtwo", "radio", 2);
        // Draft paths for the business licence, the second certificate and the third certificate,
        // saved by getImageData under these keys.
        String yz = SharedPrefsUtil.getValue(this, "wlsendtwo", "yz", "");
        String zj = SharedPrefsUtil.getValue(this, "wlsendtwo", "zj", "");
        String sw = SharedPrefsUtil.getValue(this, "wlsendtwo", "sw", "");


        // Draft mode when certification is empty or exactly "2": earlier local picks are restored
        // from preferences, and needSave lets later picks and radio changes be saved. Any other
        // certification value falls to the else branch, which reads server file names from cus
        // instead.
        if ((!TextUtils.isEmpty(cus.getCertificat()) && cus.getCertificat().equals("2")) || TextUtils.isEmpty(cus.getCertificat())) {
            needSave = true;
            if (!TextUtils.isEmpty(Logo)) {
                LogoPath = Logo;
                GlideImageLoader.displayHttpImage(this, LogoPath, wlsregisterLogo);
            }

            if (!TextUtils.isEmpty(Yunshu)) {
                YunshuPath = Yunshu;
                GlideImageLoader.displayHttpImage(this, YunshuPath, wlsregisterYunshu);
            }
            // The business licence is shared: the same stored path seeds both the type-1 slot in
            // three and the type-4 slot in one, so switching modes keeps it. Missing values become
            // empty-path placeholders, which Valite counts as not yet uploaded.
            if (!TextUtils.isEmpty(yz)) {
                three.add(new AccountInfoImage(yz, "营业执照", 1));
                one.add(new AccountInfoImage(yz, "营业执照", 4));
            } else {
                three.add(new AccountInfoImage("", "营业执照", 1));
                one.add(new AccountInfoImage("", "营业执照", 4));
            }
            if (!TextUtils.isEmpty(zj)) {
                three.add(new AccountInfoImage(zj, "组织机构代码证", 2));
            } else {
                three.add(new AccountInfoImage("", "组织机构代码证", 2));
            }
            if (!TextUtils.isEmpty(sw)) {
                three.add(new AccountInfoImage(sw, "税务登记证", 3));
            } else {
                three.add(new AccountInfoImage("", "税务登记证", 3));
            }
            // Any stored radio value other than 2, for example 1, opens three mode.
            if (radio == 2) {
                wlsregisterOne.setChecked(true);
                wlsregisterThree.setChecked(false);
                adapter = new ZhengjianAdapter(this, one, com.elmetix.wlb_wls.R.mipmap.image_add_nor);
                wlsregisterGrid.setAdapter(adapter);
            } else {
                wlsregisterOne.setChecked(false);
                wlsregisterThree.setChecked(true);
                adapter = new ZhengjianAdapter(this, three, com.elmetix.wlb_wls.R.mipmap.image_add_nor);
                wlsregisterGrid.setAdapter(adapter);
            }
        } else {
            // Existing profile: picks made on this screen are not written to preferences, and each
            // stored file name is turned into a full server URL under /FileUpload/. addImage skips
            // URLs containing "http", and perfectLogcusInfo keeps the original file name for any
            // path that still contains that prefix.
            needSave = false;
            if (!TextUtils.isEmpty(cus.getLogo())) {
                LogoPath = UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getLogo();
                GlideImageLoader.displayHttpImage(this, LogoPath, wlsregisterLogo);
            }

            if (!TextUtils.isEmpty(cus.getTranLicense())) {
                YunshuPath = UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getTranLicense();
                GlideImageLoader.displayHttpImage(this, YunshuPath, wlsregisterYunshu);
            }

            // A licence type of "1" opens three mode and any other non-empty value opens
            // single-licence mode. In both cases both lists are filled from cus, so switching
            // modes still shows the stored images.
            if (!TextUtils.isEmpty(cus.getLicenseType())) {
                if (cus.getLicenseType().equals("1")) {
                    wlsregisterOne.setChecked(false);
                    wlsregisterThree.setChecked(true);
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getBusLicense(), "营业执照", 1));
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getOrgCode(), "组织机构代码证", 2));
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getRegCer(), "税务登记证", 3));

                    one.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getBusLicense(), "营业执照", 4));
                    adapter = new ZhengjianAdapter(this, three, com.elmetix.wlb_wls.R.mipmap.image_add_nor);
                    wlsregisterGrid.setAdapter(adapter);
                } else {
                    wlsregisterOne.setChecked(true);
                    wlsregisterThree.setChecked(false);
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getBusLicense(), "营业执照", 1));
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getOrgCode(), "组织机构代码证", 2));
                    three.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getRegCer(), "税务登记证", 3));

                    one.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + cus.getBusLicense(), "营业执照", 4));
                    adapter = new ZhengjianAdapter(this, one, com.elmetix.wlb_wls.R.mipmap.image_add_nor);
                    wlsregisterGrid.setAdapter(adapter);
                }
            } else {
                // With no licence type on record, all slots start empty in single-licence mode, so
                // the submit button stays disabled until every image is chosen.
                wlsregisterOne.setChecked(true);
                wlsregisterThree.setChecked(false);
                three.add(new AccountInfoImage("", "营业执照", 1));
                three.add(new AccountInfoImage("", "组织机构代码证", 2));
                three.add(new AccountInfoImage("", "税务登记证", 3));

                one.add(new AccountInfoImage("", "营业执照", 4));
                adapter = new ZhengjianAdapter(this, one, com.elmetix.wlb_wls.R.mipmap.image_add_nor);
                wlsregisterGrid.setAdapter(adapter);
            }
        }

    }


    /**
     * One handler for back, the logo image, the transport licence image and submit.
     */
    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_back, com.elmetix.wlb_wls.R.id.wlsregister_logo, com.elmetix.wlb_wls.R.id.wlsregister_sub, com.elmetix.wlb_wls.R.id.wlsregister_yunshu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_back:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.wlsregister_logo:
                PhotoSelectTips photoSelectTips = new PhotoSelectTips(WlsEndTwoActivity.this, 3);
                photoSelectTips.setOnimageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            // Code 0 routes the picked image to LogoPath in getImageData.
                            initImagePicker(0);
                            return null;
                        });
                    }
                });
                photoSelectTips.setOntakeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            initTakePictureImagePicker(0);
                            return null;
                        });
                    }
                });
                photoSelectTips.show();
                break;
            case com.elmetix.wlb_wls.R.id.wlsregister_yunshu:
                PhotoSelectTips photoSelectTips3 = new PhotoSelectTips(WlsEndTwoActivity.this, 7);
                photoSelectTips3.setOnimageClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            // Code 5 routes the picked image to YunshuPath.
                            initImagePicker(5);
                            return null;
                        });
                    }
                });
                photoSelectTips3.setOntakeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionUtil.INSTANCE.requestStoragePermission(WlsEndTwoActivity.this, () -> {
                            initTakePictureImagePicker(5);
                            return null;
                        });
                    }
                });
                photoSelectTips3.show();
                break;
            case com.elmetix.wlb_wls.R.id.wlsregister_sub:
                // The loading indicator stays up across the whole upload chain; it is dismissed
                // only by an upload failure or by the final submit response. The chain always
                // starts at the logo, code 0.
                showLoading();
                //上传图片
                addImage(LogoPath, 0);
                break;


        }
    }


    /**
     * 调起相册选择图片
     */
    public void initImagePicker(int code) {
        // Gallery picker for a single image; the selected media list is passed to getImageData
        // with the caller's code.
        PictureSelectUtil.INSTANCE.selectPicture(WlsEndTwoActivity.this, 1, true, true, true, null, localMedia -> {
            getImageData(code, localMedia);
            return null;
        });
    }

    /**
     * Camera capture with compression turned on; the code is captured by the result callback, so
     * it reaches getImageData unchanged. Cancelling leaves every path as it was.
     */
    public void initTakePictureImagePicker(int code) {
        // 打开相机拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        getImageData(code, result);
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }




    /**
     * Stores the first picked item under the slot chosen by code, preferring the compressed file
     * when one exists. Expects result to hold at least one item, since it reads index 0 unguarded.
     * Each case ends with Valite so the submit button tracks the new state.
     */
    public void getImageData(int code, List<LocalMedia> result) {
        switch (code) {
            //logo
            case 0:
                // LogoPath now holds a local path without "http", so addImage will upload it
                // instead of skipping it.
                if (result.get(0).isCompressed()) {
                    LogoPath = result.get(0).getCompressPath();
                } else {
                    LogoPath = result.get(0).getPath();
                }
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "logo", LogoPath);


                GlideImageLoader.displayHttpImage(WlsEndTwoActivity.this, LogoPath, wlsregisterLogo);
                Valite();
                break;

            //营业执照
            case 1:
                // Code 1 writes to both three[0] and one[0] because the business licence slot is
                // shared by the two modes; only the three list is then redisplayed, matching the
                // mode that was tapped.
                if (result.get(0).isCompressed()) {
                    three.get(0).setPath(result.get(0).getCompressPath());
                    one.get(0).setPath(result.get(0).getCompressPath());
                } else {
                    three.get(0).setPath(result.get(0).getPath());
                    one.get(0).setPath(result.get(0).getPath());
                }
                // In draft mode the path is saved under the same key that initData reads to seed
                // both lists.
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "yz", three.get(0).getPath());

                adapter.setData(three);
                Valite();
                break;
            //组织机构代码证
            case 2:
                if (result.get(0).isCompressed()) {
                    three.get(1).setPath(result.get(0).getCompressPath());

                } else {
                    three.get(1).setPath(result.get(0).getPath());
                }
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "zj", three.get(1).getPath());
                adapter.setData(three);
                Valite();
                break;

            //税务登记证
            case 3:
                if (result.get(0).isCompressed()) {
                    three.get(2).setPath(result.get(0).getCompressPath());

                } else {
                    three.get(2).setPath(result.get(0).getPath());
                }
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "sw", three.get(2).getPath());
                adapter.setData(three);
                Valite();
                break;

            //营业执照（一证）
            case 4:
                // Code 4 is the same shared licence slot reached from single-licence mode, so it
                // updates both lists too, but it redisplays one.
                if (result.get(0).isCompressed()) {
                    three.get(0).setPath(result.get(0).getCompressPath());
                    one.get(0).setPath(result.get(0).getCompressPath());
                } else {
                    three.get(0).setPath(result.get(0).getPath());
                    one.get(0).setPath(result.get(0).getPath());
                }
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "yz", one.get(0).getPath());
                adapter.setData(one);
                Valite();
                break;

            //运输许可证
            case 5:
                // Sets YunshuPath, which Valite requires to be non-empty, and shows it in the
                // transport image view.
                if (result.get(0).isCompressed()) {
                    YunshuPath = result.get(0).getCompressPath();

                } else {
                    YunshuPath = result.get(0).getPath();
                }
                if (needSave)
                    SharedPrefsUtil.putValue(this, "wlsendtwo", "yunshu", YunshuPath);

                GlideImageLoader.displayHttpImage(WlsEndTwoActivity.this, YunshuPath, wlsregisterYunshu);
                Valite();
                break;
        }
    }


    //依次上传各张图片，已是网络地址的跳过
    public void addImage(String filepath, int code) {
        // Upload step for one image, where code says both which image this is and which step comes
        // next. Order: 0 logo, then 4 in single mode or 1, 2, 3 in three mode, then 5 transport,
        // then perfectLogcusInfo. Example in single mode, with a local logo, a licence already on
        // the server and a local transport image: upload 0, skip 4, upload 5, then submit. Only
        // the logo uses type "logo"; every other image is sent as "comImg".
        String type;
        if (code == 0)
            type = "logo";
        else type = "comImg";

        // A path containing "http" is already on the server, so no request is made and the chain
        // moves straight to the next code. filepath must be non-null; the submit button is enabled
        // only after Valite finds every required path non-empty.
        if (filepath.contains("http")) {
            if (code == 0) {
                if (wlsregisterOne.isChecked())
                    addImage(one.get(0).getPath(), 4);
                else
                    addImage(three.get(0).getPath(), 1);

            } else if (code == 1) {
                addImage(three.get(1).getPath(), 2);
            } else if (code == 2) {
                addImage(three.get(2).getPath(), 3);
            } else if (code == 3) {
                addImage(YunshuPath, 5);
            } else if (code == 4) {
                addImage(YunshuPath, 5);
            } else {
                perfectLogcusInfo();
            }


        } else {

            // Multipart upload of the local file; the request runs asynchronously, and the next
            // addImage call is made only from the success callback below, so at most one upload is
            // in flight at a time.
            PostRequest postRequest = OkGo.post(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/fileUpload.do?signKey=YOUR_SIGN_KEY")
                    .params("file", new File(filepath))
                    .params("imgType", type);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JSONObject jsonObject = (JSONObject) JSONObject.parse(s);

                    String error = jsonObject.get("isError").toString();
                    // An isError value of "1" is treated as success and continues the chain. Any
                    // other value stops it, hides the loading indicator and shows a failure
                    // dialog, leaving already stored file names in place for the next attempt.
                    if (!TextUtils.isEmpty(error) && "1".equals(error)) {
                        // Each branch saves the returned server file name for the image just
                        // uploaded, in LogoFile, YunshuFile or the list entry's file, before
                        // starting the next step. perfectLogcusInfo reads those saved names.
                        if (code == 0) {
                            LogoFile = jsonObject.get("fileName").toString();
                            if (wlsregisterOne.isChecked())
                                addImage(one.get(0).getPath(), 4);
                            else
                                addImage(three.get(0).getPath(), 1);

                        } else if (code == 1) {
                            three.get(0).setFile(jsonObject.get("fileName").toString());
                            addImage(three.get(1).getPath(), 2);
                        } else if (code == 2) {
                            three.get(1).setFile(jsonObject.get("fileName").toString());
                            addImage(three.get(2).getPath(), 3);
                        } else if (code == 3) {
                            three.get(2).setFile(jsonObject.get("fileName").toString());
                            addImage(YunshuPath, 5);
                        } else if (code == 4) {
                            one.get(0).setFile(jsonObject.get("fileName").toString());
                            addImage(YunshuPath, 5);
                        } else {
                            YunshuFile = jsonObject.get("fileName").toString();
                            perfectLogcusInfo();
                        }

                    } else {
                        dismissLoading();
                        showDialog("图片上传失败，请检查网络后重试");
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    dismissLoading();
                    showDialog("图片上传失败，请检查网络后重试");
                }
            });
        }

    }


    //判断是否上传完成营业执照  组织机构代码证  税务登记证  运输许可证
    public void Valite() {
        // Enables submit only when every entry in the active list has a path and both the logo and
        // transport paths are set. Example: in single-licence mode with the licence and logo
        // chosen but no transport image, isOk is true, but YunshuPath is empty, so the button
        // stays disabled. Entries in the inactive list are ignored.
        boolean isOk = true;
        if (wlsregisterOne.isChecked()) {
            for (AccountInfoImage data : one) {
                if (TextUtils.isEmpty(data.getPath())) {
                    isOk = false;
                }
            }

        } else {
            for (AccountInfoImage data : three) {
                if (TextUtils.isEmpty(data.getPath())) {
                    isOk = false;
                }
            }
        }
        if (isOk && !TextUtils.isEmpty(YunshuPath) && !TextUtils.isEmpty(LogoPath))
            wlsendtworegisterSub.setEnabled(true);
        else
            wlsendtworegisterSub.setEnabled(false);
    }


    /**
     * 完善个人信息
     */
    public void perfectLogcusInfo() {


        // Paths that still point under the server's /FileUpload/ were never replaced on this
        // screen, so the file name already in cus is kept; only newly uploaded images overwrite
        // cus fields.
        if (!LogoPath.contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/"))
            cus.setLogo(LogoFile);

        if (!YunshuPath.contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/"))
            cus.setTranLicense(YunshuFile);

        // The submitted profile always carries certification "3" and an empty introduction,
        // whatever the incoming values were.
        cus.setCertificat("3");
        cus.setIntroduce("");

        // Licence type "2" means single licence and "1" means three certificates, matching how
        // initData reads it back. In single mode only the business licence field is updated, so
        // the stored organisation and tax fields are left as they were.
        if (wlsregisterOne.isChecked()) {
            cus.setLicenseType("2");
            if (!one.get(0).getPath().contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/")) {
                cus.setBusLicense(one.get(0).getFile());
            }

        } else {
            cus.setLicenseType("1");
            if (!three.get(0).getPath().contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/")) {
                cus.setBusLicense(three.get(0).getFile());
            }

            if (!three.get(1).getPath().contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/")) {
                cus.setOrgCode(three.get(1).getFile());
            }

            if (!three.get(2).getPath().contains(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/")) {
                cus.setRegCer(three.get(2).getFile());
            }
        }

        // Posts the whole cus object as JSON through an Rx call registered with addSubscribe, with
        // results handled on the main thread.
        addSubscribe(OkGo.post(UrlUtil.server("http://203.0.113.10:11982") + "/WlbCar/car/api/perfect.do?action=perfectLogcusInfo")
                .upJson(getRequestJson(cus))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String body) {
                        dismissLoading();
                        // An empty body only dismisses the loading indicator: no dialog appears
                        // and the screen stays open.
                        if (!TextUtils.isEmpty(body)) {
                            ResponseVo vo = JSON.parseObject(body, ResponseVo.class);
                            if (TextUtils.isEmpty(vo.getErrorMessage())) {
                                // A result code of 1 counts as success only when errorMessage is
                                // empty; a non-empty errorMessage is shown as is, and any other
                                // code shows a generic failure dialog.
                                if (vo.getResultCode() == 1) {

                                    //改变认证状态。。。。并且跳转
                                    cus.setCertificat("3");
                                    // Clears both steps' draft preferences so a later visit starts
                                    // fresh, then stores the updated cus as the logged-in profile
                                    // JSON and broadcasts the three refresh events before leaving.
                                    SharedPrefsUtil.clearEditor(WlsEndTwoActivity.this, "wlsendtwo");
                                    SharedPrefsUtil.clearEditor(WlsEndTwoActivity.this, "wlsendone");
                                    SharedPrefsUtil.putValue(WlsEndTwoActivity.this, "login", "logCus", JSON.toJSONString(cus));
                                    EventBus.getDefault().post(new AccountInfoEvent());
                                    EventBus.getDefault().post(new RegisterEvent());
                                    EventBus.getDefault().post(new GerenEvent());
                                    // A new cleared task for MainActivity is started when ismain
                                    // was requested or when no MainActivity exists; otherwise this
                                    // screen simply finishes and returns to the one below it.
                                    if (ismain) {
                                        Intent intent = new Intent(WlsEndTwoActivity.this, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    } else if (!ActivityController.isExsitMianActivity()) {
                                        Intent intent = new Intent(WlsEndTwoActivity.this, MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                    finish();

                                } else {
                                    showDialog("提交失败，请稍后重试");
                                }
                            } else {
                                showDialog(vo.getErrorMessage());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        throwable.printStackTrace();
                        showDialog("请求失败,请检查网络后重试");
                    }
                }));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the two single-image paths and both lists. Restoring them needs each
        // AccountInfoImage to be serializable, since whole ArrayLists are put into the bundle.
        outState.putString("logo", LogoPath);
        outState.putString("YunshuPath", YunshuPath);
        outState.putSerializable("onelist", one);
        outState.putSerializable("threelist", three);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The lists are replaced with deserialized copies, so the adapter is pointed at the new
        // instances below. The radio listeners read the one and three fields when they run, so
        // they pick up the new lists too.
        one = (ArrayList<AccountInfoImage>) savedInstanceState.getSerializable("onelist");
        three = (ArrayList<AccountInfoImage>) savedInstanceState.getSerializable("threelist");
        LogoPath = savedInstanceState.getString("logo");
        YunshuPath = savedInstanceState.getString("YunshuPath");
        GlideImageLoader.displayHttpImage(this, LogoPath, wlsregisterLogo);
        GlideImageLoader.displayHttpImage(this, YunshuPath, wlsregisterYunshu);
        // super.onRestoreInstanceState has already restored the view hierarchy, so the radio's
        // checked state here is the restored one.
        if (wlsregisterOne.isChecked())
            adapter.setData(one);
        else
            adapter.setData(three);
        Valite();
    }

    /**
     * First of five chained overlays: each one's onDismiss starts the next, in the order logo,
     * certificate option row, grid, transport image, submit button. Each guide is shown with a
     * string key naming its target view.
     */
    public void showGuideView1() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsregisterLogo)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Dismissing this overlay, which auto-dismisses on touch, starts the guide for the
                // certificate option row.
                showGuideView2();
            }
        });

        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this, "wlsregisterLogo");
    }

    public void showGuideView2() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsendtwoguidelinear)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Next highlights the image grid.
                showGuideView3();
            }
        });

        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this, "wlsendtwoguidelinear");
    }

    public void showGuideView3() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsregisterGrid)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Next highlights the transport licence image.
                showGuideView4();
            }
        });

        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this, "wlsregisterGrid");
    }

    public void showGuideView4() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(wlsregisterYunshu)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Next highlights the submit button, the last step.
                showGuideView5();
            }
        });

        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this, "wlsregisterYunshu");
    }

    public void showGuideView5() {
        GuideBuilder builder = new GuideBuilder();
        // Only this guide adds padding around its target.
        builder.setTargetView(wlsendtworegisterSub)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            // Last guide in the chain, so dismissing it starts nothing further.
            @Override
            public void onDismiss() {
            }
        });

        builder.setAutoDismiss(true);
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(false);
        guide.show(this, "wlsendtworegisterSub");
    }

}
