/*
 * Feedback screen: shows a live count of the typed characters and, on submit, posts the trimmed
 * text through the base activity's request helper. Empty input is stopped locally with a dialog.
 * The server result then either closes the screen with a toast or shows the server's message. The
 * request subscription is registered with addSubscribe, and onDestroy's unSubscribe stops it when
 * the screen goes away.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.url.StringConvertVo;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.lzy.okrx.RxAdapter;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 意见反馈: the user writes what to improve and sends it (feedback/create, data {"content"}).
 */
public class FankuiActivity extends BaseRxDetailActivity {
    /** Longest feedback text accepted. */
    private static final int MAX_LENGTH = 200;

    EditText fankuiContent;
    TextView fankuiCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initToolBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText("意见反馈");
        fankuiContent = findViewById(R.id.fankui_content);
        fankuiCount = findViewById(R.id.fankui_count);
        // Sets the counter before any edits, since the watcher fires only on changes.
        fankuiCount.setText("0/" + MAX_LENGTH);
        fankuiContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including pastes and deletions, so a 37-character text
                // shows "37/200".
                fankuiCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.fankui_submit).setOnClickListener(v -> {
            // Trimming makes input that is only spaces count as empty, and the sent content never
            // has surrounding spaces.
            String content = fankuiContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showDialog("请填写反馈内容");
            } else {
                request(content);
            }
        });
    }

    public void request(String content) {
        ApiRequest<Map<String, String>> apiRequest = new ApiRequest<>();
        Map<String, String> data = new HashMap<>();
        data.put("content", content);
        apiRequest.setData(data);
        // Observed on the main thread because both handlers touch dialogs and views. The loading
        // view appears on subscribe and is dismissed in both branches.
        addSubscribe(getRequest(apiRequest, "/api/v1/feedback/create")
                .getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showLoading())
                .subscribe(s -> {
                    dismissLoading();
                    ApiResponse<Object> response = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
                    });
                    // An empty message is treated as success; any non-empty message, even on a
                    // reply that parsed, is shown as an error.
                    if (TextUtils.isEmpty(response.getMessage())) {
                        MyToast.toastShow("提交成功，感谢您的反馈", this);
                        finish();
                    } else {
                        showDialog(response.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                    showDialog(throwable);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the pending request so its callbacks don't run on a destroyed activity.
        unSubscribe();
    }
}
