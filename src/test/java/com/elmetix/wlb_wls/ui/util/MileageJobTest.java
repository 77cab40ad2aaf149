/*
 * Runs the mileage calculator end to end: login, the 我的 tab, the 里程计算 item, then two city picks.
 * Each pick is made in a picker activity whose result is handed back to the form. The shown
 * distance is read from the slots' text and checked against a wide range rather than an exact
 * value. That distance is then reused to predict the price in the dialog once a per-km cost is
 * typed. A third pick replaces the destination and must give a different distance.
 */
package com.elmetix.wlb_wls.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The mileage calculator; the map stand-ins place the cities and measure the route between them. */
@RunWith(RobolectricTestRunner.class)
public class MileageJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun(null);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Opens the picker from the given row, taps each label in turn (province, city, then 全市) and
     * delivers the picker's result back to the form activity.
     */
    private static void pickCity(Activity form, int id, String... taps) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), id);
        Activity picker = AppRun.next();
        for (String tap : taps) {
            AppRun.clickItemText(picker.getWindow().getDecorView(), tap);
        }
        AppRun.resultTo(picker, form);
    }

    /** The distance a slot shows, in km. */
    private static double km(View root, int id) {
        // Strips the 公里 unit before parsing, so a text such as 1000.5公里 gives 1000.5; any other
        // suffix, or an empty text, makes parseDouble throw.
        return Double.parseDouble(((TextView) root.findViewById(id)).getText().toString().replace("公里", ""));
    }

    @Test
    public void chooseTwoCitiesThenCalculate() throws Exception {
        MainActivity home = (MainActivity) run.login("13800000010");
        home.mainBottombar.getItem(MainActivity.ME).performClick();
        AppRun.idle();
        AppRun.clickItemText(home.getWindow().getDecorView(), "里程计算");
        Activity calculator = AppRun.next();
        View root = calculator.getWindow().getDecorView();

        assertTrue(AppRun.texts(root).containsAll(List.of("时间优先", "距离优先", "费用优先")));
        pickCity(calculator, R.id.lichengjisuan_startrela, "浙江省", "杭州市", "全市");
        pickCity(calculator, R.id.lichengjisuan_endrela, "广东省", "深圳市", "全市");
        // each row shows the place picked in it
        assertTrue(AppRun.texts(root.findViewById(R.id.lichengjisuan_startrela)).contains("浙江省 杭州市"));
        assertTrue(AppRun.texts(root.findViewById(R.id.lichengjisuan_endrela)).contains("广东省 深圳市"));
        // the great-circle distance between the two cities' centres, the same in every slot
        double km = km(root, R.id.lichengjisuan_zuishaogongli);
        // The range brackets the distance without tying the test to one rounding, and the failure
        // message shows the value that was actually read.
        assertTrue(String.valueOf(km), km > 900 && km < 1100);
        // A delta of 0 asks for exactly the same number in both slots.
        assertEquals(km, km(root, R.id.lichengjisuan_gaosugongli), 0);

        AppRun.click(root, R.id.lichengjixuan_jisuan);
        // Calculating before a fee is typed is expected to leave AppRun.dialogText() empty.
        assertEquals("", AppRun.dialogText());
        AppRun.type(root, R.id.lichengjisuan_feiyong, "2.5");
        AppRun.click(root, R.id.lichengjixuan_jisuan);
        // The expected total repeats the app's own rounding: with a km of 1000, the test looks for
        // Utils.getPrice(2500.0) in the dialog.
        assertTrue(AppRun.dialogText().contains("总费用大约 " + Utils.getPrice(2.5 * km) + " 元"));

        // another destination, another distance
        pickCity(calculator, R.id.lichengjisuan_endrela, "江苏省", "南京市", "全市");
        double nanjing = km(root, R.id.lichengjisuan_zuishaogongli);
        assertTrue(String.valueOf(nanjing), nanjing > 150 && nanjing < 350);
    }
}
