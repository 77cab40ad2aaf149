/*
 * Shows a company's images in a three-column grid capped at five, together with an editable
 * introduction, and submits changes to the server. On a fresh start request() loads the stored
 * images into three lists: getImages keeps the loaded state, while selectList and NowImages track
 * the edited set that the adapter shows. Picks from the image picker and ImageEvent posts replace
 * the edited set. Submitting first deletes server images missing from selectList, then uploads
 * local files one by one through addImageListrequest, registers the new file names with
 * addImageListRequest and finally saves the introduction via endLogcus.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CompanyImageAdapter;
import com.elmetix.wlb_wls.event.ImageEvent;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.AccountInfo;
import com.elmetix.wlb_wls.moudle.CompanyImage;
import com.elmetix.wlb_wls.moudle.LogCus;
import com.elmetix.wlb_wls.moudle.MyLocalMedia;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Also acts as the grid's item-click listener, so taps on the add tile and on images both arrive
 * in onClick.
 */
public class CompanyImageActivity extends BaseRxDetailActivity implements OnItemClickListenser {
    @BindView(R.id.companyimage_recycleview)
    RecyclerView companyimageRecycleview;
    @BindView(R.id.company_sub)
    Button companySub;
    @BindView(R.id.companyimage_info)
    EditText companyimageInfo;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    private CompanyImageAdapter adapter;

    /**
     * Position value that onClick treats as a tap on the add tile rather than on an image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Uuid of the logged-in customer taken from logCus; sent as companyId when querying images and
     * when registering new ones.
     */
    private String memberId;

    /**
     * Images exactly as loaded by request(); DelImage compares it by uuid with selectList to find
     * images the user removed.
     */
    private List<MyLocalMedia> getImages = new ArrayList<>();
    /**
     * List the upload chain walks by index count; picks and ImageEvent posts point it at the same
     * list as selectList.
     */
    private List<MyLocalMedia> NowImages = new ArrayList<>();
    /**
     * List shown by the adapter; its uuids decide which loaded images survive a submit.
     */
    private List<MyLocalMedia> selectList = new ArrayList<>();

    /**
     * Index into NowImages of the image being handled by the upload chain; reset to 0 on each
     * submit.
     */
    private int count = 0;

