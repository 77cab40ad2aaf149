/*
 * Walks the publish form's start and end fields through the city picker, the history address list
 * and the area search, and checks each value the form receives back. Each screen returns its
 * result through AppRun.resultTo, so nested screens hand back one step at a time: search to
 * picker, then picker to form.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shared city and address pickers, as the publish form uses them (常发 cities, history addresses, search). */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Reads the current text of a form field by id; the view must be a TextView.
     */
    private static String text(Activity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingUsualCitiesHistoryAddressesAndSearchedDistricts() throws Exception {
        Activity form = PublishCargoJobTest.openForm(run);
        View root = form.getWindow().getDecorView();
        // Waits until the usual cities list has loaded, since the start picker opens on it.
        AppRun.waitFor(() -> !((UploadCargoActivity) form).getChangfaList1().isEmpty());
        // Setting the end to Nanjing first is what makes the Nanjing usual start city need a
        // district below.
        PublishCargoJobTest.pickCity(form, R.id.cargo_endCity, "江苏省", "南京市", "秦淮区");

        // the start picker opens on my usual start cities; one in the end's city must name its district
        AppRun.click(root, R.id.cargo_startCity);
        Activity picker = AppRun.next();
        View pick = picker.getWindow().getDecorView();
        AppRun.clickItem(pick, R.id.selectaddress_city_listview, "江苏省-南京市");
        assertEquals("请精确到区\\县后提交", ShadowToast.getTextOfLatestToast());
        // The refused choice leaves the picker open, so the next tap lands on the same list.
        assertFalse(picker.isFinishing());
        AppRun.clickItem(pick, R.id.selectaddress_city_listview, "上海市-上海市");
        AppRun.resultTo(picker, form);
        assertEquals("上海市", text(form, R.id.cargo_startCity));

        // the loading address comes from my earlier cargo in that city
        AppRun.click(root, R.id.cargo_startCityInfo);
        Activity history = AppRun.next();
        View list = history.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(list).contains("上海市浦东新区张江路100号"));
        // Only addresses from the chosen start city are expected; the Nanjing one must not appear.
        assertFalse(AppRun.texts(list).contains("南京市玄武区中山路1号"));
        AppRun.row(list, R.id.cargoHistoryAddressRv, 0).performClick();
        AppRun.resultTo(history, form);
        assertEquals("上海市浦东新区张江路100号", text(form, R.id.cargo_startCityInfo));

        // the end city found by searching the bundled area list, the whole country's
        AppRun.click(root, R.id.cargo_endCity);
        picker = AppRun.next();
        AppRun.click(picker.getWindow().getDecorView(), R.id.selectaddress_search);
        Activity search = AppRun.next();
        View found = search.getWindow().getDecorView();
        AppRun.type(found, R.id.search_edit, "合肥");
        // Row 3 of the results is a district row, while row 0, tapped next, is city level, so the
        // form gets only province and city.
        assertTrue(AppRun.texts(AppRun.row(found, R.id.search_recycle, 3)).contains("合肥市 蜀山区"));
        AppRun.row(found, R.id.search_recycle, 0).performClick();
        AppRun.resultTo(search, picker);
        AppRun.resultTo(picker, form);
        assertEquals("安徽省-合肥市", text(form, R.id.cargo_endCity));
        // A district needs a full province, city and district pick, and its result replaces the
        // two-part text.
        PublishCargoJobTest.pickCity(form, R.id.cargo_endCity, "安徽省", "合肥市", "蜀山区");
        assertEquals("安徽省-合肥市-蜀山区", text(form, R.id.cargo_endCity));
    }
}
