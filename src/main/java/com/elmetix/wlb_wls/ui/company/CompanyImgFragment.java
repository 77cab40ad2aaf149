/*
 * Shows six company image slots in a grid and lets the company replace and submit four of them.
 * The first two show licence files named in the login record. The other four are a
 * responsible-person card, an insurance policy and two company-scene pictures, and each can be
 * picked from the gallery or camera. After lazy init, a server query fills the slots from stored
 * image records, and a pick stores its local path in the tapped slot. Submitting walks the slots
 * from index 2 using the shared count field and uploads each picked file in turn. It then sends
 * new records in one list call and existing ones as single updates, and queries again.
 */
package com.elmetix.wlb_wls.ui.company;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ZhengjianAdapter;
import com.elmetix.wlb_wls.moudle.AccountInfoImage;
import com.elmetix.wlb_wls.moudle.CompanyImage;
import com.elmetix.wlb_wls.moudle.LogCus;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.ResponseVo;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.url.UrlUtil;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.ShowTips;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CompanyImgFragment extends BaseRxDetailFragment {
    @BindView(R.id.companyinfo_grid)
    GridView companyinfoGrid;
    @BindView(R.id.company_sub)
    Button companySub;
    @BindView(R.id.companyinfothree_loading)
    LoadingLayout companyinfothreeLoading;
    /**
     * Fixed slot order, built by initData or restored from saved state: 0 and 1 are the licences,
     * 2 is the card (type 3), 3 is the policy (type 4), and 4 and 5 are scenes (type 5). reslveImg
     * and onActivityResult address slots by these indexes.
     */
    private List<AccountInfoImage> imgList = new ArrayList<>();
    private ZhengjianAdapter adapter;
    Unbinder unbinder;
    /**
     * Index of the slot being handled in the submit chain. It starts at 2 so the licences are
     * never uploaded, and it is reset to 2 whenever the chain ends or fails.
     */
    private int count = 2;
    /**
     * Holds the company uuid and licence file names, so init must fill it before initData or
     * request runs.
     */
    LogCus logCus;

    public static CompanyImgFragment newInstance() {
        Bundle args = new Bundle();
        CompanyImgFragment fragment = new CompanyImgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binds ButterKnife to the inflated view and keeps the unbinder so onDestroyView can
        // release the views.
        View v = LayoutInflater.from(_mActivity).inflate(R.layout.activity_company_three, null);
        unbinder = ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // init must come first because it loads logCus, which initData and request read.
        init();
        // A list saved by onSaveInstanceState keeps picked but unsubmitted paths; without one, the
        // default six slots are built.
        if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable("imglist") != null) {
                imgList = (List<AccountInfoImage>) savedInstanceState.getSerializable("imglist");
                adapter = new ZhengjianAdapter(_mActivity, imgList, R.drawable.selector_image_add);
                companyinfoGrid.setAdapter(adapter);
            } else {
                initData();
            }
        } else {
            initData();
        }
        // Runs in both cases and writes server records over the matching slots.
        request();
    }

    public void init() {
        logCus = JSON.parseObject(SharedPrefsUtil.getValue(_mActivity, "login", "logCus", ""), LogCus.class);
        companyinfothreeLoading.setLoadingPage(R.layout.define_loading_page);
        // The loading state stays until request answers, and a reload from the error page shows it
        // again and repeats the query.
        companyinfothreeLoading.setStatus(LoadingLayout.Loading);
        companyinfothreeLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                companyinfothreeLoading.setStatus(LoadingLayout.Loading);
                request();
            }
        });
        companyinfoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 are the licences and cannot be changed here. Other positions
                // pass their position as the request code, which onActivityResult uses as the slot
                // index.
                if (position > 1)
                    initImagePicker(position);
            }
        });
    }

    public void initData() {

        // Licence slots point at the login record's file names under FileUpload. The other four
        // start with an empty path and carry their type, with 5 used for both scene slots.
        imgList.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + logCus.getBusLicense(), "营业执照"));
        imgList.add(new AccountInfoImage(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + logCus.getTranLicense(), "运输许可证"));
        imgList.add(new AccountInfoImage("", "负责人名片", 3));
        imgList.add(new AccountInfoImage("", "投保保单", 4));
        imgList.add(new AccountInfoImage("", "公司场景", 5));
        imgList.add(new AccountInfoImage("", "公司场景", 5));
        adapter = new ZhengjianAdapter(_mActivity, imgList, R.drawable.selector_image_add);
        companyinfoGrid.setAdapter(adapter);
    }

    /**
     * The request code must equal the slot index, because onActivityResult writes into imgList at
     * that index.
     */
    public void initImagePicker(int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .isGif(false)
                .previewEggs(true)
                .forResult(requestCode);
    }


    public void request() {

        Map<String, Object> map = new HashMap<>();
        map.put("companyId", logCus.getUuid());
        addSubscribe(OkGo.<String>post(UrlUtil.server("http://203.0.113.10:11982") + "/WlbCar/car/api/image.do?action=queryImage")
                .upJson(getRequestJson(map))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        Log.i("hgj", response);
                        ResponseVo resVo = JSON.parseObject(response, ResponseVo.class);
                        // An empty error message marks success; the response object is then parsed
                        // as image records, mapped into the slots, and the adapter is refreshed.
                        if (TextUtils.isEmpty(resVo.getErrorMessage())) {
                            companyinfothreeLoading.setStatus(LoadingLayout.Success);
                            List<CompanyImage> mlist = JSON.parseObject(resVo.getResponseObject().toString(), new TypeReference<List<CompanyImage>>() {
                            });
                            reslveImg(mlist);
                            adapter.setData(imgList);
                        } else {
                            // The error page's reload listener repeats this query.
                            companyinfothreeLoading.setStatus(LoadingLayout.Error);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        companyinfothreeLoading.setStatus(LoadingLayout.Error);
                        MyToast.toastShow(throwable, _mActivity);

                    }
                }));

    }

    /**
     * Maps server records onto fixed slots: type 3 fills index 2, type 4 fills index 3, and scene
     * records fill from the end. Records with both belongToId and type empty also count as scenes
     * and share the counter, so at most two land. Example with records [type 5 A, type 5 B, type 5
     * C]: A goes to index 5, B to index 4, and C is dropped.
     */
    public void reslveImg(List<CompanyImage> mlist) {
        int num = 0;
        for (CompanyImage com : mlist) {
            if (TextUtils.isEmpty(com.getBelongToId()) && TextUtils.isEmpty(com.getType())) {
                // num counts scene slots already filled: num 1 selects index size-1 and num 2
                // selects size-2.
                if (num < 2) {
                    num++;
                    imgList.get(imgList.size() - num).setPath(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + com.getImages());
                    imgList.get(imgList.size() - num).setFile(com.getImages());
                    // A slot with a uuid is later sent by accountToCompanyimg as an update instead
                    // of a new record.
                    imgList.get(imgList.size() - num).setUuid(com.getUuid());
                }

            } else {
                if (com.getType().equals("3")) {
                    imgList.get(2).setPath(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + com.getImages());
                    imgList.get(2).setFile(com.getImages());
                    imgList.get(2).setUuid(com.getUuid());
                } else if (com.getType().equals("4")) {
                    imgList.get(3).setPath(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + com.getImages());
                    imgList.get(3).setFile(com.getImages());
                    imgList.get(3).setUuid(com.getUuid());
                } else if (com.getType().equals("5")) {
                    if (num < 2) {
                        num++;
                        imgList.get(imgList.size() - num).setPath(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/" + com.getImages());
                        imgList.get(imgList.size() - num).setFile(com.getImages());
                        imgList.get(imgList.size() - num).setUuid(com.getUuid());
                    }


                }
            }
        }
    }

    //转换
    public List<CompanyImage> accountToCompanyimg(List<AccountInfoImage> list) {
        // Converts slots from index 2 on, skipping the licences. A slot without a uuid is added
        // only when it has both a path and an uploaded file name. A slot with a uuid is sent at
        // once through updateImage and left out of the returned list. Example: if slot 2 came from
        // the server and slot 3 was just uploaded, slot 2 is updated and the list holds one type-4
        // record.
        List<CompanyImage> images = new ArrayList<>();
        for (int i = 2; i < list.size(); i++) {
            CompanyImage com = new CompanyImage();
            if (TextUtils.isEmpty(list.get(i).getUuid())) {
                if (!TextUtils.isEmpty(list.get(i).getPath()) && !TextUtils.isEmpty(list.get(i).getFile())) {
                    // Concatenating with an empty string turns the int type into the string form
                    // that reslveImg compares against.
                    com.setType(list.get(i).getType() + "");
                    com.setCompanyId(logCus.getUuid());
                    com.setBelongToId(logCus.getUuid());
                    com.setImages(list.get(i).getFile());

                    images.add(com);
                }
            } else {
                com.setType(list.get(i).getType() + "");
                com.setCompanyId(logCus.getUuid());
                com.setBelongToId(logCus.getUuid());
                com.setImages(list.get(i).getFile());
                com.setUuid(list.get(i).getUuid());
                updateImage(com);
            }

        }

        return images;

    }

    /**
     * Handles the slot at count, then calls itself for the next slot. A non-empty path without
     * "http" is uploaded first, and the returned file name is stored in that slot; any other slot
     * is passed over. When count reaches the list size, it resets to 2 and the records go to
     * addImageListRequest. Example with six slots: count runs 2, 3, 4, 5, then 6 ends the chain.
     */
    public void addImagerequest(AccountInfoImage imginfo) {
        if (!TextUtils.isEmpty(imginfo.getPath()) && !imginfo.getPath().contains("http")) {
            OkGo.<String>post(UrlUtil.server("http://203.0.113.10:11982") + "/FileUpload/fileUpload.do?signKey=YOUR_SIGN_KEY")
                    .params("file", new File(imginfo.getPath()))
                    .params("imgType", "comImg")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JSONObject object = (JSONObject) JSONObject.parse(s);
                            // An isError value of "1" is taken as a successful upload, and
                            // fileName becomes the slot's file.
                            String istrue = object.get("isError").toString();
                            if (!TextUtils.isEmpty(istrue) && "1".equals(istrue)) {
                                Log.i("hgj", "返回得到的结果" + object.getString("fileName"));
                                imgList.get(count).setFile(object.getString("fileName"));
                                if (count == imgList.size()) {
                                    count = 2;
                                    List<CompanyImage> companyImages = accountToCompanyimg(imgList);
                                    addImageListRequest(companyImages);
                                } else {
                                    count++;
                                    if (count != imgList.size()) {
                                        addImagerequest(imgList.get(count));
                                    } else {
                                        count = 2;
                                        List<CompanyImage> companyImages = accountToCompanyimg(imgList);
                                        addImageListRequest(companyImages);
                                    }
                                }

                            } else {
                                // A failed upload stops the chain without submitting anything.
                                // Files uploaded earlier in this run keep their local paths, so
                                // the next submit uploads them again.
                                count = 2;
                                dismissLoading();
                                Toast.makeText(_mActivity, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            count = 2;
                            dismissLoading();
                            Toast.makeText(_mActivity, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                        }
                    });

        } else {
            // Slots with nothing to upload advance the chain without a network call.
            if (count == imgList.size()) {
                count = 2;
                List<CompanyImage> companyImages = accountToCompanyimg(imgList);
                addImageListRequest(companyImages);
            } else {
                count++;
                if (count != imgList.size()) {
                    addImagerequest(imgList.get(count));
                } else {
                    count = 2;
                    List<CompanyImage> companyImages = accountToCompanyimg(imgList);
                    addImageListRequest(companyImages);
                }
            }


        }
    }

    public void addImageListRequest(List<CompanyImage> list) {
        // On success, the page queries again so the slots pick up server uuids and paths.
        addSubscribe(OkGo.<String>post(UrlUtil.server("http://203.0.113.10:11982") + "/WlbCar/car/api/image.do?action=addImageList")
                .upJson(getRequestJson(list))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        dismissLoading();
                        ResponseVo resVo = JSON.parseObject(response, ResponseVo.class);
                        if (TextUtils.isEmpty(resVo.getErrorMessage())) {
                            ShowTips.showTips(R.mipmap.tips_success, "提交成功", _mActivity);
                            request();

                        } else {
                            ShowTips.showTips(R.mipmap.tips_warning, resVo.getErrorMessage(), _mActivity);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        Toast.makeText(_mActivity, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    public void updateImage(CompanyImage com) {
        // Only failures are reported here, and only they close the loading dialog; on the normal
        // path, addImageListRequest closes it.
        addSubscribe(OkGo.<String>post(UrlUtil.server("http://203.0.113.10:11982") + "/WlbCar/car/api/image.do?action=updateImage")
                .upJson(getRequestJson(com))
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        ResponseVo resVo = JSON.parseObject(response, ResponseVo.class);
                        if (!TextUtils.isEmpty(resVo.getErrorMessage())) {
                            ShowTips.showTips(R.mipmap.tips_warning, resVo.getErrorMessage(), _mActivity);
                            dismissLoading();
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        Toast.makeText(_mActivity, "请求失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                    }
                }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Only the first picked item is used, and the compressed copy is preferred. A slot
                // that already had a uuid keeps it, so after upload it is submitted as an update.
                if (selectList.get(0).isCompressed()) {
                    imgList.get(requestCode).setPath(selectList.get(0).getCompressPath());
                } else {
                    imgList.get(requestCode).setPath(selectList.get(0).getPath());
                }
            }
            adapter.setData(imgList);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list must stay serializable for this cast; onLazyInitView restores it.
        outState.putSerializable("imglist", (Serializable) imgList);

    }

    @OnClick(R.id.company_sub)
    public void onViewClicked() {
        // Confirmation starts the upload chain at count, which is 2 whenever no chain is running.
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setTitle("温馨提示");
        builder.setMessage("确认提交选择的公司图片吗？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                showLoading();
                addImagerequest(imgList.get(count));//上传第一张

            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();

    }
}
