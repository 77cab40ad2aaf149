/*
 * Logs in against a server loaded from update.json, whose first appVersion entry gives a newer
 * version, and checks the update dialog MainActivity shows. The first test checks that the dialog
 * offers no way to decline and stays open after a back press. The second writes a temporary copy
 * of the input with an unreachable download address and restarts AppRun with it. It then waits for
 * the failure message and the retry option.
 */
package com.elmetix.wlb_wls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** The version check MainActivity makes from what the start-up call brought. */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/update.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aForcedUpdateCannotBeSetAside() throws Exception {
        run.login("13800138000");
        String shown = AppRun.dialogText();
        assertTrue(shown, shown.contains("检查到新版本99.0.0") && shown.contains("修复已知问题") && shown.contains("立即更新"));
        assertFalse(shown.contains("暂不更新"));

        Dialog update = AppRun.dialog();
        // The back press goes straight to the dialog; after idling, the dialog still showing
        // proves back does not close it.
        update.onBackPressed();
        AppRun.idle();
        assertTrue(update.isShowing());
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsSaysSoAndOffersARetry() throws Exception {
        // the same version, its package at an address this machine cannot reach
        JSONObject input = JSON.parseObject(new String(Files.readAllBytes(Paths.get("src/test/resources/update.json")), StandardCharsets.UTF_8));
        // Only the first appVersion entry's downloadUrl changes; everything else comes from
        // update.json unchanged.
        input.getJSONArray("appVersion").getJSONObject(0).put("downloadUrl", "https://www.logistics.example/download/wlb_wls.apk");
        Path file = Files.createTempFile("update", ".json");
        Files.write(file, input.toJSONString().getBytes(StandardCharsets.UTF_8));
        // The AppRun from setUp is stopped before its replacement starts, and tearDown then stops
        // the replacement.
        run.stop();
        run = new AppRun(file.toString());

        run.login("13800138000");
        // Storage permissions are granted before the update button is tapped.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.clickShown(AppRun.dialog().getWindow().getDecorView(), "立即更新");
        AppRun.waitFor(() -> AppRun.dialogText().contains("下载失败"));
        assertTrue(AppRun.dialogText().contains("重试"));
    }
}
