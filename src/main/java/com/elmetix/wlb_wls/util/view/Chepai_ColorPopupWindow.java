/*
 * Shows a full-screen, centered dialog with a six-column key grid and two CarNumberView choices
 * for typing the chepai text. initData builds two key lists from two string arrays. While the text
 * is empty the grid shows chepaiMoudels, and once it has a character setText swaps the adapter to
 * chepaiInputMoudels. Each key press edits the shown text and calls setText, which keeps
 * chepaitext, ischepainput and the adapter data in step. Confirm needs at least 6 characters, asks
 * again in a MaterialDialog, then dismisses and hands the text and a type code to
 * OnDialogCallBack.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ChepaiAdapter;
import com.elmetix.wlb_wls.moudle.ChepaiMoudel;

import java.util.ArrayList;
import java.util.List;

public class Chepai_ColorPopupWindow extends Dialog {
    private View view;
    private List<ChepaiMoudel> chepaiMoudels = new ArrayList<>();
    private List<ChepaiMoudel> chepaiInputMoudels = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView confim;
    private TextView cancel;
    private TextView chepai;
    private Activity context;
    private ChepaiAdapter adapter;
    private OnDialogCallBack chepaiInput;
    /**
     * Text given to setText, stored even before the dialog is created; onCreate reads it to fill
     * the text view and to pick the first key set.
     */
    private String chepaitext;
    /**
     * True while the grid shows chepaiInputMoudels; the click handler reads it to know which list
     * a clicked position indexes.
     */
    private boolean ischepainput;
    private CarNumberView carNumberView1,carNumberView2;

    /**
     * Sizes the dialog window to match the parent in both directions and centers it; the content
     * view set in onCreate fills that window.
     */
    public Chepai_ColorPopupWindow(Activity context, OnDialogCallBack chepaiInput) {
        super(context, R.style.DialogStyle1);
        this.context = context;
        this.chepaiInput = chepaiInput;
        Window window = getWindow();
        View pView = window.getDecorView();
        pView.setPadding(0, 0, 0, 0);
        this.setCancelable(true); //可按返回键取消dialog
        this.setCanceledOnTouchOutside(true); //点击dialog外的区域dialog会被销毁
        context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //设置dialog宽度 与屏幕等宽
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT; //设置dialog高度 与屏幕等高
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before the adapters are made, since they wrap the two lists it fills.
        initData();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.chepaicolor_popwindow, null);
        confim = view.findViewById(R.id.chepai_confim);
        cancel = view.findViewById(R.id.chepai_cancel);
        carNumberView1 = view.findViewById(R.id.dialog_baoxiancar_carnumber1);
        carNumberView2 = view.findViewById(R.id.dialog_baoxiancar_carnumber2);
        chepai = view.findViewById(R.id.chepai_chepai);
        recyclerView = view.findViewById(R.id.chepai_recycler);
        // Six columns: when its array has at most 36 entries, initData pads each list to 36 cells,
        // giving six full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(context));
        chepai.setText(chepaitext);
        carNumberView1.setOnClickListener(view -> {
            carNumberView1.setSelected(true);
            carNumberView2.setSelected(false);
        });
        carNumberView2.setOnClickListener(view -> {
            carNumberView1.setSelected(false);
            carNumberView2.setSelected(true);
        });
        // The starting key set depends on text passed to setText before the first show: empty
        // starts with chepaiMoudels, anything else with chepaiInputMoudels.
        if (TextUtils.isEmpty(chepaitext)) {
            ischepainput = false;
            adapter = new ChepaiAdapter(context, chepaiMoudels);
            recyclerView.setAdapter(adapter);
        } else {
            ischepainput = true;
            adapter = new ChepaiAdapter(context, chepaiInputMoudels);
            recyclerView.setAdapter(adapter);
        }
        // The position indexes whichever list the adapter currently holds, so ischepainput must
        // match the last list handed to the adapter.
        adapter.setOnItemClickListenser(pos -> {
            if (ischepainput) {
                // A cell flagged islast deletes the final character; initData places that cell at
                // the end of chepaiInputMoudels.
                if (chepaiInputMoudels.get(pos).isIslast()) {
                    StringBuffer stringBuffer = new StringBuffer(chepai.getText().toString());
                    StringBuffer str = stringBuffer.deleteCharAt(stringBuffer.length() - 1);//删除
                    chepai.setText(str.toString());
                    setText(str.toString());
                } else {
                    // Cells flagged isempty do nothing; any other cell appends its content.
                    if (!chepaiInputMoudels.get(pos).isIsempty()) {
                        String c = chepaiInputMoudels.get(pos).getContent();
                        StringBuffer stringBuffer = new StringBuffer(chepai.getText().toString());
                        // Appends only while the text is not 8 characters long, so one-character
                        // keys stop the text at 8.
                        if (stringBuffer.length() != 8) {
                            stringBuffer.append(c);//添加
                            chepai.setText(stringBuffer.toString());
                        // setText re-syncs the mode: the first character typed into empty text
                        // flips ischepainput to true and swaps the grid to chepaiInputMoudels, and
                        // deleting the last character swaps it back.
                        setText(stringBuffer.toString());
                        }
                    }
                }
            } else {

                // Same delete and append steps as the branch above, applied to chepaiMoudels.
                if (chepaiMoudels.get(pos).isIslast()) {
                    StringBuffer stringBuffer = new StringBuffer(chepai.getText().toString());
                    StringBuffer str = stringBuffer.deleteCharAt(stringBuffer.length() - 1);//删除
                    chepai.setText(str.toString());
                    setText(str.toString());
                } else {
                    if (!chepaiMoudels.get(pos).isIsempty()) {
                        String c = chepaiMoudels.get(pos).getContent();
                        StringBuffer stringBuffer = new StringBuffer(chepai.getText().toString());
                        if (stringBuffer.length() != 8) {
                            stringBuffer.append(c);//添加
                            chepai.setText(stringBuffer.toString());
                        setText(stringBuffer.toString());
                        }
                    }
                }
            }
        });
        cancel.setOnClickListener(view -> {
            dismiss();
        });
        confim.setOnClickListener(view -> {
            // Fewer than 6 characters shows a toast and leaves the dialog open for more input.
            if (chepai.getText().toString().length() < 6) {
                MyToast.toastShow("车牌号不正确", context);
                return;
            }
            new MaterialDialog.Builder(context)
                    .title("温馨提示")
                    .content("确定提交吗?")
                    .contentColorRes(R.color.black)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        dismiss();

                        // The type is "2" when the first CarNumberView is selected and "1"
                        // otherwise, including when neither was tapped; the click listeners keep
                        // at most one selected.
                        if (carNumberView1.isSelected()) {
                            chepaiInput.onDialogCallBack(chepai.getText().toString(),"2");
                        } else {
                            chepaiInput.onDialogCallBack(chepai.getText().toString(),"1");
                        }

                    }).show();
        });
        setContentView(view);
    }

    /**
     * Before onCreate, recyclerView is null, so only chepaitext is stored for onCreate to read.
     * After that, it also updates the shown text and points the adapter at the key set that
     * matches whether the text is empty.
     */
    public void setText(String chepai) {
        chepaitext = chepai;
        if (recyclerView != null) {
            this.chepai.setText(chepai);
            if (TextUtils.isEmpty(chepai)) {
                ischepainput = false;
                if (adapter != null) {
                    adapter.setData(chepaiMoudels);
                } else {
                    adapter = new ChepaiAdapter(context, chepaiMoudels);
                    recyclerView.setAdapter(adapter);
                }
            } else {
                ischepainput = true;
                if (adapter != null) {
                    adapter.setData(chepaiInputMoudels);
                } else {
                    adapter = new ChepaiAdapter(context, chepaiInputMoudels);
                    recyclerView.setAdapter(adapter);
                }
            }
        }

    }

    /**
     * Receives the entered text and the type code once the user confirms.
     */
    public interface OnDialogCallBack {
        void onDialogCallBack(String chepai, String type);
    }

    /**
     * Each list gets one cell per array string, then placeholder cells while the counter runs from
     * (array length - 1) to 34. For example, with 30 strings the loop runs for i = 29 to 34,
     * adding 6 cells for 36 in total.
     */
    public void initData() {
        String[] chepaiString = context.getResources().getStringArray(R.array.chepai);
        String[] chepaiInputString = context.getResources().getStringArray(R.array.chepaiinput);
        for (String string : chepaiString) {
            chepaiMoudels.add(new ChepaiMoudel(string));
        }
        for (int i = chepaiString.length - 1; i < 35; i++) {
            chepaiMoudels.add(new ChepaiMoudel(true));
        }
        for (String string : chepaiInputString) {
            chepaiInputMoudels.add(new ChepaiMoudel(string));
        }
        // Same padding for the input list, except that the last padded cell (i == 34) is the
        // islast cell that deletes a character.
        for (int i = chepaiInputString.length - 1; i < 35; i++) {
            if (i == 34) {
                ChepaiMoudel chepai = new ChepaiMoudel();
                chepai.setIslast(true);
                chepaiInputMoudels.add(chepai);
            } else {
                chepaiInputMoudels.add(new ChepaiMoudel(true));
            }
        }
    }
}
