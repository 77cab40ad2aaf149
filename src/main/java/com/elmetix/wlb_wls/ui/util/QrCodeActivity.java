/*
 * Shows a promotional QR code for the account and lets the user share it. onCreate binds the
 * views, sets up the toolbar and calls request, which fetches title, subtitle, tags, the URL to
 * encode and an avatar URL. getUrlImage then downloads the avatar on a worker thread and turns it
 * into a rounded, white-backed logo. generateQrcodeAndDisplay encodes content with that logo and
 * posts the result to the UI thread. The fields content and logoBitmap are shared between the
 * request callback and the worker thread, and share and saveImg treat a non-null qrcode_bitmap as
 * the sign that the code is ready.
 */
package com.elmetix.wlb_wls.ui.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.QrcodeAdapter;
import com.elmetix.wlb_wls.moudle.newmoudle.response.QrCodeInfoResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.qr.ImageUtil;
import com.elmetix.wlb_wls.util.qr.QRCodeUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;

public class QrCodeActivity extends BaseRxDetailActivity {

    @BindView(R.id.qrcode_image)
    ImageView qrcodeImage;
    @BindView(R.id.qrcode_loading)
    ProgressBar qrcodeLoading;
    @BindView(R.id.qrcode_rv)
    RecyclerView qrcodeRv;
    @BindView(R.id.qrcode_name)
    TextView qrcodeName;
    @BindView(R.id.qrcode_content)
    TextView qrcodeContent;
    /**
     * Holds the data of the last successful response; stays null until request succeeds.
     */
    QrCodeInfoResponse qrCodeInfoResponse;
    /**
     * Text encoded into the QR code; request replaces it with the server URL before getUrlImage
     * runs, so this initial value is only encoded if that ordering changes.
     */
    String content = "http://www.baidu.com";
    /**
     * Written by the worker thread in getUrlImage; when it is still null the code is generated
     * without a logo.
     */
    Bitmap logoBitmap;