    LogCus logCus;
    /**
     * Upper bound on grid images; also given to the adapter and used to size each picker session.
     */
    public static final int MAX_COUNT = 5;
    /**
     * Parsed from shared preferences; accounts whose type equals UrlUtil.zhanghuType may add
     * images and submit, and are not sent showdel=false when opening the detail screen.
     */
    private AccountInfo accountInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companyimage);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        // A fresh start loads from the server; on recreation the three lists come from the bundle
        // written by onSaveInstanceState instead, so no request is sent.
        if (savedInstanceState == null) {
            request();
        } else {
            selectList = (List<MyLocalMedia>) savedInstanceState.getSerializable("selectList");
            NowImages = (List<MyLocalMedia>) savedInstanceState.getSerializable("NowImages");
            getImages = (List<MyLocalMedia>) savedInstanceState.getSerializable("getImages");
        }
    }

    public void initImagePicker() {
        //打开选择,本次允许选择的数量
        int max = MAX_COUNT - adapter.getImages().size();
        PictureSelectUtil.INSTANCE.selectPicture(this, max, false, true, true, null, obj -> {
            if (obj != null) {
                // Appends the converted picks to the list the adapter returns and hands that list
                // back, so NowImages and selectList end up naming the same list.
                NowImages = adapter.getImages();
                NowImages.addAll(ResvleLocalMedia(obj));
                selectList = NowImages;
                adapter.setImages(selectList);
            }
            return null;
        });
    }


    public void init() {
        // Both records are stored as JSON strings in the login preference file; logCus supplies
        // the introduction text and the uuid used as memberId.
        logCus = JSON.parseObject(SharedPrefsUtil.getValue(this, "login", "logCus", ""), LogCus.class);
        accountInfo = JSON.parseObject(SharedPrefsUtil.getValue(this, "login", "account", ""), AccountInfo.class);
        companyimageInfo.setText(logCus.getIntroduce());
        memberId = logCus.getUuid();
        initToolBar(toolbar);
        toolbarTitle.setText("公司信息");
        toolbarBianji.setVisibility(View.GONE);
        companyimageRecycleview.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts on the still-empty selectList; request() and change() later hand it
        // the real list through setImages.
        adapter = new CompanyImageAdapter(MAX_COUNT, this, selectList);
        adapter.setOnItemClickListenser(this);
        companyimageRecycleview.setAdapter(adapter);
        if (!(accountInfo.getType() == UrlUtil.zhanghuType)) {
            companySub.setVisibility(View.GONE);
        }
    }

    public void request() {
        HashMap<String, String> map = new HashMap<>();
        // Images are queried by company id, which here is the customer's uuid.
        map.put("companyId", memberId);
        Subscription subscription = OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/image.do?action=queryImage").upJson(getRequestJson(map)).getCall(StringConvertVo.create(), RxAdapter
                .create()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                // Runs on subscription, before the request goes out; both the success and the
                // error handler below dismiss it.
                showLoading();
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                dismissLoading();
                Log.i("hgj", s);
                ResponseVo response = JSON.parseObject(s, ResponseVo.class);
                // An empty error message marks success; responseObject is then read as a JSON
                // array of CompanyImage.
                if (TextUtils.isEmpty(response.getErrorMessage())) {
                    List<CompanyImage> companyimages = JSON.parseObject(response.getResponseObject().toString(), new TypeReference<List<CompanyImage>>() {
                    });
                    // Three separate conversions give three independent lists of fresh items, so
                    // edits to selectList and NowImages leave the getImages baseline untouched.
                    selectList = Resvle(companyimages);
                    NowImages = Resvle(companyimages);
                    getImages = Resvle(companyimages);
                    adapter.setImages(selectList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                dismissLoading();
                MyToast.toastShow(throwable, CompanyImageActivity.this);
            }
        });
        addSubscribe(subscription);
    }

    @OnClick({R.id.company_sub, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.company_sub:
                // Deletions are fired first and not awaited; the upload chain or the introduction
                // save starts right after.
                DelImage();
                showLoading();
                if (NowImages.size() > 0) {
                    // The chain always starts at index 0; addImageListrequest advances count
                    // itself and ends by calling addImageListRequest.
                    count = 0;
                    addImageListrequest(NowImages.get(count).getCompressPath());
                } else {
                    // With no images left only the introduction is sent: the field is updated for
                    // later saving, and a fresh LogCus carries uuid, introduction and companyId to
                    // endLogcus.
                    logCus.setIntroduce(companyimageInfo.getText().toString());
                    LogCus logCus = new LogCus();
                    logCus.setUuid(this.logCus.getUuid());
                    logCus.setIntroduce(companyimageInfo.getText().toString());
                    logCus.setCompanyId(memberId);
                    // An empty introduction skips the request and finishes at once.
                    if (!TextUtils.isEmpty(logCus.getIntroduce())) {
                        endLogcus(logCus);
                    } else {
                        ShowTips.showTips(R.mipmap.tips_success, "提交成功", CompanyImageActivity.this);
                        finish();
                    }
                }
                break;
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The casts require each list's runtime type to be Serializable, as ArrayList is.
        outState.putSerializable("selectList", (Serializable) selectList);
        outState.putSerializable("NowImages", (Serializable) NowImages);
        outState.putSerializable("getImages", (Serializable) getImages);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // init() already bound an adapter to the list present at creation, so a new adapter is
        // built on the restored list.
        if (savedInstanceState.getSerializable("selectList") != null) {
            selectList = (ArrayList<MyLocalMedia>) savedInstanceState.getSerializable("selectList");
            NowImages = (ArrayList<MyLocalMedia>) savedInstanceState.getSerializable("NowImages");
            Log.i("hgj", JSON.toJSONString(selectList) + "恢复的集合");
            adapter = new CompanyImageAdapter(MAX_COUNT, this, selectList);
            adapter.setOnItemClickListenser(this);
            companyimageRecycleview.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(int position) {
        if (position == IMAGE_ITEM_ADD) {
            // Only accounts of type UrlUtil.zhanghuType reach the picker, and only after storage
            // permission is granted; others get a notice dialog.
            if (accountInfo.getType() == UrlUtil.zhanghuType) {
                PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
                    initImagePicker();
                    return null;
                });
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("提示");
                alert.setMessage("您的账号为子账号，主账号才可以添加公司图片");
                alert.setNegativeButton("确定", null);
                alert.create().show();
            }
        } else {
            // Any other position opens CompanyImageDelActivity with the whole current list and the
            // tapped index as count.
            Intent intent = new Intent(this, CompanyImageDelActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("images", (Serializable) adapter.getImages());
            intent.putExtras(bundle);
            intent.putExtra("count", position);
            if (!(accountInfo.getType() == UrlUtil.zhanghuType)) {
                // Accounts of other types send showdel=false; otherwise the extra is absent.
                intent.putExtra("showdel", false);
            }
            startActivity(intent);
        }
    }

    /**
     * EventBus subscriber registered in onCreate; points selectList and NowImages at the event's
     * list, so the next submit works from it.
     */
    @Subscribe
    public void change(ImageEvent event) {
        selectList = event.Data;
        NowImages = event.Data;
        adapter.setImages(selectList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; after this change() receives no more events.
        EventBus.getDefault().unregister(this);
    }

    /***
     * 对象转换
     */
    public List<MyLocalMedia> Resvle(List<CompanyImage> companyImages) {
        // Each server record becomes an item whose path, compressPath and images all hold the
        // server's FileUpload URL plus the stored name; the uuid is kept so DelImage can match it.
        List<MyLocalMedia> imageItems = new ArrayList<>();
        for (CompanyImage companyImage : companyImages) {
            MyLocalMedia item = new MyLocalMedia();
            item.setPath(UrlUtil.server("http://192.168.7.211:11982") + "/FileUpload/" + companyImage.getImages());
            item.setCompressPath(UrlUtil.server("http://192.168.7.211:11982") + "/FileUpload/" + companyImage.getImages());
            item.setUuid(companyImage.getUuid());
            item.setImages(UrlUtil.server("http://192.168.7.211:11982") + "/FileUpload/" + companyImage.getImages());
            imageItems.add(item);
        }
        return imageItems;
    }

    public List<MyLocalMedia> ResvleLocalMedia(List<LocalMedia> LocalMedia) {
        // Picker items get only path and compressPath; with no uuid and no images value yet, they
        // are what the upload chain sends.
        List<MyLocalMedia> imageItems = new ArrayList<>();
        for (LocalMedia localMedia : LocalMedia) {
            MyLocalMedia item = new MyLocalMedia();
            item.setPath(localMedia.getPath());
            item.setCompressPath(localMedia.getCompressPath());
            imageItems.add(item);
        }
        return imageItems;
    }

    public List<CompanyImage> ResvleCompanyImage(List<MyLocalMedia> imageItems) {
        List<CompanyImage> companyImages = new ArrayList<>();
        for (MyLocalMedia imageItem : imageItems) {
            // Keeps only items whose images holds a bare uploaded file name: loaded items carry
            // the FileUpload URL from Resvle and local items not yet uploaded have no name, so
            // both are dropped.
            if (!TextUtils.isEmpty(imageItem.getImages()) && !imageItem.getImages().contains(UrlUtil.server("http://192.168.7.211:11982") + "/FileUpload/")) {
                CompanyImage companyImage = new CompanyImage();
                companyImage.setImages(imageItem.getImages());
                companyImage.setCompanyId(memberId);
                companyImages.add(companyImage);
            }
        }

        return companyImages;
    }

    public void DelImage() {
        // A null or empty baseline means nothing was loaded, so nothing is deleted.
        if (getImages != null && getImages.size() > 0) {
            for (MyLocalMedia getImage : getImages) {
                boolean isDel = false;
                for (MyLocalMedia item : selectList) {
                    // Picker-added items carry no uuid from ResvleLocalMedia, so only loaded
                    // images can match.
                    if (getImage.getUuid().equals(item.getUuid())) {
                        isDel = true;
                    }
                }
                if (!isDel) {
                    // A loaded image absent from selectList gets its own delete request.
                    delRequest(getImage.getUuid());
                }
            }
        }
    }

    public void delRequest(String companyImagerUuid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uuid", companyImagerUuid);
        Subscription subscription = OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/image.do?action=delImage").upJson(getRequestJson(map)).getCall(StringConvertVo.create(), RxAdapter
                .create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            // Success bodies are ignored; only failures are reported, and they also dismiss the
            // loading shown by the submit.
            @Override
            public void call(String s) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                dismissLoading();
                MyToast.toastShow(throwable, CompanyImageActivity.this);
            }
        });
        addSubscribe(subscription);
    }


    //上传文件
    public void addImageListrequest(final String path) {
        // Only non-empty local paths are uploaded; a path containing "http" is taken as already on
        // the server and skipped.
        if (!TextUtils.isEmpty(path) && !path.contains("http")) {
            PostRequest tring = OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/FileUpload/fileUpload.do?signKey=YOUR_SIGN_KEY").
                    params("file", new File(path)).params("imgType", "comImg");
            tring.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JSONObject object = (JSONObject) JSONObject.parse(s);
                    String fileResult = object.get("isError").toString();
                    // isError equal to "1" is the success signal; the returned fileName is stored
                    // in images for ResvleCompanyImage to pick up.
                    if (!TextUtils.isEmpty(fileResult) && "1".equals(fileResult)) {
                        Log.i("hgj", "返回得到的结果" + object.getString("fileName"));
                        NowImages.get(count).setImages(object.getString("fileName"));
                        // Example: NowImages holds A with an "http" path plus local B and C; A is
                        // skipped, B and C upload, and once count reaches 3 the list call
                        // registers B and C.
                        if (count != NowImages.size()) {
                            count++;
                            if (count != NowImages.size()) {
                                addImageListrequest(NowImages.get(count).getCompressPath());
                            } else {
                                addImageListRequest(ResvleCompanyImage(NowImages));
                            }
                        } else {
                            addImageListRequest(ResvleCompanyImage(NowImages));
                        }
                    } else {
                        // A failed upload stops the chain; later images are not sent and the list
                        // call never runs.
                        dismissLoading();
                        Toast.makeText(CompanyImageActivity.this, "图片上传失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    dismissLoading();
                    Toast.makeText(CompanyImageActivity.this, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Skipped paths advance count the same way as uploads, so the chain reaches the end
            // even when every path is remote; the list call then gets an empty list.
            if (count != NowImages.size()) {
                count++;
                if (count != NowImages.size()) {
                    addImageListrequest(NowImages.get(count).getCompressPath());
                } else {
                    addImageListRequest(ResvleCompanyImage(NowImages));
                }
            } else {
                addImageListRequest(ResvleCompanyImage(NowImages));
            }
        }
    }

    //调用后台添加图片
    public void addImageListRequest(List<CompanyImage> list) {
        // Sends the new image records as JSON; the introduction is saved only if this succeeds.
        Subscription subscription = OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/image.do?action=addImageList").upJson(getRequestJson(list)).getCall(StringConvertVo.create(),
                RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                ResponseVo response = JSON.parseObject(s, ResponseVo.class);
                if (TextUtils.isEmpty(response.getErrorMessage())) {
                    // The field copy gets the text so endLogcus can store it; the fresh LogCus
                    // with uuid, introduction and companyId is what is sent.
                    logCus.setIntroduce(companyimageInfo.getText().toString());
                    LogCus logCus = new LogCus();
                    logCus.setUuid(CompanyImageActivity.this.logCus.getUuid());
                    logCus.setIntroduce(companyimageInfo.getText().toString());
                    logCus.setCompanyId(memberId);
                    if (!TextUtils.isEmpty(logCus.getIntroduce())) {
                        endLogcus(logCus);
                    } else {
                        // An empty introduction ends the submit here without a further request.
                        ShowTips.showTips(R.mipmap.tips_success, "提交成功", CompanyImageActivity.this);
                        finish();
                    }
                } else {
                    // Server-side errors dismiss loading and show the server's message; the screen
                    // stays open for another try.
                    dismissLoading();
                    ShowTips.showTips(R.mipmap.tips_warning, response.getErrorMessage(), CompanyImageActivity.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                dismissLoading();
                Toast.makeText(CompanyImageActivity.this, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
        addSubscribe(subscription);
    }

    //完善logcus
    public void endLogcus(final LogCus logCus) {
        Subscription subscription = OkGo.post(UrlUtil.server("http://192.168.7.211:11982") + "/WlbCar/car/api/perfect.do?action=perfectLogcusInfo").upJson(getRequestJson(logCus)).getCall(StringConvertVo.create(),
                RxAdapter.create()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                dismissLoading();
                ResponseVo response = JSON.parseObject(s, ResponseVo.class);
                if (TextUtils.isEmpty(response.getErrorMessage())) {
                    // Stores the field this.logCus, whose introduction was updated before the
                    // call, not the parameter that was sent.
                    SharedPrefsUtil.putValue(CompanyImageActivity.this, "login", "logCus", JSON.toJSONString(CompanyImageActivity.this.logCus));
                    ShowTips.showTips(R.mipmap.tips_success, "提交成功", CompanyImageActivity.this);
                    finish();
                } else {
                    // A rejected save keeps the screen open with the server message.
                    ShowTips.showTips(R.mipmap.tips_warning, response.getErrorMessage(), CompanyImageActivity.this);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                dismissLoading();
                Toast.makeText(CompanyImageActivity.this, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
        addSubscribe(subscription);
    }


}
