/*
 * Change-password screen. onCreate binds the three password fields, sets up the toolbar and parses
 * the stored account JSON into an AccountInfo. onViewClicked handles both the back image and the
 * submit button, telling them apart by view id. Submission checks the inputs in a fixed order and
 * shows a warning tip for the first check that fails; request is called only when every check
 * passes.
 */
package com.elmetix.wlb_wls.ui.zhanghu;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.R;
import com.elmetix.wlb_wls.moudle.AccountInfo;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.ShowTips;

public class UpdatePassActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.elmetix.wlb_wls.R.id.update_oldpass)
    EditText updateOldpass;
    @BindView(com.elmetix.wlb_wls.R.id.update_newpass1)
    EditText updateNewpass1;
    @BindView(com.elmetix.wlb_wls.R.id.update_newpass2)
    EditText updateNewpass2;

    private AccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elmetix.wlb_wls.R.layout.actiivty_updatepass);
        // Must come after setContentView so that the annotated EditTexts exist when looked up.
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarTitle.setText("修改密码");
        String accountStr = SharedPrefsUtil.getValue(this, "login", "account", "");
        accountInfo = JSON.parseObject(accountStr, AccountInfo.class);
    }

    @OnClick({com.elmetix.wlb_wls.R.id.toolbar_backImg, com.elmetix.wlb_wls.R.id.update_update_btn})
    public void onViewClicked(View view) {
        // One handler serves two views, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case com.elmetix.wlb_wls.R.id.toolbar_backImg:
                finish();
                break;
            case com.elmetix.wlb_wls.R.id.update_update_btn:
                String oldpass = updateOldpass.getText().toString();
                String newpass1 = updateNewpass1.getText().toString();
                String newpass2 = updateNewpass2.getText().toString();
                // Checks run in order: empty old, empty new, empty confirmation, then length, then
                // match. Only the first failing check shows a tip.
                if (TextUtils.isEmpty(oldpass)) {
                    ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, "请输入原密码", getApplicationContext());
                } else if (TextUtils.isEmpty(newpass1)) {
                    ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, "请输入新密码", getApplicationContext());
                } else if (TextUtils.isEmpty(newpass2)) {
                    ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, "请输入确认密码", getApplicationContext());
                } else if (oldpass.length() == 6 && newpass1.length() == 6 && newpass2.length() == 6) {
                    // Compared only after the length test, so mismatched entries of the wrong
                    // length get the length tip, not the mismatch tip.
                    if (newpass1.equals(newpass2)) {
                        // Only the old password and the first new entry are passed on; the
                        // confirmation has served its purpose in the equality check.
                        request(oldpass, newpass1);
                    } else {
                        ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, "新密码与确认密码不一致", getApplicationContext());
                    }
                } else {
                    ShowTips.showTips(com.elmetix.wlb_wls.R.mipmap.tips_warning, "密码长度必须为6位", getApplicationContext());
                }
                break;
        }

    }

    public void request(String oldpass, String newpass1) {

    }

}
