package com.elmetix.wlb_wls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J03: the version check MainActivity makes from what the start-up call brought. */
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
        update.onBackPressed();
        AppRun.idle();
        assertTrue(update.isShowing());
    }
}
