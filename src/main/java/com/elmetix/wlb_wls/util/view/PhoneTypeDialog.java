/*
 * Bottom-anchored dialog for choosing a phone type label in one of three ways: from a fixed
 * string-array resource, from a persisted recent-history list, or by typing up to 6 characters and
 * confirming. Each successful choice goes to the GoodsSelectInterFace callback, after which the
 * keyboard is hidden and the dialog dismissed. The recent list is stored through SharedPrefsUtil
 * under the "phonetype" file and "data" key as a JSON array, newest first and capped at 4 entries.
 * Both confirming and the history adapter's delete callback rewrite it. The constructor configures
 * the window, while onCreate inflates the view and must look up the grids before initData runs,
 * because initData toggles the history grid's visibility.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.goods.GoodsAdapter;
import com.elmetix.wlb_wls.adapter.goods.GoodsHistoryAdapter;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhoneTypeDialog extends Dialog {
    GoodsHistoryAdapter goodsHistoryAdapter;
    /**
     * Upper bound in pixels for the content view's height, set to half the display height and
     * enforced by the layout listener in onCreate.
     */
    private int maxHeight;
    private MyGridView goodsGrid;
    private MyGridView goodsHistoryGrid;
    private EditText goodsEdit;
    private TextView goodsConfim;
    private List<String> goodsList = new ArrayList<>();
    private List<String> goodsHistoryList = new ArrayList<>();
    GoodsSelectInterFace goodsSelectInterFace;

    public PhoneTypeDialog(Activity context) {
        super(context, R.style.BottomDialogStyle);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The result is truncated to int, so a display 1920 pixels high gives 960.
        maxHeight = (int) (context.getWindowManager().getDefaultDisplay().getHeight() * 0.5);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.goods_view, null);
        // After each layout pass, content taller than maxHeight is given fixed FrameLayout params
        // of full width and maxHeight height, so a long list stays within half the screen instead
        // of covering it.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.getHeight();
                if (view.getHeight() > maxHeight) {
                    view.setLayoutParams(new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, maxHeight));
                }
            }
        });
        goodsGrid = (MyGridView) view.findViewById(R.id.goods_grid);
        goodsHistoryGrid = (MyGridView) view.findViewById(R.id.goodshistory_grid);
        goodsEdit = ((EditText) view.findViewById(R.id.goods_edit));
        goodsEdit.setHint("电话类型最多6个字");

        // 最大可输入的字符数是6位数
        goodsEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        goodsConfim = ((TextView) view.findViewById(R.id.goods_confim));
        setContentView(view);
        // initData replaces goodsList and goodsHistoryList with new instances, so it must run
        // before the adapters are created; adapters built earlier would keep the empty initial
        // lists.
        initData();
        goodsGrid.setAdapter(new GoodsAdapter(getContext(), goodsList));
        goodsHistoryGrid.setAdapter(goodsHistoryAdapter = new GoodsHistoryAdapter(getContext(), goodsHistoryList));
        // A fully transparent selector suppresses the default pressed highlight on grid cells.
        goodsGrid.setSelector(new ColorDrawable(0));
        goodsHistoryGrid.setSelector(new ColorDrawable(0));
        goodsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (goodsSelectInterFace != null) {
                    goodsSelectInterFace.onSelected(goodsList.get(position));
                }
                closehideSoftInput(goodsEdit);
                dismiss();
            }
        });

        goodsHistoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (goodsSelectInterFace != null) {
                    goodsSelectInterFace.onSelected(goodsHistoryList.get(position));
                }
                closehideSoftInput(goodsEdit);
                dismiss();

            }
        });

        // Delete callback from a history cell: it removes that entry, rewrites the stored JSON and
        // refreshes the adapter, so the shown list stays in step with storage.
        goodsHistoryAdapter.setItemClickListenser(new ItemClickListenser() {
            @Override
            public void onClick(int position, int other) {
                goodsHistoryList.remove(position);
                SharedPrefsUtil.putValue(getContext(), "phonetype", "data", JSON.toJSONString(goodsHistoryList));
                goodsHistoryAdapter.setData(goodsHistoryList);
            }
        });

        goodsConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast, and the dialog stays open.
                if (TextUtils.isEmpty(goodsEdit.getText().toString())) {
                    MyToast.toastShow("请填写电话类型", getContext());
                } else if (goodsSelectInterFace != null) {
                    final String value = goodsEdit.getText().toString();
                    // A value already in history is neither duplicated nor moved to the front.
                    // Otherwise the oldest entry is dropped once 4 are held, so history [A, B, C,
                    // D] plus a new E becomes [E, A, B, C].
                    if (!goodsHistoryList.contains(value)) {
                        if (goodsHistoryList.size() >= 4) {
                            goodsHistoryList.remove(goodsHistoryList.size() - 1);
                        }
                        goodsHistoryList.add(0, value);
                        SharedPrefsUtil.putValue(getContext(), "phonetype", "data", JSON.toJSONString(goodsHistoryList));
                        // Shown here because initData hides the grid when the stored history
                        // started empty.
                        goodsHistoryGrid.setVisibility(View.VISIBLE);
                        goodsHistoryAdapter.setData(goodsHistoryList);

                    }
                    if (goodsSelectInterFace != null) {
                        goodsSelectInterFace.onSelected(goodsEdit.getText().toString());
                    }
                    // The field is cleared so that a later show of the same dialog starts empty.
                    goodsEdit.setText("");
                    closehideSoftInput(goodsEdit);
                    dismiss();
                }
            }
        });
    }

    /**
     * Loads the fixed choices from the phonetyps array and the stored history. A missing or empty
     * stored value yields a fresh empty list; otherwise fastjson parses the JSON into an
     * ArrayList. The history grid is then shown only when at least one entry exists. Because it
     * reads goodsHistoryGrid, it can only run after onCreate has bound the views.
     */
    public void initData() {
        // Arrays.asList gives a fixed-size list, which is only read by position here.
        goodsList = Arrays.asList(getContext().getResources().getStringArray(R.array.phonetyps));
        String goodHistory = SharedPrefsUtil.getValue(getContext(), "phonetype", "data", "");
        if (TextUtils.isEmpty(goodHistory)) {
            goodsHistoryList = new ArrayList<>();
        } else {
            goodsHistoryList = JSON.parseObject(goodHistory, ArrayList.class);
        }

        if (goodsHistoryList.size() == 0) {
            goodsHistoryGrid.setVisibility(View.GONE);
        } else {
            goodsHistoryGrid.setVisibility(View.VISIBLE);
        }

    }

    public void setGoodsSelectInterFace(GoodsSelectInterFace goodsSelectInterFace) {
        this.goodsSelectInterFace = goodsSelectInterFace;

    }

    public interface GoodsSelectInterFace {
        void onSelected(String good);
    }

    /**
     * Hides the soft keyboard attached to the given field's window; HIDE_NOT_ALWAYS leaves a
     * keyboard that was forced open in place.
     */
    private void closehideSoftInput(EditText view) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
