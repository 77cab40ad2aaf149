/*
 * Fills and submits the cargo publish form from the board in three modes: single city cargo,
 * multi-ticket, and with a designated carrier. It checks what reaches the server's cargo and order
 * records. The static helpers open the child screens the form launches and hand each result back
 * to the form; other test classes in this package reuse them. These screens are the city picker,
 * the weight pad dialog, the pickup and delivery screen and the add-ticket screen. The form must
 * be opened with openForm, or an equal wait, before its fields are used.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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

/** Publishing cargo from the board (发布货源, 多票联发, 市内找车). */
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
        // The result goes back to the form passed in, which must be the screen whose field opened
        // this picker.
        AppRun.resultTo(picker, form);
    }

    /**
     * Opens the weight pad dialog from the given field, types weight and volume into its two boxes
     * and confirms; it does not check that the dialog accepted them.
     */
    static void weightAndVolume(Activity form, int field, String weight, String volume) {
        AppRun.click(form.getWindow().getDecorView(), field);
        View dialog = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(dialog, R.id.dialog_cargoinfo_dun, weight);
        AppRun.type(dialog, R.id.dialog_cargoinfo_fang, volume);
        AppRun.click(dialog, R.id.dialog_cargoinfo_ok);
    }

    /**
     * Selects door pickup and door delivery on the loading type screen and returns that choice to
     * the form.
     */
    static void pickupAndDelivery(Activity form) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), R.id.cargo_uploadType);
        Activity types = AppRun.next();
        View root = types.getWindow().getDecorView();
        AppRun.clickItemText(root, "上门提货");
        AppRun.clickItemText(root, "送货上门");
        AppRun.click(root, R.id.zhuangxietype_submit_button);
        AppRun.resultTo(types, form);
    }

    static Activity openForm(AppRun run) throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_fahuo);
        Activity form = AppRun.next();
        AppRun.later(300); // the form picks its default tab a moment after it opens
        return form;
    }

    /** Adds one ticket of a multi-ticket cargo through the add-ticket screen. */
    static void addTicket(Activity form, int button, String[] from, String[] to, String weight) throws Exception {
        AppRun.click(form.getWindow().getDecorView(), button);
        Activity ticket = AppRun.next();
        // The ticket screen has its own start, end and weight fields, so the shared helpers are
        // pointed at it instead of the form; volume is always 5.
        pickCity(ticket, R.id.muiltcargo_startCity, from[0], from[1], from[2]);
        pickCity(ticket, R.id.muiltcargo_endCity, to[0], to[1], to[2]);
        weightAndVolume(ticket, R.id.muiltcargo_info, weight, "5");
        AppRun.click(ticket.getWindow().getDecorView(), R.id.muiltcargo_submit);
        AppRun.resultTo(ticket, form);
    }

    @Test
    public void publishingACityCargo() throws Exception {
        Activity board = CargoBoardJobTest.openBoard(run);
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_fahuo);
        Activity form = AppRun.next();
        AppRun.later(300);
        View root = form.getWindow().getDecorView();
        // Switches to the in-city tab before filling it.
        AppRun.clickItemText(root, "市内找车");

        pickCity(form, R.id.cargo_startCity, "江苏省", "苏州市", "姑苏区");
        pickCity(form, R.id.cargo_endCity, "江苏省", "苏州市", "吴中区");
        weightAndVolume(form, R.id.cargo_info, "3", "12");
        pickupAndDelivery(form);
        AppRun.click(root, R.id.cargo_save); // 保存为常发货源
        AppRun.click(root, R.id.cargo_submitLinear);
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cargo = run.server.records("cargo").get(0);
        assertEquals("江苏省-苏州市-姑苏区", cargo.getString("startCity"));
        assertEquals("江苏省-苏州市-吴中区", cargo.getString("endCity"));
        assertEquals(3.0, cargo.getDoubleValue("weight"), 0);
        assertEquals(12.0, cargo.getDoubleValue("volume"), 0);
        assertEquals("上门取货", cargo.getString("deliveryType"));
        assertEquals("送货上门", cargo.getString("pickupType"));
        assertEquals(2, cargo.getIntValue("guaranteedType"));
        // A successful post closes the form, so the board's publish button can be tapped again
        // below.
        assertTrue(form.isFinishing());

        // the next cargo starts from the saved template
        AppRun.click(board.getWindow().getDecorView(), R.id.xiaoheiban_fahuo);
        Activity again = AppRun.next();
        AppRun.later(300);
        AppRun.click(again.getWindow().getDecorView(), R.id.cargo_quick);
        Activity templates = AppRun.next();
        View list = templates.getWindow().getDecorView();
        // The saved template is listed by city and district, start then end.
        AppRun.waitFor(() -> AppRun.texts(list).contains("苏州市 姑苏区 → 苏州市 吴中区"));
        AppRun.clickItem(list, R.id.changfa_listview, "3吨 12方 配货 车型不限");
        AppRun.resultTo(templates, again);
        // The 3 and 12 typed earlier come back formatted as 3.0 and 12.0, with a full-width space
        // between them.
        assertEquals("3.0 吨　12.0 方", ((android.widget.TextView) again.findViewById(R.id.cargo_info)).getText().toString());
        assertEquals("苏州市 吴中区", ((android.widget.TextView) again.findViewById(R.id.cargo_endCity)).getText().toString());
    }

    @Test
    public void publishingAMultiTicketCargo() throws Exception {
        Activity form = openForm(run);
        View root = form.getWindow().getDecorView();
        // Switches to the multi-ticket tab before adding tickets.
        AppRun.clickItemText(root, "多票联发");

        addTicket(form, R.id.cargo_addDuopiaoCardView1, new String[]{"江苏省", "南京市", "玄武区"}, new String[]{"浙江省", "杭州市", "西湖区"}, "2");
        AppRun.click(root, R.id.cargo_submitLinear);
        // One ticket is refused because a multi-ticket cargo needs at least 2, so the second card
        // is filled before the real submit.
        assertTrue(AppRun.dialogText().contains("多票联运最少2票货源"));
        AppRun.dialogClick("我知道了");

        addTicket(form, R.id.cargo_addDuopiaoCardView2, new String[]{"江苏省", "南京市", "秦淮区"}, new String[]{"山东省", "济南市", "历下区"}, "4");
        AppRun.click(root, R.id.cargo_submitLinear);
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cargo = run.server.records("cargo").get(0);
        assertTrue(cargo.getBooleanValue("multiple"));
        // Both tickets become children of one cargo record in the order added; child 1 is the
        // Nanjing to Jinan ticket with weight 4.
        assertEquals(2, cargo.getJSONArray("childList").size());
        assertEquals("山东省-济南市-历下区", cargo.getJSONArray("childList").getJSONObject(1).getString("endCity"));
        assertEquals(4.0, cargo.getJSONArray("childList").getJSONObject(1).getDoubleValue("weight"), 0);
    }

    @Test
    public void publishingWithADesignatedCarrier() throws Exception {
        Activity form = openForm(run);
        View root = form.getWindow().getDecorView();
        pickCity(form, R.id.cargo_startCity, "江苏省", "苏州市", "虎丘区");
        pickCity(form, R.id.cargo_endCity, "上海市", "上海市", "黄浦区");
        weightAndVolume(form, R.id.cargo_info, "1.5", "6");
        pickupAndDelivery(form);

        // Choosing a carrier from inside the form publishes and orders in one step, so both a
        // cargo record and an order record are checked.
        AppRun.click(root, R.id.cargo_zhidin);
        Activity carriers = AppRun.next();
        View list = carriers.getWindow().getDecorView();
        AppRun.type(list, R.id.zhidin_edit, "王司机");
        AppRun.click(list, R.id.zhidin_search);
        AppRun.waitFor(() -> AppRun.texts(list).toString().contains("苏E12345"));
        AppRun.click(AppRun.row(list, R.id.zhidin_recycle, 0), R.id.zhidin_submit);
        View deposit = AppRun.dialog().getWindow().getDecorView();
        ((CheckBox) deposit.findViewById(R.id.zhidin_checkbox)).setChecked(true);
        // No deposit is typed here; only the terms box is checked before confirming.
        AppRun.click(deposit, R.id.zhidin_confirm);
        AppRun.dialogClick("确定");

        AppRun.waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cargo = run.server.records("cargo").get(0);
        JSONObject order = run.server.records("cargoOrder").get(0);
        assertEquals("江苏省-苏州市-虎丘区", cargo.getString("startCity"));
        // The order points at the new cargo's id and carries the 1.5 ton weight from the form.
        assertEquals(cargo.getString("id"), order.getString("cargoId"));
        assertEquals("602", order.getString("shipperId"));
        assertEquals(1.5, order.getDoubleValue("weight"), 0);
    }

    @Test
    public void aLoneDotOnTheWeightPadIsNoWeight() throws Exception {
        Activity form = openForm(run);
        AppRun.click(form.getWindow().getDecorView(), R.id.cargo_info);
        // The dialog is kept so it can be checked as still showing after the refused confirm.
        Dialog pad = AppRun.dialog();
        // Only the decimal point key is pressed, so the weight is a lone dot.
        AppRun.click(pad.getWindow().getDecorView(), R.id.pay_keyboard_dian);
        AppRun.click(pad.getWindow().getDecorView(), R.id.dialog_cargoinfo_ok);
        assertEquals("重量体积必须填写", ShadowToast.getTextOfLatestToast());
        assertTrue(pad.isShowing());
    }

    @Test
    public void theFormChecksItsInput() throws Exception {
        Activity form = openForm(run);
        View root = form.getWindow().getDecorView();
        // it opens on 发布货源: the submit row says so, and every field and button shows its word
        assertTrue(AppRun.texts(form.findViewById(R.id.cargo_submitLinear)).contains("发布\n货源"));
        // Each listed field must have a non-empty hint while still blank.
        for (int id : new int[]{R.id.cargo_startCity, R.id.cargo_startCityInfo, R.id.cargo_endCity, R.id.cargo_endCityInfo,
                R.id.cargo_info, R.id.cargo_name, R.id.cargo_uploadType}) {
            assertFalse(((TextView) form.findViewById(id)).getHint().toString().isEmpty());
        }
        assertEquals("添加货源", ((TextView) form.findViewById(R.id.cargo_addDuopiaoCardView1)).getText().toString());
        // Selects the 发布货源 tab explicitly even though the form opened on it.
        AppRun.clickItemText(root, "发布货源");

        AppRun.click(root, R.id.cargo_submitLinear);
        // With nothing filled, the first complaint is the missing loading address. The checks then
        // run in form order: weight next, and pickup and delivery last.
        assertTrue(AppRun.dialogText().contains("请选择装货地址"));
        AppRun.dialogClick("我知道了");

        pickCity(form, R.id.cargo_startCity, "江苏省", "苏州市", "姑苏区");
        pickCity(form, R.id.cargo_endCity, "上海市", "上海市", "浦东新区");
        AppRun.click(root, R.id.cargo_submitLinear);
        assertTrue(AppRun.dialogText().contains("请填写重量"));
        AppRun.dialogClick("我知道了");

        // the weight pad refuses an empty volume and a weight over 999
        AppRun.click(root, R.id.cargo_info);
        View pad = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(pad, R.id.dialog_cargoinfo_dun, "3");
        // Weight 3 with no volume is refused with a toast, and the same pad takes the next typing.
        AppRun.click(pad, R.id.dialog_cargoinfo_ok);
        assertEquals("重量体积必须填写", ShadowToast.getTextOfLatestToast());
        AppRun.type(pad, R.id.dialog_cargoinfo_dun, "1000");
        AppRun.type(pad, R.id.dialog_cargoinfo_fang, "2");
        // 1000 is over the 999 ton limit; retyping 3 with the volume 2 still in place is accepted.
        AppRun.click(pad, R.id.dialog_cargoinfo_ok);
        assertEquals("重量不能超过999吨", ShadowToast.getTextOfLatestToast());
        AppRun.type(pad, R.id.dialog_cargoinfo_dun, "3");
        AppRun.click(pad, R.id.dialog_cargoinfo_ok);

        AppRun.click(root, R.id.cargo_submitLinear);
        assertTrue(AppRun.dialogText().contains("请选择提送方式"));
        // The record count is still 3, so none of the refused submits reached the server.
        assertEquals(3, run.server.records("cargo").size());
    }
}
