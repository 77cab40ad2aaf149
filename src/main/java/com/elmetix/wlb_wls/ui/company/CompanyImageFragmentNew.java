/*
 * Shows four company images loaded from the server, lets the user replace any slot whose status is
 * not 1 with a picked local image, and uploads the replaced ones in one submit. request() fetches
 * the list, and setValue() maps the category 6 and 7 entries and the first two entries of any
 * other category onto the four views, storing each status in a flag field. initImagePicker()
 * writes a picked local path into the companyList entry that containsType() finds or creates.
 * Submit starts addImage() at index 0, which uploads entries one after another and ends by calling
 * request() again. companyList, isAdd and saveFlag are saved and restored across state loss, so
 * unsent picks survive.
 */
package com.elmetix.wlb_wls.ui.company;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.UploadImageRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CompanyImageResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.PictureSelectUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.loadingLayout.LoadingLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Relies on BaseRxDetailFragment for addSubscribe, getRequest, getImageRequest, showLoading,
 * dismissLoading and showDialog, and for calling onLazyInitView for the first load.
 */
public class CompanyImageFragmentNew extends BaseRxDetailFragment {
    /**
     * Statuses last read by setValue for the four slots. A value of 1 makes onViewClicked refuse a
     * new pick for that slot, and when all four are 1 the submit button is disabled. They start at
     * 0, so a slot with no server entry stays pickable.
     */
    private int fuzerenFlag = 0;
    private int toubaoFlag = 0;
    private int gongsiFlag1 = 0;
    private int gongsiFlag2 = 0;

    private int count = 0;

    /**
     * Set after any successful pick and cleared by a successful request(). Submit only asks for
     * confirmation when it is true.
     */
    private boolean isAdd = false;

    /**
     * Slot codes passed from onViewClicked to initImagePicker. 1 and 2 map to categories 6 and 7,
     * and 3 and 4 map to the first and second category-8 entries through containsType.
     */
    private static final int IMAGE1 = 1;
    private static final int IMAGE2 = 2;
    private static final int IMAGE3 = 3;
    private static final int IMAGE4 = 4;

    /**
     * Local paths of the latest picks, used here only for display. The copy written into
     * companyList is what addImage uploads.
     */
    private String fuzerenPath;
    private String toubaoPath;
    private String gongsiPath1;
    private String gongsiPath2;
    /**
     * Made from the current time in init() and sent with every upload in a submit chain, so all
     * uploads from one screen share the same value.
     */
    private String changeId;
    /**
     * Becomes true as soon as a picker is requested, even if nothing is picked. It is saved in the
     * state bundle so a recreated fragment does not reload over local picks.
     */
    private boolean saveFlag = false;

    @BindView(R.id.companyinfo_image_fuzeren)
    ImageView companyinfoImageFuzeren;
    @BindView(R.id.companyinfo_image_baodan)
    ImageView companyinfoImageBaodan;
    @BindView(R.id.companyinfo_image_changjing1)
    ImageView companyinfoImageChangjing1;
    @BindView(R.id.companyinfo_image_changjing2)
    ImageView companyinfoImageChangjing2;
    @BindView(R.id.company_sub)
    TextView companySub;
    @BindView(R.id.companyinfo_image_loading)
    LoadingLayout companyinfoImageLoading;
    @BindView(R.id.companyinfo_image_fuzerentips)
    TextView companyinfoImageFuzerentips;
    @BindView(R.id.companyinfo_image_baodantips)
    TextView companyinfoImageBaodantips;
    @BindView(R.id.companyinfo_image_changjingtips)
    TextView companyinfoImageChangjingtips;
    @BindView(R.id.companyinfo_image_fuzerentext)
    TextView companyinfoImageFuzerentext;
    @BindView(R.id.companyinfo_image_baodantext)
    TextView companyinfoImageBaodantext;
    @BindView(R.id.companyinfo_image_changjing1text)
    TextView companyinfoImageChangjing1text;
    @BindView(R.id.companyinfo_image_changjing2text)
    TextView companyinfoImageChangjing2text;
    @BindView(R.id.companyinfo_image_fuzerenstatus)
    ImageView companyinfoImageFuzerenstatus;
    @BindView(R.id.companyinfo_image_baodanstatus)
    ImageView companyinfoImageBaodanstatus;
    @BindView(R.id.companyinfo_image_changjing1status)
    ImageView companyinfoImageChangjing1status;
    @BindView(R.id.companyinfo_image_changjing2status)
    ImageView companyinfoImageChangjing2status;
    @BindView(R.id.companyinfo_image_fuzerenbohui)
    ImageView companyinfoImageFuzerenbohui;
    @BindView(R.id.companyinfo_image_baodanbohui)
    ImageView companyinfoImageBaodanbohui;
    @BindView(R.id.companyinfo_image_changjing1bohui)
    ImageView companyinfoImageChangjing1bohui;
    @BindView(R.id.companyinfo_image_changjing2bohui)
    ImageView companyinfoImageChangjing2bohui;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Holds server entries, whose urls are remote, mixed with local picks, whose urls are file
     * paths. Each successful request() replaces the whole list.
     */
    List<CompanyImageResponse> companyList = new ArrayList<>();

