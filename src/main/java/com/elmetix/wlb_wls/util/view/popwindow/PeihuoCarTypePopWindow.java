/*
 * Builds a full-screen popup for picking vehicle lengths and vehicle types from two grids, seeded
 * from the caller's "/"-separated selections. Preset resource arrays supply the grid entries, any
 * incoming value not among them is appended, and every entry equal to an incoming value starts
 * checked. An edit box accepts a custom length with at most one decimal digit and below 100; its
 * save button checks the matching grid entry or appends a new one. Confirm reads each adapter's
 * checked string, turns the catch-all choices into empty strings, strips the "米" unit, passes both
 * to the callback and dismisses.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetix.wlb.lib_poptabview.SuperPopWindows;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoyuanCarlenAdapter;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.util.view.MyGridView;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

public class PeihuoCarTypePopWindow extends SuperPopWindows {
    private int tabposition;
    private Context context;

    /**
     * Backing list for the length grid; each Beizhu pairs a label with its checked flag. cartypes
     * plays the same role for the type grid.
     */
    private List<Beizhu> carlens = new ArrayList<>();
    private List<Beizhu> cartypes = new ArrayList<>();

    //传入的车长，车型
    private String insertCarlenStr, insertCartypeStr, carlenStr, cartypeStr;
    /**
     * Receives the final length and type strings when the user confirms.
     */
    private CarlentypeInterFace carlentypeInterFace;

    /**
     * carlen is the current length selection and cartype the type selection, each "/"-separated. An
     * empty or null value falls back to the defaults below.
     */
    public PeihuoCarTypePopWindow(Context context, String carlen, String cartype, CarlentypeInterFace carlentypeInterFace) {
        this.context = context;
        this.insertCarlenStr = carlen;
        this.insertCartypeStr = cartype;
        this.carlentypeInterFace = carlentypeInterFace;
        // All inflating and wiring happens here, so the incoming strings and callback must be
        // assigned before this call.
        initCommonContentView();
    }

    protected void initCommonContentView() {
        final View view = LayoutInflater.from(context).inflate(R.layout.carlentype_popwindow, null);
        final MyGridView carlenGrid = view.findViewById(R.id.carlentype_lengrid);
        final MyGridView cartypeGrid = view.findViewById(R.id.carlentype_typegrid);
        final EditText carlened = view.findViewById(R.id.carlentype_text);
        final TextView carlenupload = view.findViewById(R.id.carlentype_save);
        final TextView confimView = view.findViewById(R.id.carlentype_confim);
        final TextView cancelView = view.findViewById(R.id.carlentype_cancel);

        carlened.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps at most one digit after the decimal point, e.g. "12.34": the point is at
                // index 2 and 5 - 1 - 2 = 2 > 1, so the text becomes subSequence(0, 4) = "12.3"
                // with the cursor at the end.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 1) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 1 + 1);
                        carlened.setText(charSequence);
                        carlened.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." and the cursor is placed after it at index 2.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    carlened.setText(charSequence);
                    carlened.setSelection(2);
                }

                // A leading zero may only be followed by a point, e.g. "05" is cut back to "0",
                // while "0.5" is kept.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        carlened.setText(charSequence.subSequence(0, 1));
                        carlened.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The save button stays hidden for empty text, a lone ".", or any value equal to
                // zero such as "0.0".
                if (TextUtils.isEmpty(editable.toString()) || editable.toString().equals(".") || Double.parseDouble(editable.toString()) == 0.0) {
                    carlenupload.setVisibility(View.GONE);
                } else {
                    // Values of 100 or more hide the save button and show a toast, so only lengths
                    // strictly between 0 and 100 can be saved.
                    if (Double.parseDouble(editable.toString()) >= 100) {
                        carlenupload.setVisibility(View.GONE);
                        MyToast.toastShow("车长不能超过100米", context);
                    } else {
                        carlenupload.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        final String[] cartypeStrings = context.getResources().getStringArray(R.array.chexings);
        final String[] carlenStrings = context.getResources().getStringArray(R.array.car_chang1);
        if (TextUtils.isEmpty(insertCarlenStr)) insertCarlenStr = "配货";
        if (TextUtils.isEmpty(insertCartypeStr)) insertCartypeStr = "车型不限";

        String[] cartypes = new String[0], carlens = new String[0];

        if (!TextUtils.isEmpty(insertCarlenStr)) {
            // Each incoming length gets the "米" suffix unless it is "配货" or already contains it,
            // e.g. "4.2/6.8" becomes "4.2米" and "6.8米". This matches the form the save button
            // produces.
            carlens = insertCarlenStr.split("/");
            for (int i = 0; i < carlens.length; i++) {
                if (!carlens[i].equals("配货") && !carlens[i].contains("米"))
                    carlens[i] = carlens[i] + "米";
            }
        }
        if (!TextUtils.isEmpty(insertCartypeStr)) {
            cartypes = insertCartypeStr.split("/");
        }

        // The type list is every preset followed by each incoming type not found among the
        // presets, in incoming order. For example, if "A/B" comes in and only A is a preset, B is
        // appended after the presets.
        List<String> cartypesList = new ArrayList<>();
        for (String s :
                cartypeStrings) {
            cartypesList.add(s);
        }
        for (int i = 0; i < cartypes.length; i++) {
            boolean flag = false;
            for (String s : cartypeStrings) {
                if (cartypes[i].equals(s)) {
                    flag = true;
                }
            }
            if (!flag) cartypesList.add(cartypes[i]);
        }

        // An entry starts checked when it equals any incoming type. Presets not passed in start
        // unchecked.
        String[] cartypeStr = new String[cartypesList.size()];
        for (int i = 0; i < cartypesList.size(); i++)
            cartypeStr[i] = cartypesList.get(i);
        for (String s :
                cartypeStr) {
            Beizhu beizhu = new Beizhu(s, false);
            for (int i = 0; i < cartypes.length; i++) {
                if (cartypes[i].equals(s)) {
                    beizhu.setChecked(true);
                    break;
                }
            }
            this.cartypes.add(beizhu);
        }

        // Lengths are merged the same way: presets first, then incoming lengths that match no
        // preset.
        List<String> carlensList = new ArrayList<>();
        for (String s :
                carlenStrings) {
            carlensList.add(s);
        }
        for (int i = 0; i < carlens.length; i++) {
            boolean flag = false;
            for (String s : carlenStrings) {
                if (carlens[i].equals(s)) {
                    flag = true;
                }
            }
            if (!flag) carlensList.add(carlens[i]);
        }
        String[] carlenStr = new String[carlensList.size()];
        for (int i = 0; i < carlensList.size(); i++)
            carlenStr[i] = carlensList.get(i);
        for (String s :
                carlenStr) {
            Beizhu beizhu = new Beizhu(s, false);
            for (int i = 0; i < carlens.length; i++) {
                if (carlens[i].equals(s)) {
                    beizhu.setChecked(true);
                    break;
                }
            }
            this.carlens.add(beizhu);
        }

        // Both grids delegate taps to setCheckItem, so how checking behaves on a tap is decided by
        // the adapter.
        HuoyuanCarlenAdapter cartypeAdapter = new HuoyuanCarlenAdapter(context, this.cartypes, true);
        HuoyuanCarlenAdapter carlenAdapter = new HuoyuanCarlenAdapter(context, this.carlens, true);
        carlenGrid.setAdapter(carlenAdapter);
        cartypeGrid.setAdapter(cartypeAdapter);
        cartypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cartypeAdapter.setCheckItem(position);
            }
        });

        carlenGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                carlenAdapter.setCheckItem(position);
            }
        });

        carlenupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean canUpdate = true;
                // The typed number gets the unit appended, e.g. "7.5" becomes "7.5米", so it
                // compares in the same form as the grid labels.
                String carlen = carlened.getText().toString() + "米";

                // If a grid entry already has this label, it is checked through setCheckItem only
                // when it is still unchecked, and no duplicate is added.
                for (int i = 0; i < carlenAdapter.getData().size(); i++) {
                    if (carlen.equals(carlenAdapter.getData().get(i).getBeizhuStr())) {
                        if (!carlenAdapter.getData().get(i).isChecked())
                            carlenAdapter.setCheckItem(i);
                        canUpdate = false;
                    }
                }

                // Otherwise a new unchecked entry is appended and then checked at the last
                // position.
                if (canUpdate) {
                    carlenAdapter.getData().add(new Beizhu(carlen, false));
                    carlenAdapter.setCheckItem(PeihuoCarTypePopWindow.this.carlens.size() - 1);
                }

                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(carlened.getWindowToken(), 0);
                // Clearing the box triggers afterTextChanged with empty text, which hides the save
                // button again.
                carlened.setText("");
            }
        });

        confimView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each checked string is compared whole against the catch-all labels. A match
                // sends an empty string; otherwise every "米" is removed, e.g. "7.5米" becomes
                // "7.5".
                String carlenStr = carlenAdapter.getCheckString();
                String cartypeStr = cartypeAdapter.getCheckString();
                if (carlenStr.equals("车长不限") || carlenStr.equals("配货")) {
                    PeihuoCarTypePopWindow.this.carlenStr = "";
                } else {
                    PeihuoCarTypePopWindow.this.carlenStr = carlenStr.replaceAll("米", "");
                }
                if (cartypeStr.equals("车型不限")) {
                    PeihuoCarTypePopWindow.this.cartypeStr = "";
                } else {
                    PeihuoCarTypePopWindow.this.cartypeStr = cartypeStr;
                }
                // The results are kept in the fields before they are handed to the callback.
                carlentypeInterFace.getData(PeihuoCarTypePopWindow.this.carlenStr, PeihuoCarTypePopWindow.this.cartypeStr);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window must be focusable for the edit box to take keyboard input. Touches outside
        // dismiss it, and the background is a translucent dark color.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    @Override
    public void show(View who, int position) {
        showAsDropDown(who);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and up, the height becomes the screen height minus the anchor's visible
        // bottom, e.g. 1920 - 300 = 1620 px, so the window fills the area below the anchor. Below
        // API 24 it stays MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * carlen is the length and cartype the type. Either is an empty string when unrestricted.
     */
    public interface CarlentypeInterFace {
        void getData(String carlen, String cartype);
    }
}
