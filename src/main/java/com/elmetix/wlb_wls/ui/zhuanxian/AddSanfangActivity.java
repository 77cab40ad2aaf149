/*
 * Lets the user create or edit a third-party route entry made of a start city, a destination and a
 * set of transport-type tags. onCreate binds views, then initData loads the preset tags and
 * province name lists, init builds the tag grid over the shared typeList, and request fetches any
 * saved record. A found record fills warehouseQueryResponse, which switches the screen to edit
 * mode. The start city comes back from a separate address screen through onActivityResult, and the
 * destination comes from an in-place picker over endaddressArr. Submitting joins the selected tags
 * with ';' and sends them to create or save, depending on whether an id was copied from the loaded
 * record.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okrx.RxAdapter;
import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.SanfangTypeAdapter;
import com.elmetix.wlb_wls.event.TabChangeEvent;
import com.elmetix.wlb_wls.event.ZhuanxianEvent;
import com.elmetix.wlb_wls.moudle.Address;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.moudle.newmoudle.request.WarehouseRequest;
import com.elmetix.wlb_wls.moudle.newmoudle.response.WarehouseQueryResponse;
import com.elmetix.wlb_wls.moudle.url.ApiRequest;
import com.elmetix.wlb_wls.moudle.url.ApiResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.ui.huoyuan.SelectAddressActivity;
import com.elmetix.wlb_wls.util.GetAddress;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.WarehouseTypeEnum;
import com.elmetix.wlb_wls.util.url.StringConvertVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class AddSanfangActivity extends BaseRxDetailActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.addsanfang_startAddress)
    TextView addsanfangStartAddress;
    @BindView(R.id.addsanfang_endAddress)
    TextView addsanfangEndAddress;
    @BindView(R.id.addsanfang_text)
    EditText addsanfangText;
    @BindView(R.id.addsanfang_recycler)
    RecyclerView addsanfangRecycler;
    @BindView(R.id.addsanfang_subtext)
    TextView addsanfangSubtext;

    /**
     * Rebuilt on every destination tap, so it always preselects the current destination text.
     */
    OptionsPickerView pvOptions;


    /**
     * Parallel to startaddressList and endaddressList: index i in each array is the name of
     * element i in its list, so a picker index maps straight to a list entry.
     */
    private String[] startaddressArr;
    private String[] endaddressArr;
    List<Address> startaddressList;
    List<Address> endaddressList;
    /**
     * Full start address sent to the server; the TextView shows only a shortened form, so submit
     * reads this field and not the view.
     */
    String startAddr;
    String endAddr;
    /**
     * Preset tags from resources; typeList begins with these entries in the same order, which
     * checkInsert relies on when it maps a label to a position.
     */
    String[] typeArr;
    private List<Beizhu> typeList = new ArrayList<>();
    SanfangTypeAdapter adapter;

    /**
     * Null means create mode; non-null means a saved record was loaded and the screen edits it.
     */
    WarehouseQueryResponse warehouseQueryResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsanfang);
        // Must run before initData, which may already set text on addsanfangStartAddress.
        ButterKnife.bind(this);
        initData();
        init();
        // Runs last because its success handler calls checkInsert and the adapter, which initData
        // and init have set up.
        request();
    }

    public void init() {
        toolbarTitle.setText("快运物流");
        initToolBar(toolbar);
        // Four tags per row.
        addsanfangRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        addsanfangRecycler.setHasFixedSize(true);
        // The adapter holds the same typeList instance, so later changes to the list show up only
        // after notifyDataSetChanged.
        adapter = new SanfangTypeAdapter(this, typeList);
        addsanfangRecycler.setAdapter(adapter);
    }

    public void initData() {
        typeArr = getResources().getStringArray(R.array.sanfangtype);
        for (String str : typeArr) {
            typeList.add(new Beizhu(str));
        }
        // Without a located province, both lists are built with an empty province and the start
        // address stays blank until the user picks one.
        if (App.getIntence().getBdLocation() == null || TextUtils.isEmpty(App.getIntence().getBdLocation().getAddress().province)) {
            startaddressList = GetAddress.getProvice(this, "", 0);
            endaddressList = GetAddress.getProvice(this, "", 1);
        } else {
            // Joins the located province, city and district as "province-city-district" and
            // resolves that through Utils.getLocalAddress into startAddr.
            String str = App.getIntence().getBdLocation().getProvince() + "-" + App.getIntence().getBdLocation().getCity() + "-" + App.getIntence().getBdLocation().getDistrict();
            startAddr = Utils.getLocalAddress(this, str, false);
            addsanfangStartAddress.setText(Utils.getResertAddress(startAddr));
            // Both lists get the same province; only the last argument differs between them.
            startaddressList = GetAddress.getProvice(this, App.getIntence().getBdLocation().getAddress().province, 0);
            endaddressList = GetAddress.getProvice(this, App.getIntence().getBdLocation().getAddress().province, 1);
        }
        // Arrays are sized from the lists so that every list entry has a name slot.
        startaddressArr = new String[startaddressList.size()];
        endaddressArr = new String[endaddressList.size()];

        for (int i = 0; i < startaddressList.size(); i++) {
            startaddressArr[i] = startaddressList.get(i).getName();
        }
        for (int i = 0; i < endaddressList.size(); i++) {
            endaddressArr[i] = endaddressList.get(i).getName();
        }

    }

    /**
     * Looks for an exact label match in typeList. A match is checked and added to the selects
     * without duplication, unless five are already selected, in which case a toast is shown. A
     * label with no match is appended: checked if there is room, unchecked otherwise. Example:
     * with four selected, a new label is appended checked (five selected); a sixth new label is
     * appended unchecked.
     */
    public void checkType(String data) {
        boolean b = false;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).getBeizhuStr().equals(data)) {
                if (adapter.getSelects().size() < 5) {
                    typeList.get(i).setChecked(true);
                    if (!adapter.getSelects().contains(data)) {
                        adapter.getSelects().add(data);
                    }
                } else {
                    showToast("最多选择5个运输种类");
                }
                // Marks the label as found so it is not also appended as a new tag.
                b = true;
                break;
            }
        }
        //创建新标签
        if (!b) {
            if (adapter.getSelects().size() < 5) {
                typeList.add(new Beizhu(data, true));
                adapter.getSelects().add(data);
            } else {
                typeList.add(new Beizhu(data));
            }
        }
    }

    //显示选中按钮
    public void checkInsert(String[] datas) {
        // A preset label is found by its index in typeArr, which equals its position in typeList.
        // Other labels are appended already checked. Every entry of datas is added to the selects
        // as given, without the five-tag check used in checkType.
        List<String> local = Arrays.asList(typeArr);
        for (String str : datas) {
            if (local.contains(str)) {
                int pos = local.indexOf(str);
                typeList.get(pos).setChecked(true);
            } else {
                typeList.add(new Beizhu(str, true));
            }
            adapter.getSelects().add(str);
        }

    }

    @OnClick({R.id.finish, R.id.addsanfang_startaddress_rela, R.id.addsanfang_endaddress_rela, R.id.addsanfang_addtext, R.id.addsanfang_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.addsanfang_startaddress_rela: {
                Intent i = new Intent(this, SelectAddressActivity.class);
                i.putExtra("title", "选择起始地");
                // The chosen address comes back in onActivityResult, which stores it in startAddr.
                startActivityForResult(i, 104);
                break;
            }
            case R.id.addsanfang_endaddress_rela: {
                // Single-level picker. It opens at the index of the current destination text
                // through getPosition, which is 0 when the text is empty or not found, and the
                // chosen name is written back to the destination view.
                pvOptions = new OptionsPickerBuilder(AddSanfangActivity.this, (options1, option2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    addsanfangEndAddress.setText(endaddressArr[options1]);
                }).setTitleText("目的地")
                        .setDividerColor(ContextCompat.getColor(this, R.color.black))
                        .setTextColorCenter(ContextCompat.getColor(this, R.color.black1))//设置选中项的颜色
                        .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this, R.color.tab_unselect))//取消按钮文字颜色
                        .setContentTextSize(20)//内容文字大小
                        .setSelectOptions(getPosition(addsanfangEndAddress.getText().toString(), endaddressArr))
                        .build();
                pvOptions.setPicker(Arrays.asList(endaddressArr));

                pvOptions.show();
                break;
            }
            case R.id.addsanfang_addtext:
                // Empty input only shows a prompt. Otherwise the tag is added, the keyboard is
                // hidden and the field is cleared.
                String str = addsanfangText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    showDialog("请输入运输种类");
                } else {
                    checkType(str);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(addsanfangText.getWindowToken(), 0);
                    addsanfangText.setText("");
                    // checkType changes typeList and the selects directly, so the grid must be
                    // redrawn.
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.addsanfang_sub:
                //发布逻辑
                String startName = startAddr;
                String endName = addsanfangEndAddress.getText().toString();
                if (TextUtils.isEmpty(startName)) {
                    showDialog("请选择始发地");
                } else if (TextUtils.isEmpty(endName)) {
                    showDialog("请选择目的地");
                } else if (adapter.getSelects().size() == 0) {
                    showDialog("请选择运输种类");
                } else {
                    // The confirmation text depends on whether a saved record was loaded.
                    String content = warehouseQueryResponse == null ? "确定发布吗" : "确定修改吗";
                    new MaterialDialog.Builder(this)
                            .title("温馨提示")
                            .content(content)
                            .contentColorRes(R.color.black)
                            .positiveText("确定")
                            .negativeText("取消").onPositive((dialog, which) -> {
                        dialog.cancel();
                        // Joins the selects with ';' and no trailing separator. For example, [A,
                        // B, C] becomes "A;B;C", which request splits back on ';' when the record
                        // is reloaded.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < adapter.getSelects().size(); i++) {
                            if (i == adapter.getSelects().size() - 1) {
                                sb.append(adapter.getSelects().get(i));
                            } else {
                                sb.append(adapter.getSelects().get(i) + ";");
                            }
                        }
                        WarehouseRequest warehouseRequest = new WarehouseRequest();
                        warehouseRequest.setStartCity(startName);
                        warehouseRequest.setEndCity(endName);
                        warehouseRequest.setLabel(sb.toString());
                        warehouseRequest.setType(WarehouseTypeEnum.Third_Party.getCode());
                        // The id is copied only in edit mode; requestAdd uses its presence to
                        // choose the endpoint.
                        if (warehouseQueryResponse != null) {
                            warehouseRequest.setId(warehouseQueryResponse.getId());
                        }
                        requestAdd(warehouseRequest);
                    }).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result updates the start city. The full address is kept in startAddr
        // and a shortened form is displayed.
        if (Activity.RESULT_OK == resultCode) {
            startAddr = data.getStringExtra("address");
            addsanfangStartAddress.setText(Utils.removeOtherCity(startAddr));
        }
    }

    /**
     * 获取标签所在位置
     */
    public int getPosition(String text, String[] arr) {
        // Returns the index of the first exact match. It returns 0 when text is empty or has no
        // match, so the picker then opens on the first entry.
        List<String> list = Arrays.asList(arr);
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        int pos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (text.equals(list.get(i))) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    public void request() {
        ApiRequest apiRequest = new ApiRequest();
        // Sends an empty request. Results are observed on the main thread because the handler
        // writes to views, and addSubscribe registers the subscription with the base activity.
        addSubscribe(getRequest(apiRequest, "/api/v1/warehouse/get").getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            Log.i("hgj", s);
            ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<WarehouseQueryResponse>>() {
            });
            // A record counts as found only when message is empty and data is present. A failed
            // call closes the screen instead of leaving it in create mode.
            if (TextUtils.isEmpty(apiResponse.getMessage()) && apiResponse.getData() != null) {
                addsanfangSubtext.setText("修改发布");
                warehouseQueryResponse = (WarehouseQueryResponse) apiResponse.getData();
                startAddr = warehouseQueryResponse.getStartCity();
                addsanfangStartAddress.setText(Utils.removeOtherCity(warehouseQueryResponse.getStartCity()));
                addsanfangEndAddress.setText(warehouseQueryResponse.getEndCity());
                // Splits the stored label on ';', mirroring how submit joins the selected tags.
                checkInsert(warehouseQueryResponse.getLabel().split(";"));
                adapter.notifyDataSetChanged();

            }
        }, e -> {
            e.printStackTrace();
            showToast("加载失败");
            finish();
        }));
    }

    public void requestAdd(WarehouseRequest request) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setData(request);
        // An empty id means a new entry, so it goes to create; otherwise it goes to save.
        String url = TextUtils.isEmpty(request.getId()) ? "/api/v1/warehouse/create" : "/api/v1/warehouse/save";
        addSubscribe(getRequest(apiRequest, url).getCall(StringConvertVo.create(), RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(() -> {
            showLoading();
        }).subscribe(s -> {
            dismissLoading();
            Log.i("hgj", s);
            ApiResponse apiResponse = JSON.parseObject(s, new TypeReference<ApiResponse<Object>>() {
            });
            // An empty message means success. TabChangeEvent is posted only for a new entry,
            // ZhuanxianEvent for both cases, and then the screen closes. A non-empty message is
            // shown in a dialog and the screen stays open, so the user can retry.
            if (TextUtils.isEmpty(apiResponse.getMessage())) {
                if (TextUtils.isEmpty(request.getId())) {
                    EventBus.getDefault().post(new TabChangeEvent());
                    showToast("发布成功");
                } else {
                    showToast("修改成功");
                }
                EventBus.getDefault().post(new ZhuanxianEvent());
                finish();
            } else {
                showDialog(apiResponse.getMessage());
            }
        }, e -> {
            dismissLoading();
            e.printStackTrace();
            showDialog(e);
        }));
    }
}
