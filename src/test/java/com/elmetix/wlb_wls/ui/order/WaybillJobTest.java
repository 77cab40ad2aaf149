/*
 * Drives the carrier's waybill screens against a fixture server loaded from waybill.json and
 * checks the records it stores. openWaybill logs the carrier in and dismisses the dispatched-order
 * dialog shown at login. It then switches to the carrier list and opens the waybill with the given
 * route text. The two tests about that dialog log in directly and answer it instead. Order 300 is
 * the dispatched order. The 上海 → 武汉 waybill, 301, is used for uploads, the agreement and the
 * appeal. order reads orders back by id, and confirm answers the dialog currently shown.
 */
package com.elmetix.wlb_wls.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.elmetix.wlb_wls.AppRun;
import com.elmetix.wlb_wls.MainActivity;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.ui.xieyi.XieyiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/**
 * The carrier's waybills (运单): a dispatched order accepted or answered with another freight, the vehicle and
 * position; receipts and cargo photos; the transport agreement; an appeal.
 * A tall screen, so that the order list's rows are laid out below the Orders tab's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WaybillJobTest {
    private AppRun run;
    /**
     * Set at each login; openWaybill reads its bottom bar to reach the Orders tab.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("src/test/resources/waybill.json");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Scans the stored orders by id. A missing id throws AssertionError naming it, so the test
     * fails at the lookup.
     */
    private JSONObject order(String id) {
        for (JSONObject o : run.server.records("cargoOrder")) {
            if (id.equals(o.getString("id"))) {
                return o;
            }
        }
        throw new AssertionError("no order " + id);
    }

    /** Logs the carrier in (the dispatched order pops up), opens the Orders tab, its carrier list and a waybill. */
    private Activity openWaybill(String route) throws Exception {
        home = (MainActivity) run.login("13800000010");
        // Login shows a dialog for the dispatched order, and it must be dismissed before the tab
        // bar can be used.
        AppRun.dialog().dismiss();
        home.mainBottombar.getItem(MainActivity.ORDER).performClick();
        AppRun.idle();
        View root = home.getWindow().getDecorView();
        AppRun.clickItemText(root, "承运");
        // The carrier list loads from the server, so the row is clicked only once its route shows.
        // The detail is then awaited until it shows the route too.
        AppRun.waitFor(() -> AppRun.texts(root).contains(route));
        AppRun.clickItemText(root, route);
        Activity info = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(info.getWindow().getDecorView()).contains(route));
        return info;
    }

    /**
     * Clicks 确定 in the dialog currently shown, for actions that ask for confirmation.
     */
    private static void confirm() {
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void acceptADispatchedWaybillThenAddTheVehicleAndReportThePosition() throws Exception {
        Activity info = openWaybill("上海 → 合肥");
        View root = info.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).contains("待承运"));
        // On a waybill awaiting acceptance, orderinfo_pingjia is the accept action. After
        // confirming, the screen shows 运输中 and order 300's status is 1.
        AppRun.click(root, R.id.orderinfo_pingjia);
        assertTrue(AppRun.dialogText().contains("确认同意运费并接单吗"));
        confirm();
        AppRun.waitFor(() -> AppRun.texts(root).contains("运输中"));
        assertEquals(1, order("300").getIntValue("status"));

        // The bind-vehicle button is visible after acceptance, and binding a vehicle hides it.
        assertTrue(info.findViewById(R.id.orderinfo_bindcar).isShown());
        AppRun.click(root, R.id.orderinfo_bindcar);
        View car = AppRun.dialog().getWindow().getDecorView();
        // The four-character plate 沪A12 is refused by toast. The seven-character 沪A12345 then
        // passes, reusing the phone typed before.
        AppRun.type(car, R.id.bindcar_number, "沪A12");
        AppRun.type(car, R.id.bindcar_phone, "13700000000");
        AppRun.click(car, R.id.bindcar_confirm);
        assertEquals("车牌号不正确", ShadowToast.getTextOfLatestToast());
        AppRun.type(car, R.id.bindcar_number, "沪A12345");
        AppRun.click(car, R.id.bindcar_confirm);
        confirm();
        AppRun.waitFor(() -> !info.findViewById(R.id.orderinfo_bindcar).isShown());
        assertEquals("沪A12345", order("300").getString("vehiclePlateNumber"));
        assertEquals("13700000000", order("300").getString("vehiclePhone"));

        AppRun.click(root, R.id.orderinfo_uploadadd);
        View position = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(position, R.id.senddinwei_address, "安徽省合肥市蜀山区");
        AppRun.type(position, R.id.senddinwei_memo, "明早到");
        AppRun.click(position, R.id.senddinwei_confirm);
        // Reporting the position needs no confirm dialog, so the test waits for the server's
        // cargoLocation record.
        AppRun.waitFor(() -> !run.server.records("cargoLocation").isEmpty());
        JSONObject at = run.server.records("cargoLocation").get(0);
        assertEquals("300", at.getString("orderId"));
        assertEquals("安徽省合肥市蜀山区", at.getString("address"));
        assertEquals("明早到", at.getString("memo"));
    }

    // The keyboard's action key (done) in the position dialog's address field
    @Test
    public void theKeyboardsDoneKeyInThePositionsAddressLeavesTheDialogToSend() throws Exception {
        Activity info = openWaybill("上海 → 武汉");
        AppRun.click(info.getWindow().getDecorView(), R.id.orderinfo_uploadadd);
        View position = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(position, R.id.senddinwei_address, "湖北省武汉市江汉区");
        ((TextView) position.findViewById(R.id.senddinwei_address)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // After the done action the dialog is still open, and its confirm still sends the typed
        // address.
        AppRun.idle();
        AppRun.click(position, R.id.senddinwei_confirm);
        AppRun.waitFor(() -> !run.server.records("cargoLocation").isEmpty());
        assertEquals("湖北省武汉市江汉区", run.server.records("cargoLocation").get(0).getString("address"));
    }

    @Test
    public void aDispatchedOrderCanBeAnsweredWithAnotherFreight() throws Exception {
        home = (MainActivity) run.login("13800000010");
        View popup = AppRun.dialog().getWindow().getDecorView();
        // The login dialog offers both answers: accept the freight, or change it.
        assertTrue(AppRun.texts(popup).contains("同意运费并接单"));
        AppRun.clickItemText(popup, "修改运费");
        View freight = AppRun.dialog().getWindow().getDecorView();
        AppRun.type(freight, R.id.updateyunfei_money, "3500");
        AppRun.click(freight, R.id.updateyunfei_confirm);
        // A new freight without a note is refused by toast; the note typed next lets it through.
        assertEquals("请填写备注", ShadowToast.getTextOfLatestToast());
        AppRun.type(freight, R.id.updateyunfei_beizhu, "需要两个司机");
        AppRun.click(freight, R.id.updateyunfei_confirm);
        // Answering with another freight sets status 4, stores the offer as offerFreight and
        // stores the note as refuseReason.
        AppRun.waitFor(() -> order("300").getIntValue("status") == 4);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 3500 and 3500.00 would not be equal.
        assertEquals(0, new BigDecimal("3500").compareTo(order("300").getBigDecimal("offerFreight")));
        assertEquals("需要两个司机", order("300").getString("refuseReason"));
    }

    @Test
    public void aFreightOfOnlyADecimalPointIsAskedForAgain() throws Exception {
        home = (MainActivity) run.login("13800000010");
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "修改运费");
        Dialog freight = AppRun.dialog();
        AppRun.type(freight.getWindow().getDecorView(), R.id.updateyunfei_money, ".");
        AppRun.click(freight.getWindow().getDecorView(), R.id.updateyunfei_confirm);
        // A lone decimal point is treated as an empty amount, and the dialog stays open.
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(freight.isShowing());
    }

    @Test
    public void uploadReceiptsAndCargoPhotos() throws Exception {
        // Storage and camera are granted up front, so the picker opens without a permission
        // prompt.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity info = openWaybill("上海 → 武汉");
        AppRun.click(info.getWindow().getDecorView(), R.id.orderinfo_huidan);
        Activity receipts = AppRun.next();
        View root = receipts.getWindow().getDecorView();
        AppRun.waitFor(() -> AppRun.texts(root).contains("上海 → 武汉"));
        AppRun.click(root, R.id.toolbar_bianji);
        // Submitting with no receipt image is refused with a dialog.
        assertTrue(AppRun.dialogText().contains("每票货源请至少上传一张回单图片"));
        AppRun.dialog().dismiss();
        AppRun.click(root, R.id.huidan_image);
        AppRun.pickImage(receipts);
        AppRun.click(root, R.id.toolbar_bianji);
        AppRun.clickItemText(AppRun.dialog().getWindow().getDecorView(), "确定提交");
        AppRun.waitFor(receipts::isFinishing);
        // The receipt's sourceId is 103, not the waybill id, and it holds the single picked image.
        JSONObject receipt = run.server.records("cargoOrderReceipt").get(0);
        assertEquals("103", receipt.getString("sourceId"));
        assertEquals(1, receipt.getJSONArray("receiptList").size());

        // Opens the waybill's cargo photo gallery, whose image_commit button leads to the upload
        // form.
        AppRun.click(info.getWindow().getDecorView(), R.id.include_zhidin_look);
        Activity gallery = AppRun.next();
        AppRun.click(gallery.getWindow().getDecorView(), R.id.image_commit);
        Activity upload = AppRun.next();
        View form = upload.getWindow().getDecorView();
        AppRun.click(form, R.id.huidan_image);
        AppRun.pickImage(upload);
        AppRun.type(form, R.id.cargo_image_memo, "已装车");
        AppRun.click(form, R.id.cargo_image_upload);
        AppRun.waitFor(upload::isFinishing);
        // Once the form finishes, the gallery shows the new memo, and the image record targets
        // waybill 301.
        AppRun.waitFor(() -> AppRun.texts(gallery.getWindow().getDecorView()).contains("已装车"));
        assertEquals("301", run.server.records("cargoImage").get(0).getString("targetId"));
    }

    @Test
    public void signTheTransportAgreement() throws Exception {
        Activity info = openWaybill("上海 → 武汉");
        AppRun.click(info.getWindow().getDecorView(), R.id.orderinfo_xieyibtn);
        Activity agreement = AppRun.next();
        assertEquals(XieyiActivity.class, agreement.getClass());
        View root = agreement.getWindow().getDecorView();
        // The agreement text loads from the server, and the accept button stays disabled until the
        // checkbox is ticked.
        AppRun.waitFor(() -> AppRun.texts(root).contains("运输编号:20261201301"));
        assertFalse(agreement.findViewById(R.id.xieyi_align).isEnabled());
        AppRun.click(root, R.id.xieyi_checkbox);
        AppRun.click(root, R.id.xieyi_align);
        confirm();
        // Signing sets the contract's status to 2 and hides the accept button.
        AppRun.waitFor(() -> run.server.records("cargoContract").get(0).getIntValue("status") == 2);
        AppRun.waitFor(() -> !agreement.findViewById(R.id.xieyi_align).isShown());
    }

    @Test
    public void appealAnOrder() throws Exception {
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = openWaybill("上海 → 武汉");
        AppRun.click(info.getWindow().getDecorView(), R.id.toolbar_bianji);
        AppRun.clickItemText(AppRun.popup(), "申诉");
        Activity appeal = AppRun.next();
        View root = appeal.getWindow().getDecorView();
        // An empty appeal is refused before anything is sent.
        AppRun.click(root, R.id.shensu_submit);
        assertTrue(AppRun.dialogText().contains("请填写申诉内容"));
        AppRun.dialog().dismiss();
        AppRun.type(root, R.id.fankui_content, "货主未按约定时间装货");
        AppRun.click(root, R.id.huidan_image);
        AppRun.pickImage(appeal);
        AppRun.click(root, R.id.shensu_submit);
        confirm();
        AppRun.waitFor(appeal::isFinishing);
        JSONObject sent = run.server.records("cargoOrderAppeal").get(0);
        assertEquals("301", sent.getString("sourceId"));
        assertEquals("货主未按约定时间装货", sent.getString("content"));
        // The picked image is stored as a file record whose belongTo is the appeal's id.
        assertEquals(sent.getString("id"), run.server.records("file").get(0).getString("belongTo"));

        // After submitting, another screen opens that shows the appeal's content.
        Activity status = AppRun.next();
        AppRun.waitFor(() -> AppRun.texts(status.getWindow().getDecorView()).contains("货主未按约定时间装货"));
    }
}
