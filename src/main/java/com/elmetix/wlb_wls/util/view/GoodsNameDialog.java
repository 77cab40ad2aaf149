/*
 * Bottom sheet that reports one cargo name to the GoodsSelectInterFace listener and then closes.
 * Names come from the fixed list, the saved history or the text box. A confirmed typed name that
 * is new goes to the front of the history, and the history is written back to shared prefs. A
 * delete tap on a history cell removes the entry and rewrites the prefs at once.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.goods.GoodsAdapter;
import com.elmetix.wlb_wls.adapter.goods.GoodsHistoryAdapter;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet for the cargo name: pick a common name, a recently typed one, or type a new one.
 * Typed names are kept newest first, at most 4, as a JSON array under "goods"/"data" in shared
 * prefs. Uses the goods_view layout, like PhoneTypeDialog.
 */
public class GoodsNameDialog extends Dialog {
    private static final String[] GOODS = {"日用品", "食品饮料", "建材", "机械设备", "家具家电", "电子产品",
            "服装鞋帽", "农副产品", "化工原料", "钢材", "纸制品", "其他"};
    /**
     * Fixed-size list view over GOODS; it is only read.
     */
    private final List<String> goodsList = Arrays.asList(GOODS);
    /**
     * Replaced in onCreate by the parsed prefs value when one is stored; otherwise it stays an
     * empty list.
     */
    private List<String> goodsHistoryList = new ArrayList<>();
    private GoodsSelectInterFace goodsSelectInterFace;

    public GoodsNameDialog(Activity context) {
        super(context, R.style.BottomDialogStyle);
        Window window = getWindow();
        // The window is set up in the constructor. It is full width and anchored to the bottom,
        // ADJUST_PAN makes the keyboard pan the sheet rather than resize it, and no decor padding
        // lets the sheet reach the screen edges.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.goods_view, null);
        MyGridView goodsGrid = view.findViewById(R.id.goods_grid);
        MyGridView goodsHistoryGrid = view.findViewById(R.id.goodshistory_grid);
        EditText goodsEdit = view.findViewById(R.id.goods_edit);
        goodsEdit.setHint("货物名称最多10个字");
        // Replaces any filters from the layout, so the box takes at most 10 characters.
        goodsEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        setContentView(view);

        String stored = SharedPrefsUtil.getValue(getContext(), "goods", "data", "");
        if (!TextUtils.isEmpty(stored)) goodsHistoryList = JSON.parseArray(stored, String.class);
        // Visibility is decided once here, from the history as loaded.
        goodsHistoryGrid.setVisibility(goodsHistoryList.isEmpty() ? View.GONE : View.VISIBLE);
        GoodsHistoryAdapter historyAdapter = new GoodsHistoryAdapter(getContext(), goodsHistoryList);
        goodsGrid.setAdapter(new GoodsAdapter(getContext(), goodsList));
        goodsHistoryGrid.setAdapter(historyAdapter);
        goodsGrid.setSelector(new ColorDrawable(0));
        goodsHistoryGrid.setSelector(new ColorDrawable(0));
        goodsGrid.setOnItemClickListener((parent, v, position, id) -> select(goodsList.get(position), goodsEdit));
        goodsHistoryGrid.setOnItemClickListener((parent, v, position, id) -> select(goodsHistoryList.get(position), goodsEdit));
        // Item callback of the history adapter, used to remove an entry: the list is rewritten to
        // prefs and the adapter is refreshed with the same list.
        historyAdapter.setItemClickListenser((position, other) -> {
            goodsHistoryList.remove(position);
            SharedPrefsUtil.putValue(getContext(), "goods", "data", JSON.toJSONString(goodsHistoryList));
            historyAdapter.setData(goodsHistoryList);
        });
        view.findViewById(R.id.goods_confim).setOnClickListener(v -> {
            String value = goodsEdit.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                MyToast.toastShow("请填写货物名称", getContext());
                return;
            }
            // A name already in the history stays where it is. Otherwise, at the limit of 4 the
            // last and oldest entry is dropped first, e.g. [A, B, C, D] plus E becomes [E, A, B,
            // C].
            if (!goodsHistoryList.contains(value)) {
                if (goodsHistoryList.size() >= 4) goodsHistoryList.remove(goodsHistoryList.size() - 1);
                goodsHistoryList.add(0, value);
                SharedPrefsUtil.putValue(getContext(), "goods", "data", JSON.toJSONString(goodsHistoryList));
            }
            // The box is cleared before select closes the dialog.
            goodsEdit.setText("");
            select(value, goodsEdit);
        });
    }

    private void select(String name, EditText editText) {
        if (goodsSelectInterFace != null) goodsSelectInterFace.onSelected(name);
        // Every pick path hides the soft keyboard, using the text box's window token, before
        // dismissing.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        dismiss();
    }

    public void setGoodsSelectInterFace(GoodsSelectInterFace goodsSelectInterFace) {
        this.goodsSelectInterFace = goodsSelectInterFace;
    }

    public interface GoodsSelectInterFace {
        void onSelected(String name);
    }
}