    /**
     * Null until generateQrcodeAndDisplay has run, which is why share and saveImg check it before
     * taking a snapshot.
     */
    private Bitmap qrcode_bitmap;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.qrcode_view)
    LinearLayout qrcodeView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share SDK so it can finish its callback after the user
        // returns from the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcodenew);
        // Must run before init and request, because both write to the bound view fields.
        ButterKnife.bind(this);
        init();
        request();
    }

    public void init() {
        toolbarTitle.setText("宣传码");

        initToolBar(toolbar);

        toolbarBianji.setVisibility(View.VISIBLE);
        toolbarBianji.setText("分享");

    }

    /**
     * Shows each tag as a centred chip, wrapping onto new rows as needed; for example "a;b;c"
     * arrives here as three strings and yields three chips.
     */
    public void initview(String[] strings) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setAlignItems(AlignItems.CENTER);//设置项目在Flex行中对齐方式

        layoutManager.setJustifyContent(JustifyContent.CENTER);//主轴对齐方式
        qrcodeRv.setLayoutManager(layoutManager);
        QrcodeAdapter adapter = new QrcodeAdapter(Arrays.asList(strings));
        qrcodeRv.setAdapter(adapter);
    }

    @OnClick({R.id.close, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        // Only the close button and the share text in the toolbar are routed here; sharing goes
        // through the permission request first.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.toolbar_bianji:
                requestShar(false);
                break;
        }
    }

    public void getUrlImage(String url) {
        // Runs on a new thread because network I/O may not run on the main thread.
        new Thread(() -> {
            URL url1 = null;
            try {
                url1 = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            InputStream inputStream = null;
            HttpURLConnection httpURLConnection;
            // 没有有效地址时不加载头像，直接生成不带logo的二维码
            if (url1 != null) {
                try {
                    httpURLConnection = (HttpURLConnection) url1.openConnection();
                    httpURLConnection.setDoInput(true);
                    // Limits the wait to 3 s for each phase, so a slow avatar host only delays the
                    // QR code and does not block it.
                    httpURLConnection.setReadTimeout(3000);
                    httpURLConnection.setConnectTimeout(3000);
                    httpURLConnection.connect();
                    inputStream = httpURLConnection.getInputStream();

                    // decodeStream gives null when the response is not a decodable image, in which
                    // case no logo is used.
                    logoBitmap = BitmapFactory.decodeStream(inputStream);

                    if (logoBitmap != null) {
                        // Rounds the avatar, pads it onto a white square with a 10-px border, then
                        // rounds again so the outer corners of that border are rounded too.
                        logoBitmap = GetRoundedCornerBitmap(logoBitmap);
                        logoBitmap = bg2WhiteBitmap(logoBitmap);
                        logoBitmap = GetRoundedCornerBitmap(logoBitmap);
                    }

                    inputStream.close();
                } catch (IOException e) {
                    // On a network failure the code is still generated below, with whatever
                    // logoBitmap held before the failure.
                    e.printStackTrace();
                }
            }
            // Reached on every path, including a bad URL or a failed download, so the loading
            // spinner is always replaced.
            generateQrcodeAndDisplay();
        }).start();

    }

    private void generateQrcodeAndDisplay() {
        qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(content, 348, 348, "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE, logoBitmap, 0.25f, null);

        // post moves the view updates onto the UI thread, since this method is called from the
        // worker thread.
        qrcodeImage.post(() -> {
            qrcodeImage.setImageBitmap(qrcode_bitmap);
            qrcodeLoading.setVisibility(View.GONE);
            qrcodeImage.setVisibility(View.VISIBLE);
        });
    }

    // 思路，绘制一个圆角矩形的背景，然后取两个图形的交集
    public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
        // Output has the same size as the input, with corner radius 20 px; if anything throws, the
        // input is returned unchanged.
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()
                    , Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(),
                    bitmap.getHeight()));
            // 相当于去锯齿，使得到的图形更圆滑
            paint.setAntiAlias(true);
            // Starts fully transparent, so pixels outside the rounded rectangle stay transparent
            // after the SRC_IN draw.
            canvas.drawARGB(0, 0, 0, 0);
            // drawRoundRect只是绘制出了圆角矩形背景
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(rectF, 20, 20, paint);
            // paint.setXfermode设置两个图形相交时的模式，SRC_IN是取相交部分的上面图像
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));
            // 绘制出的才是圆角矩形图片，
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    rect, paint);
            return output;
        } catch (Exception e) {
            return bitmap;
        }
    }

    /**
     * 将透明背景的图片转换成白色背景的图片
     */
    public static Bitmap bg2WhiteBitmap(Bitmap bitmap) {
        // Side of the output square is the shorter edge plus 20; for example an 80×80 logo becomes
        // 100×100 with a 10-px margin, and for a 100×80 image the square is also 100, so the
        // longer side runs past the right edge and is cut off.
        int margine = 0;
        if (bitmap.getWidth() < bitmap.getHeight()) {
            margine = bitmap.getWidth();
        } else {
            margine = bitmap.getHeight();
        }
        margine += 20;
        Bitmap output = Bitmap.createBitmap(margine, margine
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 10, 10, paint);

        // DST_ATOP keeps the drawn image where it is opaque and fills every transparent pixel,
        // including the margin, with the white paint colour, leaving the whole square opaque.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawRect(0, 0, margine, margine, paint);

        return output;
    }


    /**
     * 将这个布局转成bitmap对象
     */
    public Bitmap createView() {
        // Snapshots the whole card (name, subtitle, tags and code), not just the QR image; the
        // bitmap is created from the cache before the cache is disabled.
        qrcodeView.setDrawingCacheEnabled(true);
        qrcodeView.buildDrawingCache();
        Bitmap drawingCache = Bitmap.createBitmap(qrcodeView.getDrawingCache());
        qrcodeView.setDrawingCacheEnabled(false);
        return drawingCache;
    }

    public void  request(){
        ApiRequest request = new ApiRequest();
        // The response is delivered on the main thread, so the callback below may update views
        // directly.
        addSubscribe(getRequest(request, "/api/v1/account/qrCode")
                .getCall(StringConvertVo.create(), RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The TypeReference keeps the generic type, so data is parsed as
                    // QrCodeInfoResponse rather than a plain map.
                    ApiResponse<QrCodeInfoResponse> vo = JSON.parseObject(data, new TypeReference<ApiResponse<QrCodeInfoResponse>>() {
                    });
                    // An empty message means success; any other message is shown to the user and
                    // nothing is loaded.
                    if (TextUtils.isEmpty(vo.getMessage())) {
                        qrCodeInfoResponse = vo.getData();
                        // Set before getUrlImage so the worker thread encodes the server URL.
                        content = qrCodeInfoResponse.getUrl();
                        qrcodeName.setText(qrCodeInfoResponse.getTitle());
                        qrcodeContent.setText(qrCodeInfoResponse.getSubTitle());

                        // An empty or missing label hides the tag list; otherwise tags are
                        // separated by ';'.
                        if (TextUtils.isEmpty(qrCodeInfoResponse.getLabel())) {
                            qrcodeRv.setVisibility(View.GONE);

                        } else {
                            qrcodeRv.setVisibility(View.VISIBLE);

                            initview(qrCodeInfoResponse.getLabel().split(";"));
                        }

                        // The avatar is fetched last, once the text fields are filled; the QR code
                        // appears when this download finishes or fails.
                        getUrlImage(vo.getData().getAvatar());

                    } else
                        MyToast.toastShow(vo.getMessage(), QrCodeActivity.this);

                }, throwable -> {
                    // Network and parsing errors end here; the spinner stays visible and no code
                    // is generated.
                    MyToast.toastShow(throwable, QrCodeActivity.this);
                    throwable.printStackTrace();
                }));
    }

    /*
    ***************************************************************************
    * @Description 权限
    **************************************************************************/
    private void requestShar(boolean saveimg) {
        // The action runs inside the callback, i.e. after storage permission has been obtained;
        // the flag chooses between saving and sharing.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            if (saveimg) {
                saveImg();
            } else {
                share();
            }
            return null;
        });
    }

    /*
    ***************************************************************************
    * @Description 保存图片
    **************************************************************************/

    private void saveImg() {
        if (qrcode_bitmap == null) {
            showToast("二维码未生成，请稍后再试");
        } else {
            // The timestamp in the file name keeps repeated saves from overwriting each other.
            if (ImageUtil.saveImageToGallery(this, createView(), "qr_" + System.currentTimeMillis() + ".jpg")) {
                showToast("图片已保存至本地");
            } else {
                showToast("保存图片失败，请稍后重试");
            }
        }
    }

    /*
     ***************************************************************************
     * @Description 分享
     **************************************************************************/
    public void share() {

        if (qrcode_bitmap == null) {
            showToast("二维码未生成，请稍后再试");
        } else {
            // The shared image is a snapshot of the whole card view, not only the QR bitmap.
            Bitmap bm = Utils.getBitmapByCanvas(qrcodeView);
            UMImage thumb = new UMImage(this, bm);
            // Opens the share panel with WeChat, WeChat Moments, QQ and Qzone as targets.
            new ShareAction(QrCodeActivity.this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withMedia(thumb)
                    .open();
        }
    }
}
