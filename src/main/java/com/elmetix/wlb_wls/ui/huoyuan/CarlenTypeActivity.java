/*
 * Lets the user pick vehicle lengths and vehicle types from two grids and returns the choice to
 * the calling screen. init reads "/"-joined "carlen" and "cartype" extras and builds one list of
 * Beizhu entries per grid. Each list holds the resource array entries plus any incoming values not
 * among them, with the incoming values pre-checked, and each list is handed to its own
 * HuoyuanCarlenAdapter. A text field accepts a custom length that the add button inserts into the
 * length grid. The confirm button reads each adapter's checked string, strips placeholders and the
 * 米 suffix, and finishes with RESULT_OK.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.HuoyuanCarlenAdapter;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.MyGridView;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

public class CarlenTypeActivity extends BaseRxDetailActivity {
    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.huoyuan_carlen_grid)
    MyGridView huoyuanCarlenGrid;
    @BindView(R.id.huoyuan_cartype_grid)
    MyGridView huoyuanCartypeGrid;
    @BindView(R.id.cartype_item_text)
    EditText lenedtext;
    @BindView(R.id.huoyuan_carlen_img)
    TextView addimg;
    @BindView(R.id.huoyuan_carlen_text)
    TextView carlentext;
    @BindView(R.id.huoyuan_cartype_text)
    TextView cartypetext;
    /**
     * Backing lists for the two adapters; init fills each once and later changes go through the
     * adapters.
     */
    private List<Beizhu> carlens = new ArrayList<>();
    private List<Beizhu> cartypes = new ArrayList<>();
    /**
     * Maximum digits allowed after the decimal point in the custom length field; with 1, typing
     * "12.34" is cut back to "12.3".
     */
    private int DECIMAL_DIGITS = 1;
    HuoyuanCarlenAdapter carlenAdapter;
    HuoyuanCarlenAdapter cartypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_carlentype);
        // Binding must come before init, which writes to the bound views right away.
        ButterKnife.bind(this);
        init();

        huoyuanCarlenGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid listeners keep no selection state themselves; checking is left entirely
                // to each adapter.
                carlenAdapter.setCheckItem(position);
            }
        });

        huoyuanCartypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cartypeAdapter.setCheckItem(position);
            }
        });
    }

    public void init() {
        toolbarTitle.setText("选择车辆规格");
        // The "no" and "wuxian" flags only relabel the two section headers here; wuxian is also
        // passed on to both adapters.
        boolean no = getIntent().getBooleanExtra("no", false);
        String[] Chexings = getResources().getStringArray(R.array.chexings);
        String[] car_chang = getResources().getStringArray(R.array.car_chang1);
        String carlen1 = getIntent().getStringExtra("carlen");
        String cartype1 = getIntent().getStringExtra("cartype");
        String[] cartypes2 = {};
        String[] carlens2 = {};
        boolean wuxian = getIntent().getBooleanExtra("wuxian", false);
        if (wuxian || no) {
            carlentext.setText("车长");
            cartypetext.setText("车型");
        }
        // Empty extras fall back to the 配货 and 车型不限 placeholders, so the splits below always yield
        // at least one segment and that placeholder ends up checked.
        if (TextUtils.isEmpty(carlen1)) {
            carlen1 = "配货";
        }
        if (TextUtils.isEmpty(cartype1)) {
            cartype1 = "车型不限";
        }
        if (!TextUtils.isEmpty(carlen1)) {
            carlens2 = carlen1.split("/");
            for (int i = 0; i < carlens2.length; i++) {
                // Every length segment except 配货 gets a 米 suffix unless it already contains one,
                // so an incoming "9.6" becomes "9.6米" before it is compared with the grid entries.
                if (!carlens2[i].equals("配货")) {
                    if (!carlens2[i].contains("米")) {
                        carlens2[i] += "米";
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(cartype1)) {
            cartypes2 = cartype1.split("/");
        }
        List<String> chexings = new ArrayList<>();
        for (String chexing : Chexings) {
            chexings.add(chexing);
        }
        // Incoming types that are not in the resource array are appended after it, so a custom
        // value survives reopening the screen. A value repeated in the extra but absent from the
        // array is appended once per repeat.
        for (int i = 0; i < cartypes2.length; i++) {
            boolean xingzhuang = false;
            for (String chexing : Chexings) {
                if (cartypes2[i].equals(chexing)) {
                    xingzhuang = true;
                }
            }
            if (!xingzhuang) {
                chexings.add(cartypes2[i]);
            }
        }
        String[] chexing = new String[chexings.size()];
        for (int i = 0; i < chexings.size(); i++) {
            chexing[i] = chexings.get(i);
        }
        // An entry is checked when it equals any incoming segment, so several entries can start
        // out checked.
        for (int i1 = 0; i1 < chexing.length; i1++) {
            String abc = chexing[i1];
            Beizhu beizhu = new Beizhu(abc, false);
            for (int i = 0; i < cartypes2.length; i++) {
                if (cartypes2[i].equals(abc)) {
                    beizhu.setChecked(true);
                    break;
                }
            }
            cartypes.add(beizhu);
        }

        // Same merge and pre-check as for types, applied to lengths against the car_chang1 array.
        List<String> chexings2 = new ArrayList<>();
        for (String chang : car_chang) {
            chexings2.add(chang);
        }
        for (int i = 0; i < carlens2.length; i++) {
            boolean xingzhuang = false;
            for (String chang : car_chang) {
                if (carlens2[i].equals(chang)) {
                    xingzhuang = true;
                }
            }
            if (!xingzhuang) {
                chexings2.add(carlens2[i]);
            }
        }
        String[] chexing2 = new String[chexings2.size()];
        for (int i = 0; i < chexings2.size(); i++) {
            chexing2[i] = chexings2.get(i);
        }
        for (int i1 = 0; i1 < chexing2.length; i1++) {
            String abc = chexing2[i1];
            Beizhu beizhu = new Beizhu(abc, false);
            for (int i = 0; i < carlens2.length; i++) {
                if (carlens2[i].equals(abc)) {
                    beizhu.setChecked(true);
                    break;
                }
            }
            carlens.add(beizhu);
        }
        // Both grids use the same adapter class, each with the same wuxian flag.
        carlenAdapter = new HuoyuanCarlenAdapter(this, carlens, wuxian);
        huoyuanCarlenGrid.setAdapter(carlenAdapter);
        cartypeAdapter = new HuoyuanCarlenAdapter(this, cartypes, wuxian);
        huoyuanCartypeGrid.setAdapter(cartypeAdapter);

        lenedtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除“.”后面超过DECIMAL_DIGITS位后的数据
                if (s.toString().contains(".")) {
                    // Characters past DECIMAL_DIGITS after the dot are dropped. For "3.45" the
                    // length is 4 and the dot is at 1, so 4-1-1=2 > 1 and the text becomes "3.4"
                    // with the cursor at the end. setText here runs this watcher again on the
                    // shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > DECIMAL_DIGITS) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + DECIMAL_DIGITS + 1);
                        lenedtext.setText(s);
                        lenedtext.setSelection(s.length());
                    }
                }
                //如果第一个输入"."自动改成"0."
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor placed after the dot at index 2.
                    s = "0" + s;
                    lenedtext.setText(s);
                    lenedtext.setSelection(2);
                }

                //如果开头是0第二个不是"."自动将第二个字符删除
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // A leading zero not followed by a dot keeps only the zero, so "05" becomes
                    // "0". Returning stops further checks on the stale text.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        lenedtext.setText(s.subSequence(0, 1));
                        lenedtext.setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, a lone ".", or a value equal to zero hides the add button. A value
                // of 100 or more also hides it and shows a toast, so "100" is rejected while
                // "99.9" is accepted.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && Double.parseDouble(s.toString()) != 0) {
                    if (Double.parseDouble(s.toString()) >= 100) {
                        addimg.setVisibility(View.GONE);
                        MyToast.toastShow("车长不能超过100米", CarlenTypeActivity.this);
                    } else {
                        addimg.setVisibility(View.VISIBLE);
                    }
                } else {
                    addimg.setVisibility(View.GONE);
                }

            }
        });
    }

    @OnClick({R.id.back_page, R.id.huoyuan_carlen_img, R.id.huoyuan_cartlenype_cancel, R.id.huoyuan_cartlenype_confim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page:
                finish();
                break;
            case R.id.huoyuan_carlen_img:
                // The typed number is suffixed with 米 so it matches entries built the same way in
                // init.
                String car = lenedtext.getText().toString() + "米";
                boolean flog2 = false;
                for (int i = 0; i < carlenAdapter.getData().size(); i++) {
                    if (car.equals(carlenAdapter.getData().get(i).getBeizhuStr())) {
                        // An existing matching entry is only checked if it is not already checked,
                        // so pressing add for a selected length leaves it selected.
                        if (!carlenAdapter.getData().get(i).isChecked()) {
                            carlenAdapter.setCheckItem(i);
                        }
                        flog2 = true;
                    }
                }
                if (!flog2) {
                    // With no match, the new entry goes at the end of the adapter's data and is
                    // checked through the last index of carlens.
                    carlenAdapter.getData().add(new Beizhu(car, false));
                    carlenAdapter.setCheckItem(carlens.size() - 1);
                }

                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(lenedtext.getWindowToken(), 0);
                // Clearing the field runs afterTextChanged on empty text, which hides the add
                // button again.
                lenedtext.setText("");
                break;
            case R.id.huoyuan_cartlenype_cancel:
                finish();
                break;
            case R.id.huoyuan_cartlenype_confim:
                String carlen = carlenAdapter.getCheckString();
                String cartype = cartypeAdapter.getCheckString();
                // "car" is built from the raw checked strings, so it keeps the 米 suffix and
                // placeholder texts that carlen and cartype have removed below.
                String car2 = carlenAdapter.getCheckString() + "/" + cartypeAdapter.getCheckString();
                // The placeholders 车长不限 and 配货 become empty. Otherwise every 米 is removed, turning
                // "9.6米" into "9.6".
                if (carlen.equals("车长不限") || carlen.equals("配货")) {
                    carlen = "";
                } else {
                    carlen = carlen.replaceAll("米", "");
                }
                if (cartype.equals("车型不限")) {
                    cartype = "";
                }

                Intent returnIntent = new Intent();
                returnIntent.putExtra("car", car2);
                returnIntent.putExtra("carlen", carlen);
                returnIntent.putExtra("cartype", cartype);
                // Only this branch sets a result; back and cancel just finish, leaving the caller
                // without RESULT_OK.
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
        }
    }
}