    /**
     * The arguments bundle is empty and nothing reads from it.
     */
    public static CompanyImageFragmentNew newInstance() {
        Bundle args = new Bundle();

        CompanyImageFragmentNew fragment = new CompanyImageFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container is not used and layout_ attributes on the layout
        // root are not applied.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.companyinfo_imgnew, null);
        // Binding must happen before initTextview() and init() touch the bound views in
        // onLazyInitView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading is skipped once a picker has been opened, including before the state was saved.
        // Running it would replace companyList with server data and drop picks that have not been
        // uploaded.
        initTextview();
        // init() must run before request(), because it sets the loading layout to Success and
        // installs the reload listener that the Error status depends on.
        init();
        if (!saveFlag && (savedInstanceState == null || !savedInstanceState.getBoolean("saveFlag", false))){
            request();
        }
    }

    public void initTextview() {
        companyinfoImageFuzerentips.setClickable(true);
        // The tip text comes from the layout and is replaced by the spanned version, so calling
        // this twice would span the already-spanned text again.
        companyinfoImageFuzerentips.setText(getFuzerenClickableSpan(companyinfoImageFuzerentips.getText().toString()));
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        companyinfoImageFuzerentips.setMovementMethod(LinkMovementMethod.getInstance());

        companyinfoImageBaodantips.setClickable(true);
        companyinfoImageBaodantips.setText(getBaodanClickableSpan(companyinfoImageBaodantips.getText().toString()));
        companyinfoImageBaodantips.setMovementMethod(LinkMovementMethod.getInstance());

        companyinfoImageChangjingtips.setClickable(true);
        companyinfoImageChangjingtips.setText(getChangjingClickableSpan(companyinfoImageChangjingtips.getText().toString()));
        companyinfoImageChangjingtips.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Links the text after the last full-width comma to WebViewActivity with a fixed title and
     * page. For "AB，CD", lastIndexOf gives 2, so start is 3 and end is 5, and only "CD" is linked.
     * With no such comma, lastIndexOf gives -1, start becomes 0 and the whole text is linked.
     */
    private SpannableString getFuzerenClickableSpan(String text) {
        SpannableString spanString = new SpannableString(text);
        //最后一个逗号之后的文字可点击
        int startindex = text.lastIndexOf("，") + 1;
        int endindex = spanString.length();
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("title", "示例");
                intent.putExtra("url", "https://app.example/companyImgRule.html");
                _mActivity.startActivity(intent);
            }
        }, startindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The ForegroundColorSpan and the NoUnderlineSpan cover the same range as the click span,
        // so the linked part is blue and has no underline.
        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), startindex, endindex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //去掉下划线
        spanString.setSpan(new NoUnderlineSpan(), startindex, endindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * Built the same way as getFuzerenClickableSpan, with the same title and page, and applied to
     * the baodan tip.
     */
    private SpannableString getBaodanClickableSpan(String text) {
        SpannableString spanString = new SpannableString(text);
        //最后一个逗号之后的文字可点击
        int startindex = text.lastIndexOf("，") + 1;
        int endindex = spanString.length();
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("title", "示例");
                intent.putExtra("url", "https://app.example/companyImgRule.html");
                _mActivity.startActivity(intent);
            }
        }, startindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), startindex, endindex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //去掉下划线
        spanString.setSpan(new NoUnderlineSpan(), startindex, endindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    /**
     * Built the same way as getFuzerenClickableSpan, with the same title and page, and applied to
     * the changjing tip.
     */
    private SpannableString getChangjingClickableSpan(String text) {
        SpannableString spanString = new SpannableString(text);
        //最后一个逗号之后的文字可点击
        int startindex = text.lastIndexOf("，") + 1;
        int endindex = spanString.length();
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(_mActivity, WebViewActivity.class);
                intent.putExtra("title", "示例");
                intent.putExtra("url", "https://app.example/companyImgRule.html");
                _mActivity.startActivity(intent);
            }
        }, startindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new ForegroundColorSpan(Color.BLUE), startindex, endindex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //去掉下划线
        spanString.setSpan(new NoUnderlineSpan(), startindex, endindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    //去掉链接文字的下划线
    public class NoUnderlineSpan extends UnderlineSpan {
        /**
         * Replaces UnderlineSpan's drawing: it turns the underline off and forces blue instead of
         * adding a line.
         */
        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(Color.BLUE);
            tp.setUnderlineText(false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields must not be touched.
        unbinder.unbind();
    }

    /**
     * description 必要的初始化
     */
    public void init() {

        changeId = System.currentTimeMillis() + "";

        // Content starts visible. The reload listener shows Loading and reruns request(), so it is
        // the retry path after an Error status.
        companyinfoImageLoading.setStatus(LoadingLayout.Success);
        companyinfoImageLoading.setOnReloadListener(v -> {
            companyinfoImageLoading.setStatus(LoadingLayout.Loading);
            request();
        });
    }


    /**
     * description 点击
     */
    @OnClick({R.id.company_sub, R.id.companyinfo_image_baodan, R.id.companyinfo_image_changjing1,
            R.id.companyinfo_image_changjing2, R.id.companyinfo_image_fuzeren})
    public void onViewClicked(View view) {
        // The four image cases follow the same pattern: a status of 1 shows a dialog, and any
        // other status asks for storage permission and opens the picker for that slot.
        switch (view.getId()) {
            case R.id.companyinfo_image_fuzeren://负责人

                if (fuzerenFlag == 1) {
                    showDialog("负责人名片正在审核中，暂不能操作");
                } else {
                    // The picker opens only inside the permission callback. The callback must
                    // return a value, so it returns null.
                    PermissionUtil.INSTANCE.requestStoragePermission(_mActivity, () -> {
                        initImagePicker(IMAGE1);
                        return null;
                    });
                    // Set right after asking for permission, before any grant or pick, so even a
                    // cancelled pick suppresses the reload on the next lazy init.
                    saveFlag = true;
                }

                break;
            case R.id.companyinfo_image_baodan://投保保单
                if (toubaoFlag == 1) {
                    showDialog("投保保单正在审核中，暂不能操作");
                } else {
                    PermissionUtil.INSTANCE.requestStoragePermission(_mActivity, () -> {
                        initImagePicker(IMAGE2);
                        return null;
                    });
                    saveFlag = true;
                }

                break;
            case R.id.companyinfo_image_changjing1:
                if (gongsiFlag1 == 1) {
                    showDialog("该公司场景正在审核中，暂不能操作");
                } else {
                    PermissionUtil.INSTANCE.requestStoragePermission(_mActivity, () -> {
                        initImagePicker(IMAGE3);
                        return null;
                    });
                    saveFlag = true;
                }

                break;
            case R.id.companyinfo_image_changjing2:
                if (gongsiFlag2 == 1) {
                    showDialog("该公司场景正在审核中，暂不能操作");
                } else {
                    PermissionUtil.INSTANCE.requestStoragePermission(_mActivity, () -> {
                        initImagePicker(IMAGE4);
                        return null;
                    });
                    saveFlag = true;
                }

                break;
            case R.id.company_sub://提交
                // isAdd is true only after at least one pick since the last successful load.
                if (isAdd) {
                    new MaterialDialog.Builder(_mActivity)
                            .title("温馨提示")
                            .content("确认提交这些图片吗")
                            .contentColorRes(R.color.black)
                            .positiveText("确认")
                            .onPositive((dialog, which) -> {
                                dialog.cancel();
                                showLoading();
                                // The upload chain starts at entry 0, and addImage walks the rest.
                                // The loading indicator stays up until the chain ends in request()
                                // or stops on an error.
                                addImage(companyList.get(0), 0);
                            }).negativeText("取消")
                            .show();
                } else {
                    showDialog("未选择任何图片，请选择后再次提交");
                }
                break;
        }
    }

    /**
     * Opens the picker for one image. When a result comes back, it shows the image in the slot,
     * hides that slot's status and bohui views, and stores the path in the matching companyList
     * entry, which is what marks the entry for upload. An empty result changes nothing.
     */
    public void initImagePicker(int type) {
        PictureSelectUtil.INSTANCE.selectPicture(CompanyImageFragmentNew.this, 1, true, true,
                true, null, result -> {
            if (result.size() == 0) {
                return null;
            }
            switch (type) {
                case IMAGE1:
                    // The compressed file is preferred when the picker made one. Otherwise the
                    // original path is used.
                    if(result.get(0).isCompressed()){
                        fuzerenPath = result.get(0).getCompressPath();
                    }else{
                        fuzerenPath = result.get(0).getPath();
                    }

                    companyinfoImageFuzerenstatus.setVisibility(View.GONE);
                    companyinfoImageFuzerenbohui.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(_mActivity, fuzerenPath, companyinfoImageFuzeren);
                    // Returns the existing category-6 entry or appends a new one. The local path
                    // has no "http", so addImage will upload this entry.
                    CompanyImageResponse fuzerenImage = containsType(6, 0);
                    fuzerenImage.setUrl(fuzerenPath);
                    isAdd = true;
                    break;
                case IMAGE2:

                    if(result.get(0).isCompressed()){
                        toubaoPath = result.get(0).getCompressPath();
                    }else{
                        toubaoPath = result.get(0).getPath();
                    }

                    companyinfoImageBaodanstatus.setVisibility(View.GONE);
                    companyinfoImageBaodanbohui.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(_mActivity, toubaoPath, companyinfoImageBaodan);

                    CompanyImageResponse baodanImage = containsType(7, 0);
                    baodanImage.setUrl(toubaoPath);

                    isAdd = true;

                    break;
                case IMAGE3:
                    if(result.get(0).isCompressed()){
                        gongsiPath1 = result.get(0).getCompressPath();
                    }else{
                        gongsiPath1 = result.get(0).getPath();
                    }

                    companyinfoImageChangjing1status.setVisibility(View.GONE);
                    companyinfoImageChangjing1bohui.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(_mActivity, gongsiPath1, companyinfoImageChangjing1);

                    // Index 1 picks the first category-8 entry. If the list has none, containsType
                    // appends one empty entry for index 1 and none extra here, so this new entry
                    // becomes the first.
                    CompanyImageResponse changjing1Image = containsType(8, 1);
                    changjing1Image.setUrl(gongsiPath1);

                    isAdd = true;
                    break;
                case IMAGE4:
                    if(result.get(0).isCompressed()){
                        gongsiPath2 = result.get(0).getCompressPath();
                    }else{
                        gongsiPath2 = result.get(0).getPath();
                    }

                    companyinfoImageChangjing2status.setVisibility(View.GONE);
                    companyinfoImageChangjing2bohui.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(_mActivity, gongsiPath2, companyinfoImageChangjing2);

                    // If the list has no category-8 entries, containsType(8, 2) first appends an
                    // empty one and then this one, so the list grows by two. The empty entry has
                    // no url, so addImage skips it.
                    CompanyImageResponse changjing2Image = containsType(8, 2);
                    changjing2Image.setUrl(gongsiPath2);

                    isAdd = true;
                    break;
            }
            return null;
        });
    }

    /**
     * description 请求
     */
    public void request() {

        ApiRequest apiRequest = new ApiRequest();
        // doOnSubscribe shows the loading dialog when the call starts, and observeOn delivers both
        // callbacks on the main thread, where the views are updated.
        addSubscribe(getRequest(apiRequest, "/api/v1/companyImage/list")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    Log.i("CompanyImage", s);
                    ApiResponse<List<CompanyImageResponse>> result = JSON.parseObject(s, new TypeReference<ApiResponse<List<CompanyImageResponse>>>() {
                    });
                    // An empty message means success. addImage uses the same rule.
                    if (TextUtils.isEmpty(result.getMessage())) {
                        // Local picks are discarded here, because the next line replaces
                        // companyList with the server list.
                        isAdd = false;
                        companyinfoImageLoading.setStatus(LoadingLayout.Success);
                        companyList = result.getData();
                        setValue(companyList);
                    } else {
                        // The same error status is set for a server message as for a network failure.
                        // The reload listener in init() retries from either.
                        companyinfoImageLoading.setStatus(LoadingLayout.Error);
                    }
                }, e -> {
                    // A network failure also shows a toast, in addition to the Error status.
                    dismissLoading();
                    e.printStackTrace();
                    companyinfoImageLoading.setStatus(LoadingLayout.Error);
                    MyToast.toastShow("请求失败,请检查网络后重试", _mActivity);
                }));
    }

    /**
     * Fills the four slots from the list in order. Category 6 goes to fuzeren, category 7 to
     * baodan, the first entry of any other category to changjing1 and the second to changjing2.
     * Later extra entries are ignored. A slot with no entry keeps its previous flag and views.
     */
    public void setValue(List<CompanyImageResponse> list) {

        // Counts only entries that are neither category 6 nor 7, to pick between the two scene
        // slots.
        int counts = 0;

        for (CompanyImageResponse companyImage : list) {
            if (companyImage.getCategory() == 6) {
                // Status 1 shows shenhe_icon, status 3 shows the bohui view and the refuse reason,
                // and any other status shows tongguo_icon.
                fuzerenFlag = companyImage.getStatus();
                if (fuzerenFlag == 1) {
                    companyinfoImageFuzerentext.setText("");
                    companyinfoImageFuzerenstatus.setImageResource(R.mipmap.shenhe_icon);
                    companyinfoImageFuzerenstatus.setVisibility(View.VISIBLE);
                    companyinfoImageFuzerenbohui.setVisibility(View.GONE);
                }else if(fuzerenFlag == 3) {
                    companyinfoImageFuzerenstatus.setVisibility(View.GONE);
                    companyinfoImageFuzerenbohui.setVisibility(View.VISIBLE);
                    // The reason text is shown only when the server sent one. Otherwise the text
                    // is cleared.
                    companyinfoImageFuzerentext.setText(TextUtils.isEmpty(companyImage.getRefuseReason()) ? "" : "驳回理由:" + companyImage.getRefuseReason());
                }else {
                    companyinfoImageFuzerentext.setText("");
                    companyinfoImageFuzerenstatus.setImageResource(R.mipmap.tongguo_icon);
                    companyinfoImageFuzerenstatus.setVisibility(View.VISIBLE);
                    companyinfoImageFuzerenbohui.setVisibility(View.GONE);
                }
                GlideImageLoader.displayImage(_mActivity, companyImage.getUrl(), companyinfoImageFuzeren);
            } else if (companyImage.getCategory() == 7) {
                toubaoFlag = companyImage.getStatus();
                if (toubaoFlag == 1) {
                    companyinfoImageBaodantext.setText("");
                    companyinfoImageBaodanstatus.setImageResource(R.mipmap.shenhe_icon);
                    companyinfoImageBaodanstatus.setVisibility(View.VISIBLE);
                    companyinfoImageBaodanbohui.setVisibility(View.GONE);
                }else if(toubaoFlag == 3) {
                    companyinfoImageBaodanstatus.setVisibility(View.GONE);
                    companyinfoImageBaodanbohui.setVisibility(View.VISIBLE);
                    companyinfoImageBaodantext.setText(TextUtils.isEmpty(companyImage.getRefuseReason()) ? "" : "驳回理由:" + companyImage.getRefuseReason());
                } else {
                    companyinfoImageBaodantext.setText("");
                    companyinfoImageBaodanstatus.setImageResource(R.mipmap.tongguo_icon);
                    companyinfoImageBaodanstatus.setVisibility(View.VISIBLE);
                    companyinfoImageBaodanbohui.setVisibility(View.GONE);
                }
                GlideImageLoader.displayImage(_mActivity, companyImage.getUrl(), companyinfoImageBaodan);
            } else {

                // Example: with entries of categories 8, 6 and 8 in that order, the first 8 gets
                // counts 1 and changjing1, and the second gets counts 2 and changjing2.
                counts++;
                if (counts == 1) {
                    gongsiFlag1 = companyImage.getStatus();
                    if (gongsiFlag1 == 1) {
                        companyinfoImageChangjing1text.setText("");
                        companyinfoImageChangjing1status.setImageResource(R.mipmap.shenhe_icon);
                        companyinfoImageChangjing1status.setVisibility(View.VISIBLE);
                        companyinfoImageChangjing1bohui.setVisibility(View.GONE);
                    }else if(gongsiFlag1 == 3) {
                        if(!TextUtils.isEmpty(companyImage.getRefuseReason())) {
                            companyinfoImageChangjing1text.setText("驳回理由:" + companyImage.getRefuseReason());
                        }else{
                            companyinfoImageChangjing1text.setText("");
                        }
                        companyinfoImageChangjing1status.setVisibility(View.GONE);
                        companyinfoImageChangjing1bohui.setVisibility(View.VISIBLE);
                    } else {
                        companyinfoImageChangjing1text.setText("");
                        companyinfoImageChangjing1status.setImageResource(R.mipmap.tongguo_icon);
                        companyinfoImageChangjing1status.setVisibility(View.VISIBLE);
                        companyinfoImageChangjing1bohui.setVisibility(View.GONE);
                    }
                    GlideImageLoader.displayImage(_mActivity, companyImage.getUrl(), companyinfoImageChangjing1);
                } else if (counts == 2) {
                    gongsiFlag2 = companyImage.getStatus();
                    if (gongsiFlag2 == 1) {
                        companyinfoImageChangjing2text.setText("");
                        companyinfoImageChangjing2status.setImageResource(R.mipmap.shenhe_icon);
                        companyinfoImageChangjing2status.setVisibility(View.VISIBLE);
                        companyinfoImageChangjing2bohui.setVisibility(View.GONE);
                    }else if(gongsiFlag2 == 3) {
                        if(!TextUtils.isEmpty(companyImage.getRefuseReason())) {
                            companyinfoImageChangjing2text.setText("驳回理由:" + companyImage.getRefuseReason());
                        }else{
                            companyinfoImageChangjing2text.setText("");
                        }
                        companyinfoImageChangjing2status.setVisibility(View.GONE);
                        companyinfoImageChangjing2bohui.setVisibility(View.VISIBLE);
                    } else {
                        companyinfoImageChangjing2text.setText("");
                        companyinfoImageChangjing2status.setImageResource(R.mipmap.tongguo_icon);
                        companyinfoImageChangjing2status.setVisibility(View.VISIBLE);
                        companyinfoImageChangjing2bohui.setVisibility(View.GONE);
                    }
                    GlideImageLoader.displayImage(_mActivity, companyImage.getUrl(), companyinfoImageChangjing2);
                }
            }
        }
        // When both scene slots have a reason, the second is cleared, so at most one scene reason
        // text is shown.
        if (!TextUtils.isEmpty(companyinfoImageChangjing1text.getText().toString()) && !TextUtils.isEmpty(companyinfoImageChangjing2text.getText().toString())) {
            companyinfoImageChangjing2text.setText("");
        }

        // Submit is disabled only when all four flags are 1. In every other case it is re-enabled
        // with the normal label.
        if (fuzerenFlag == 1 && toubaoFlag == 1 && gongsiFlag1 == 1 && gongsiFlag2 == 1) {
            companySub.setEnabled(false);
            companySub.setText("审核中，不可修改");
        } else {
            companySub.setText("确认提交");
            companySub.setEnabled(true);
        }
    }

    /**
     * Finds the list entry that a picked image should fill. For category 8 the index is 1-based: 1
     * returns the first category-8 entry and 2 the second. For other categories the index is
     * ignored and the first match is returned. If nothing matches, a new entry with only its
     * category set is appended, after empty category-8 entries for any lower missing index, so
     * companyList can grow by more than one per call.
     */
    public CompanyImageResponse containsType(int category, int index) {

        // Counts category matches so far. After the search it is also the starting point for the
        // padding loop.
        int count = 0;
        CompanyImageResponse image;
        for (int i = 0; i < companyList.size(); i++) {
            image = companyList.get(i);
            if (image.getCategory() == category) {
                count++;
                // For category 8 the loop skips matches until the count equals index. Example:
                // with two category-8 entries and index 2, the first match is skipped at count 1
                // and the second is returned at count 2.
                if (category == 8 && count != index) {
                    continue;
                }
                return image;
            }
        }
        // Pads up to index - 1 category-8 entries. Example: no category-8 entries and index 2
        // gives count 0 < 1, so one empty entry is added, then the requested one, and the list
        // grows by two. For index 1 or other categories nothing is padded.
        for (; category == 8 && count < index - 1; count++) {
            CompanyImageResponse empty = new CompanyImageResponse();
            empty.setCategory(8);
            companyList.add(empty);
        }
        image = new CompanyImageResponse();
        image.setCategory(category);
        companyList.add(image);
        return image;
    }

    /**
     * Walks companyList from index to the end, one entry per call, and chains the next call from
     * the previous success. An entry with no url or whose url contains "http" is skipped without uploading. Any
     * other url is treated as a local file path and uploaded. After the last entry, request()
     * reloads the list from the server. The first server message or network error stops the chain,
     * so later entries stay unsent.
     */
    public void addImage(CompanyImageResponse response, int index) {
        // Entries without a url include the padding entries from containsType and any server entry
        // that came back without one.
        if (response.getUrl() == null || response.getUrl().contains("http")) {
            // The last index ends the chain with a reload. The reload also clears the loading
            // state and isAdd.
            if (index != (companyList.size() - 1)) {
                int next = index + 1;
                // Skipped entries recurse right away without a network call, so a run of skipped
                // entries is walked within this single call.
                addImage(companyList.get(next), next);
            } else {
                request();
            }
        } else {
            ApiRequest apiRequest = new ApiRequest();
            UploadImageRequest uploadData = new UploadImageRequest();
            // Every upload in the chain carries the same changeId from init().
            uploadData.setChangeId(changeId);
            uploadData.setCategory(response.getCategory());
            // The id is sent only when the entry has one, as server entries do. Entries created by
            // containsType get only a category and a url set in this file.
            if (!TextUtils.isEmpty(response.getId())) {
                uploadData.setId(response.getId());
            }
            apiRequest.setData(uploadData);
            Log.i("imagedata", JSON.toJSONString(uploadData));


            // Sent as a multipart request: the JSON form of uploadData as the data field and the
            // local file as the file field.
            addSubscribe(getImageRequest(apiRequest, "/api/v1/companyImage/upload")
                    .params("data", JSON.toJSONString(uploadData))
                    .params("file", new File(response.getUrl()))
                    .getCall(StringConvertVo.create(), RxAdapter.create())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showLoading())
                    .subscribe(s -> {

                        ApiResponse<Object> result = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                        });
                        if (TextUtils.isEmpty(result.getMessage())) {
                            // Success moves to the next entry. The loading dialog stays up,
                            // because dismissLoading is only called on failure or by request().
                            if (index != (companyList.size() - 1)) {
                                int next = index + 1;
                                addImage(companyList.get(next), next);
                            } else {
                                request();
                            }
                        } else {
                            // A server message stops the chain. Earlier uploads stay done and
                            // companyList keeps its local paths, so pressing submit again re-sends
                            // from entry 0.
                            dismissLoading();
                            showDialog(result.getMessage());
                        }
                    }, e -> {
                        dismissLoading();
                        e.printStackTrace();
                        showDialog("请求失败,请检查网络后重试");
                    }));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Local paths are saved with the list, so picks that were not uploaded survive recreation.
        outState.putSerializable("imagelist", (Serializable) companyList);
        outState.putBoolean("isAdd",isAdd);

        // Saved so onLazyInitView skips request() after recreation when a picker had been opened.
        outState.putBoolean("saveFlag",saveFlag);
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // The data is restored here, and the image views and flags are refilled from the
            // restored list.
            companyList = (List<CompanyImageResponse>) savedInstanceState.getSerializable("imagelist");
            isAdd = savedInstanceState.getBoolean("isAdd", false);
            saveFlag = savedInstanceState.getBoolean("saveFlag",false);
            setValue(companyList);
        }
    }

}
