package com.elmetix.wlb_wls.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J48: the mileage calculator; the map stand-ins find no place or route, and the screen says so. */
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

    private static void pickCity(Activity form, int id, String... taps) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), id);
        Activity picker = AppRun.next();
        for (String tap : taps) {
            AppRun.clickItemText(picker.getWindow().getDecorView(), tap);
        }
        AppRun.resultTo(picker, form);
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
        pickCity(calculator, R.id.lichengjisuan_startrela, "上海市", "全市");
        pickCity(calculator, R.id.lichengjisuan_endrela, "江苏省", "南京市", "全市");
        // each row shows the place picked in it
        assertTrue(AppRun.texts(root.findViewById(R.id.lichengjisuan_startrela)).contains("上海市 上海市"));
        assertTrue(AppRun.texts(root.findViewById(R.id.lichengjisuan_endrela)).contains("江苏省 南京市"));
        // the place lookup finds nothing: no route, the distances stay at zero
        assertEquals("抱歉，未能找到结果", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.texts(root).contains("0公里"));

        AppRun.click(root, R.id.lichengjixuan_jisuan);
        assertEquals("", AppRun.dialogText());
        AppRun.type(root, R.id.lichengjisuan_feiyong, "2.5");
        AppRun.click(root, R.id.lichengjixuan_jisuan);
        assertTrue(AppRun.dialogText().contains("总费用大约 0.0 元"));
    }
}
