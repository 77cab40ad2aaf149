/*
 * Checks, on a fresh application context, the defaults of the start flags: agreement false, first
 * run true, logged out. It then checks that set values read back. Clearing the "login" file resets
 * the token but leaves the agreement flag.
 */
package com.elmetix.wlb_wls.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start and login rest on these flags: agreement, first run, login state and token. */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsUtilTest {

    @Test
    public void startFlagsHaveTheirDefaultsAndKeepWhatIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(SharedPrefsUtil.getXieyi(context));
        assertTrue(SharedPrefsUtil.isFirst(context));
        assertFalse(SharedPrefsUtil.isLogin(context));

        SharedPrefsUtil.setXieyi(context, true);
        SharedPrefsUtil.setFirst(context, false);
        SharedPrefsUtil.setToken(context, "t1");
        assertTrue(SharedPrefsUtil.getXieyi(context));
        assertFalse(SharedPrefsUtil.isFirst(context));
        assertEquals("t1", SharedPrefsUtil.getToken(context));

        // logout clears the "login" file only: the agreement stays
        SharedPrefsUtil.clearEditor(context, "login");
        // After clearing, the token reads as an empty string, not null.
        assertEquals("", SharedPrefsUtil.getToken(context));
        assertTrue(SharedPrefsUtil.getXieyi(context));
    }
}
