package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.main.CargoBoardJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J18: publishing cargo from the board (发布货源, 多票联发, 市内找车). */
@RunWith(RobolectricTestRunner.class)
public class PublishCargoJobTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/shipping.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Picks province, city and district in the city picker the form opened. */
    static void pickCity(Activity form, int field, String province, String city, String district) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), field);
        Activity picker = AppRun.next();
        View root = picker.getWindow().getDecorView();
        AppRun.clickItem(root, R.id.selectaddress_prvoce_listview, province);
        AppRun.clickItem(root, R.id.selectaddress_city_listview, city);
        AppRun.clickItem(root, R.id.selectaddress_regon_listview, district);
        AppRun.returnResult(form, picker);
    }

    static void weightAndVolume(Activity form, int field, String weight, String volume) {
        AppRun.click(form.getWindow().getDecorView(), field);
        View dialog = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(dialog, R.id.dialog_cargoinfo_dun, weight);
        AppRun.type(dialog, R.id.dialog_cargoinfo_fang, volume);
        AppRun.click(dialog, R.id.dialog_cargoinfo_ok);
    }

    static void pickupAndDelivery(Activity form) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), R.id.cargo_uploadType);
        Activity types = AppRun.next();
        View root = types.getWindow().getDecorView();
        AppRun.clickText(root, "上门提货");
        AppRun.clickText(root, "送货上门");
        AppRun.click(root, R.id.zhuangxietype_submit_button);
        AppRun.returnResult(form, types);
    }

    @Test
    public void publishingOneCargo() throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_fahuo);
        Activity form = AppRun.next();
        View root = form.getWindow().getDecorView();
        AppRun.clickText(root, "发布货源");

        pickCity(form, R.id.cargo_startCity, "江苏省", "苏州市", "姑苏区");
        pickCity(form, R.id.cargo_endCity, "上海市", "上海市", "浦东新区");
        weightAndVolume(form, R.id.cargo_info, "3", "12");
        pickupAndDelivery(form);
        AppRun.click(root, R.id.cargo_submitLinear);
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cargo = run.server.records("cargo").get(0);
        assertEquals("江苏省-苏州市-姑苏区", cargo.getString("startCity"));
        assertEquals("上海市-上海市-浦东新区", cargo.getString("endCity"));
        assertEquals(3.0, cargo.getDoubleValue("weight"), 0);
        assertEquals(12.0, cargo.getDoubleValue("volume"), 0);
        assertEquals("上门取货", cargo.getString("deliveryType"));
        assertEquals("送货上门", cargo.getString("pickupType"));
        assertTrue(form.isFinishing());
        AppRun.waitFor(() -> AppRun.texts(AppRun.row(board.getWindow().getDecorView(), R.id.xiaoheiban_recycleview, 0)).toString().contains("姑苏区"));
    }
}
