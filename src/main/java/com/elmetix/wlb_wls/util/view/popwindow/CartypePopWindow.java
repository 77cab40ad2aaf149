/*
 * A full-screen drop-down for picking a vehicle length and a vehicle type from two grids, with a
 * text field for adding a custom length. The constructors store their arguments and then build
 * everything in initCommonContentView, which reads the type field to choose the length list. A
 * text watcher keeps the typed length well-formed and shows the add button only for values above 0
 * and below 100; that button either checks an existing matching length or appends a new one.
 * Confirm reads the checked item of both adapters and reports a display string and a value string
 * to the callback with the tab position.
 */
package com.elmetix.wlb_wls.util.view.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetix.wlb.lib_poptabview.OnSelectInterFace;
import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CartypelenAdapter;
import com.elmetix.wlb_wls.util.view.MyGridView;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型车长选择
 */
public class CartypePopWindow extends SuperPopWindows {

    private Context context;
    private OnSelectInterFace onSelectInterFace;
    /**
     * Read only inside initCommonContentView, so it must be set before that method runs; changing
     * it afterwards has no effect on the list shown.
     */
    private int type = 0;//0--car_chang1    其他--car_chang2
    /**
     * Value forms of the last confirmed selection: the 米 unit is removed, and the no-preference
     * entries become empty strings.
     */
    private String carlenStr;
    private String cartypeStr;
    /**
     * Never used here except to be passed back unchanged to the callback on confirm.
     */
    private int tabposition;

    public CartypePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace) {
        this.context = context;
        this.tabposition = tabposition;
        this.onSelectInterFace = onSelectInterFace;
        initCommonContentView();
    }

    /**
     * type is assigned before initCommonContentView because that call reads it to load car_chang1
     * (0) or car_chang2 (anything else).
     */
    public CartypePopWindow(Context context, int tabposition, OnSelectInterFace onSelectInterFace, int type) {
        this.context = context;
        this.tabposition = tabposition;
        this.type = type;
        this.onSelectInterFace = onSelectInterFace;
        initCommonContentView();
    }


    protected void initCommonContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_car_type, null);
        final MyGridView carlen_grid = (MyGridView) view.findViewById(R.id.carlen_grid);
        final MyGridView cartype_grid = (MyGridView) view.findViewById(R.id.cartype_grid);
        final EditText carlen_edit = (EditText) view.findViewById(R.id.cartype_text);
        final TextView carlen_uploadimg = (TextView) view.findViewById(R.id.cartype_uploadimg);
        View dropView = view.findViewById(R.id.drop_view);
        final TextView cartype_confim = (TextView) view.findViewById(R.id.cartype_confim);


        carlen_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
