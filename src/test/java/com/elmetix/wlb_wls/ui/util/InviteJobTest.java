/*
 * Logs in as a seeded account from master-account.json, opens the 我的 tab and checks both ways of
 * inviting: the promotion card and the invite page. The card's QR bitmap is read back pixel by
 * pixel and decoded with ZXing. Both paths must end in the invite address for U501, built from the
 * local test server's URL.
 */
package com.elmetix.wlb_wls.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting friends — the invite page with the user's code, and the promotion card whose QR code carries the invite link. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/master-account.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Logs in, switches to the 我的 tab and waits until the 宣传码 label exists, so the caller's click
     * lands on a laid-out tab; it returns the home decor view that holds that tab.
     */
    private View me() throws Exception {
        View home = run.login("13800138001").getWindow().getDecorView();
        AppRun.clickText(home, "我的");
        AppRun.waitFor(() -> AppRun.find(home, "宣传码") != null);
        return home;
    }

    @Test
    public void thePromotionCardsQrCodeCarriesTheInviteLink() throws Exception {
        AppRun.click(me(), R.id.wode_erweima);
        Activity card = AppRun.next();
        ImageView image = card.findViewById(R.id.qrcode_image);
        // The QR image is set some time after the card opens, so the test waits for a drawable
        // instead of reading it at once.
        AppRun.waitFor(() -> image.getDrawable() != null);

        assertTrue(AppRun.texts(card.getWindow().getDecorView()).contains("顺达物流"));
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, with a stride equal to the width; a
        // 300 by 300 code gives 90,000 values, which RGBLuminanceSource turns into grey levels for
        // the binarizer.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                // The card holds the generated code alone; the finder-pattern search misreads a few codes.
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The expected text is built from run.server.url(), so it follows whatever address the
        // test server runs at.
        assertEquals(run.server.url() + "/api/web/userInvite/U501", text);
    }

    @Test
    public void inviteFriendsOpensTheInvitePageOfTheUsersCode() throws Exception {
        AppRun.click(me(), R.id.wode_shareImg);
        Activity invite = AppRun.next();

        assertEquals("邀请好友", ((android.widget.TextView) invite.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = AppRun.first(invite.getWindow().getDecorView(), WebView.class);
        // Only the end of the URL is compared here, while the card test compares the whole
        // address.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/api/web/userInvite/U501"));
    }
}
