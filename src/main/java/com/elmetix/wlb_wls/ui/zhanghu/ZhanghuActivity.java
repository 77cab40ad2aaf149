/*
 * Runs the account and about screen, which shows the installed version name, a switch saved to
 * preferences, links to feedback and two agreement web pages, a logout action and an update check.
 * Tapping update sends the current version name to the check-update path and shows a dialog if the
 * response sets an update flag. That dialog's positive button goes through a storage-permission
 * request to a download, and the downloaded archive is handed to the installer only if its package
 * name and signing set match the running app. The fields odlVerName, appurl and iscanable carry
 * state from init and the update dialog into that download path, and init must run after view
 * binding because it uses the bound views.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.request.AppVersionRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AppVersionResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.login.LoginActivity;
import com.elmetix.wlb_wls.ui.util.WebViewActivity;
import com.elmetix.wlb_wls.util.ApkUtils;
import com.elmetix.wlb_wls.util.PermissionUtil;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.SwitchView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Response;

import rx.android.schedulers.AndroidSchedulers;

public class ZhanghuActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vesion)
    TextView vesion;
    @BindView(R.id.zhanghu_fankui)
    RelativeLayout zhanghuFankui;
    @BindView(R.id.zhanghu_gengxin)
    RelativeLayout zhanghuGengxin;
    @BindView(R.id.about_register)
    RelativeLayout aboutRegister;
    @BindView(R.id.zhanghu_btn)
    SwitchView zhanghuBtn;

    /**
     * Read once in init and sent as appVersion in the update request. It holds the fallback text
     * from getVersion if the package lookup fails.
     */
    private String odlVerName;
    private String newVerName;
    /**
     * Download address taken from the latest update response and passed on to requestInstall.
     */
    private String appurl;
    /**
     * Whether back can dismiss the download progress dialog: false for a forced update, true for a
     * suggested one.
     */
    private boolean iscanable = false;
    /**
     * Mirrors the "isopen" entry in the "login" preferences, which is read as true when nothing is
     * stored.
     */
    private boolean isopen = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghu);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The stored state is applied to the switch before the listener below is registered, so this
     * initial setOpened call reaches none of that listener's code.
     */
    public void init() {
        isopen = SharedPrefsUtil.getValue(this, "login", "isopen", true);
        zhanghuBtn.setOpened(isopen);
        initToolBar(toolbar);
        toolbarTitle.setText("关于我的物流宝");

        odlVerName = getVersion();
        vesion.setText("当前版本: " + odlVerName);

        // Each callback sets the switch itself and then saves the new state, so the stored
        // "isopen" value always follows the user's last toggle.
        zhanghuBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                isopen = true;
                view.setOpened(isopen);
                SharedPrefsUtil.putValue(ZhanghuActivity.this, "login", "isopen", isopen);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                isopen = false;
                view.setOpened(isopen);
                SharedPrefsUtil.putValue(ZhanghuActivity.this, "login", "isopen", isopen);
            }
        });
    }

    /**
     * The six ids here match the six click listeners attached in ZhanghuActivity_ViewBinding. All
     * of them arrive through this one switch.
     */
    @OnClick({R.id.back, R.id.zhanghu_fankui, R.id.zhanghu_gengxin, R.id.about_register, R.id.zhanghu_exit, R.id.about_yingsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.zhanghu_fankui:
                startActivity(new Intent(this, FankuiActivity.class));
                break;
            case R.id.zhanghu_gengxin:
                request();
                break;
            case R.id.about_register:
                //注册协议
                Intent intent1 = new Intent(this, WebViewActivity.class);
                intent1.putExtra("url", "http://www.logistics-app.example/zhucheInfo_line.html");
                intent1.putExtra("title", "注册协议");
                startActivity(intent1);
                break;
            case R.id.about_yingsi:
                //隐私协议
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", "https://www.logistics-app.example/rule/privacy_protocol_line.html");
                intent2.putExtra("show", false);
                startActivity(intent2);
                break;
            case R.id.zhanghu_exit:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage(R.string.exit_app);
                //监听
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();

                        // The saved user name is read before clearEditor wipes the whole "login"
                        // store and is then written back along with IsFirst=true. Reading it
                        // afterwards would return the empty default.
                        String username = SharedPrefsUtil.getValue(ZhanghuActivity.this, "login", "name", "");
                        SharedPrefsUtil.clearEditor(ZhanghuActivity.this, "login");
                        SharedPrefsUtil.putValue(ZhanghuActivity.this, "login", "name", username);
                        SharedPrefsUtil.putValue(ZhanghuActivity.this, "login", "IsFirst", true);
                        //清空通知
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
                        Intent intent = new Intent(ZhanghuActivity.this, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
                        // pressing back on the login screen cannot return to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
                builder.setNegativeButton(R.string.cancel, null);
                builder.create().show();
                break;
        }
    }

    //更新新版本
    public void request() {
        // Sends the current version name with platform type "1" and user type "1". Results are
        // observed on the main thread, and the loading indicator shown on subscribe is dismissed
        // in both the success branch and the error branch.
        ApiRequest request = new ApiRequest();
        AppVersionRequest appVersionRequest = new AppVersionRequest();
        appVersionRequest.setAppVersion(odlVerName);
        appVersionRequest.setPlatformType("1");
        appVersionRequest.setUserType("1");
        request.setData(appVersionRequest);

        addSubscribe(getRequest(request, "/api/v1/appVersion/checkUpdate").getCall(StringConvertVo.create(), RxAdapter.create())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(() -> {
                            showLoading();
                        })
                        .subscribe(s -> {
                            Log.i("app", s);
                            dismissLoading();
                            ApiResponse<AppVersionResponse> baseResponse = JSON.parseObject(s, new TypeReference<ApiResponse<AppVersionResponse>>() {
                            });

                            AppVersionResponse response = baseResponse.getData();
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);

                            // A non-empty message or missing data both lead to the "latest
                            // version" dialog. Flags are checked only when the message is empty
                            // and data is present. If neither flag is set, nothing is shown; for
                            // example, an empty message with forceUpdate=false and
                            // suggestedUpdate=false produces no dialog at all.
                            if (!TextUtils.isEmpty(baseResponse.getMessage()) || response == null) {
                                showDialog("已经是最新版本了");
                            } else {
                                // 新版本 更新判断
                                if (response.getForceUpdate() || response.getSuggestedUpdate()) {
                                    Log.i("app", "有新版本");

                                    builder.title("检查到新版本" + response.getAppVersion());
                                    // The regex "\\\\n" matches a literal backslash followed by n.
                                    // This turns escaped "\n" text in the memo into real line
                                    // breaks.
                                    builder.content(response.getMemo().replaceAll("\\\\n", "\n"));

                                    MaterialDialog dialog;
                                    // Forced path: the dialog has a single button, and neither an
                                    // outside touch nor back dismisses it. iscanable is false, so
                                    // the following progress dialog cannot be cancelled either.
                                    if (response.getForceUpdate()) {
                                        //强制升级
                                        builder.positiveText("立即更新");
                                        builder.onPositive((dialog1, which) -> {
                                            dialog1.cancel();
                                            //开始更新
                                            appurl = response.getDownloadUrl();
                                            iscanable = false;
                                            requestInstall(appurl, iscanable);
                                        });
                                        dialog = builder.build();
                                        //不能点击取消
                                        dialog.setCanceledOnTouchOutside(false);
                                        //强制更新  按返回键不取消
                                        dialog.setCancelable(false);

                                    } else {
                                        // Suggested path: the dialog adds a decline button, and
                                        // back may dismiss it. iscanable is true, so the download
                                        // can later be cancelled with back.
                                        appurl = response.getDownloadUrl();
                                        iscanable = true;
                                        builder.positiveText("立即更新");
                                        builder.onPositive((dialog1, which) -> {
                                            dialog1.cancel();
                                            //更新app
                                            requestInstall(appurl, iscanable);
                                        }).negativeText("暂不更新");
                                        dialog = builder.build();
                                        dialog.setCanceledOnTouchOutside(false);
                                        //非强制更新 按返回键取消
                                        dialog.setCancelable(true);
                                    }
                                    dialog.show();
                                }
                            }
                        }, throwable -> {
                            dismissLoading();
                            throwable.printStackTrace();
                            showDialog("检查更新失败");
                        }
                )

        );
    }

    /**
     * [获取应用程序版本名称信息]
     */
    private String getVersion() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "版本号未知";
    }

    /**
     * The progress dialog runs from 0 to 100. Its cancel listener cancels OkGo requests tagged
     * with this activity, which is the tag given to the download below. That cancel can come from
     * back only when iscancelablele is true.
     */
    public void apkUpdate(String url, boolean iscancelablele) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("正在下载");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(iscancelablele);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                OkGo.getInstance().cancelTag(ZhanghuActivity.this);
            }
        });

        OkGo.get(url)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // A result is ignored once the progress dialog has gone. This includes a
                        // user cancel that happens just before success arrives.
                        if (progressDialog.isShowing()) {
                            // An archive that fails the package and signature check is deleted and
                            // never reaches the installer.
                            if (!isSignedAsInstalledApp(file)) {
                                OkGo.getInstance().cancelTag(this);
                                progressDialog.cancel();
                                file.delete();
                                showDialog("安装包校验失败");
                                return;
                            }
                            // After the file is handed to the installer, the progress dialog is
                            // closed and this activity finishes.
                            ApkUtils.installApk(ZhanghuActivity.this, file);
                            OkGo.getInstance().cancelTag(this);
                            progressDialog.cancel();
                            finish();
                        }
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // progress is a fraction, so 0.42 becomes 42. Values above 1 are skipped,
                        // which keeps the bar within setMax(100).
                        if (progress <= 1.00f) {
                            progressDialog.setProgress((int) (progress * 100));
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // An error is reported only while the dialog is still showing, so an error
                        // that follows a user cancel stays silent.
                        if (progressDialog.isShowing()) {
                            progressDialog.cancel();
                            showDialog("下载失败");
                        }
                    }

                });
    }

    /**
     * Returns true only if the archive parses, its package name equals this app's, both it and the
     * installed app have non-empty signatures, and the two signatures compare equal as sets,
     * ignoring order and duplicates. Any exception gives false. For example, the same package
     * signed with a different key gives unequal sets and therefore false.
     */
    private boolean isSignedAsInstalledApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void requestInstall(String appurl, boolean iscanable) {
        // The download starts only inside the permission callback. The callback returns null
        // because it must return a value.
        PermissionUtil.INSTANCE.requestStoragePermission(this, () -> {
            apkUpdate(appurl, iscanable);
            return null;
        });
    }
}