//                小数最多1位  以.开头时补0  0开头的整数不能再输入数字

                if (charSequence.toString().contains(".")) {
                    // Keeps at most one decimal digit: for "2.35", length 4 minus 1 minus index 1
                    // gives 2, so the text becomes "2.3". setText fires this watcher again with
                    // the shortened text.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 1) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 1 + 1);
                        carlen_edit.setText(charSequence);
                        carlen_edit.setSelection(charSequence.length());
                    }
                }
                // Text that is exactly "." becomes "0." with the cursor after the point.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    carlen_edit.setText(charSequence);
                    carlen_edit.setSelection(2);
                }

                // A leading zero may only be followed by a point, so "05" is cut back to "0" while
                // "0.5" is kept.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        carlen_edit
                                .setText(charSequence.subSequence(0, 1));
                        carlen_edit.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The add button is shown only for values above 0 and below 100: "0." parses to 0
                // and hides it, "120" hides it and shows a toast, "4.2" shows it.
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().equals(".")) {
                    if (Double.parseDouble(editable.toString()) != 0) {
                        if (Double.parseDouble(editable.toString()) >= 100) {
                            carlen_uploadimg.setVisibility(View.GONE);
                            MyToast.toastShow("车长不能超过100米", context);
                        } else {
                            carlen_uploadimg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        carlen_uploadimg.setVisibility(View.GONE);
                    }
                } else {
                    carlen_uploadimg.setVisibility(View.GONE);
                }
            }
        });
        //车型数据                     车长数据
        String[] stringArray = context.getResources().getStringArray(R.array.chexings);
        String[] cLenArray;
        if (type == 0) {
            cLenArray = context.getResources().getStringArray(R.array.car_chang1);
        } else {
            cLenArray = context.getResources().getStringArray(R.array.car_chang2);
        }

        List<String> cartypes = new ArrayList<>();
        List<String> carlens = new ArrayList<>();

        for (String type : stringArray) {
            cartypes.add(type);
        }

        for (String lentype : cLenArray) {
            carlens.add(lentype);
        }


        // Both grids use the same adapter class, and each adapter keeps its own checked position
        // through setCheckItem.
        final CartypelenAdapter cartypeAdapter = new CartypelenAdapter(context, cartypes);//车型
        final CartypelenAdapter carlenAdapter = new CartypelenAdapter(context, carlens);//车长

        carlen_grid.setAdapter(carlenAdapter);
        cartype_grid.setAdapter(cartypeAdapter);

        cartype_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                cartypeAdapter.setCheckItem(i);
            }
        });

        carlen_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                carlenAdapter.setCheckItem(i);

            }
        });

        carlen_uploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The unit is appended so typed text matches the list entries, e.g. "4.2" becomes
                // "4.2米". The loop does not break, so if an entry appears twice the last match is
                // checked.
                String length = carlen_edit.getText().toString() + "米";
                boolean isExit = false;
                for (int i = 0; i < carlenAdapter.getData().size(); i++) {
                    if (length.equals(carlenAdapter.getData().get(i))) {
                        carlenAdapter.setCheckItem(i);
                        isExit = true;
                    }
                }
                // With no match, the new length joins the adapter's list and becomes the checked
                // item.
                if (!isExit) {
                    carlenAdapter.getData().add(length);
                    carlenAdapter.setCheckItem(carlenAdapter.getData().size() - 1);
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(carlen_edit.getWindowToken(), 0);
                // Clearing the field runs the watcher, which hides the add button again for empty
                // text.
                carlen_edit.setText("");

            }
        });


        cartype_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String carlenString = carlenAdapter.getCheckItemString();
                String cartypeString = cartypeAdapter.getCheckItemString();
                // 车长不限 and 配货 give an empty length value; any other entry loses its unit, so
                // "4.2米" becomes "4.2".
                if (carlenString.equals("车长不限") || carlenString.equals("配货")) {
                    carlenStr = "";
                } else {
                    carlenStr = carlenString.replaceAll("米", "");
                }
                if (cartypeString.equals("车型不限")) {
                    cartypeStr = "";
                } else {
                    cartypeStr = cartypeString;
                }
                // The display part keeps the labels as shown ("4.2米/…") and the value part uses
                // the stripped forms ("4.2/…"), each joined by a slash.
                onSelectInterFace.selected(tabposition, carlenString + "/" + cartypeString, carlenStr + "/" + cartypeStr);
                dismiss();
            }
        });

        setContentView(view);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        // Focus is needed for the length field to take keyboard input; outside touches dismiss the
        // window.
        setFocusable(true);
        setOutsideTouchable(true);

        // Semi-transparent dark background that dims the screen area the window covers.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);


        // The drop view is the dimmed area of the layout, and tapping it closes the window like an
        // outside touch.
        dropView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The location argument is ignored; the window always opens below the anchor.
     */
    @Override
    public void show(View showAt, int location) {
        showAsDropDown(showAt);
    }

    //处理PopupWindow在7.0中使用兼容适配。

    @Override
    public void showAsDropDown(View view) {
        // On Android 7.0 and later the height is recomputed so the window fills only the space
        // below the anchor: for a 1920-pixel-high display and an anchor whose bottom is at 400,
        // the height becomes 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android7.0以上适配
            Rect frame = new Rect();
            view.getGlobalVisibleRect(frame);//获取view相对
            int h = view.getResources().getDisplayMetrics().heightPixels - frame.bottom;         //计算 popwindow显示的高度
            this.setHeight(h);
        }
        super.showAsDropDown(view);
    }
}
