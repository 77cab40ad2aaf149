/*
 * A bottom-anchored dialog with a six-column grid keyboard builds a chepai string and returns it
 * through ChepaiInput on confirm. The constructor fixes the window placement and cancel behaviour.
 * onCreate builds both key sets with initData, inflates the layout and picks a key set by whether
 * the current text is empty. Key taps append or delete one character and go through setText, which
 * swaps the grid to the other key set when the text crosses between empty and non-empty. setText
 * may be called before show to seed the text, which onCreate then displays.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.ChepaiAdapter;
import com.elmetix.wlb_wls.moudle.ChepaiMoudel;

import java.util.ArrayList;
import java.util.List;

public class ChepaiPopupWindow extends Dialog {

    private RecyclerView recyclerView;
    private View view;
    private TextView chepai;
    private TextView confim, cancel;
    private Activity context;
    private String chepaitext;
    /**
     * This key set is used while the text is empty.
     */
    private List<ChepaiMoudel> chepaiMoudels = new ArrayList<>();
    /**
     * This key set is used once the text has a character; its padding ends with the delete key.
     */
    private List<ChepaiMoudel> chepaiInputMoudels = new ArrayList<>();
    private ChepaiAdapter adapter;
    /**
     * Tracks which key set the adapter currently holds, so click positions index the right list.
     */
    private boolean ischepainput;
    private int maxHeight;
    private ChepaiInput chepaiInput;

    public ChepaiPopupWindow(Activity context, ChepaiInput chepaiInput) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.chepaiInput = chepaiInput;

        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Removing the decor padding lets the full-width setting below reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        maxHeight = (int) (0.618 * context.getWindowManager().getDefaultDisplay().getHeight());
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        LayoutInflater inflaters = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflaters.inflate(R.layout.chepai_popwindow, null);
        confim = (TextView) view.findViewById(R.id.chepai_confim);
        cancel = (TextView) view.findViewById(R.id.chepai_cancel);
        chepai = (TextView) view.findViewById(R.id.chepai_text);
        recyclerView = view.findViewById(R.id.chepai_recycler);

        recyclerView
                .setLayoutManager(new GridLayoutManager(context, 6));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(context));

        chepai.setText(chepaitext);
        // Empty seed text starts on the first key set and seeded text on the second, the same
        // choice setText makes.
        if (TextUtils.isEmpty(chepaitext)) {
            ischepainput = false;
            adapter = new ChepaiAdapter(context, chepaiMoudels);
            recyclerView.setAdapter(adapter);
        } else {
            ischepainput = true;
            adapter = new ChepaiAdapter(context, chepaiInputMoudels);
            recyclerView.setAdapter(adapter);
        }
        adapter.setOnItemClickListenser(new com.elmetix.wlb_wls.listenser.OnItemClickListenser() {
            @Override
            public void onClick(int poistion) {
                if (ischepainput) {
                    // The delete key removes the last character; setText then swaps back to the
                    // first key set if the text became empty.
                    if (chepaiInputMoudels.get(poistion).isIslast()) {
                        StringBuffer stringBuffer1 = new StringBuffer(chepai
                                .getText().toString());
                        stringBuffer1.deleteCharAt(stringBuffer1.length() - 1);
                        chepai.setText(stringBuffer1.toString());
                        setText(stringBuffer1.toString());
                    } else if (chepaiInputMoudels.get(poistion).isIsempty()) {

                    } else {
                        String chestr = chepaiInputMoudels.get(poistion).getContent();

                        StringBuffer stringBuffer = new StringBuffer(chepai
                                .getText().toString());
                        // Text is capped at 8 characters, and a key tapped at that length is
                        // ignored.
                        if (stringBuffer.length() == 8) {

                        } else {
                            stringBuffer.append(chestr);
                            chepai.setText(stringBuffer.toString());
                            setText(stringBuffer.toString());
                        }
                    }
                } else {
                    // This branch applies the same handling to positions in the first key set.
                    if (chepaiMoudels.get(poistion).isIslast()) {
                        StringBuffer stringBuffer1 = new StringBuffer(chepai
                                .getText().toString());
                        stringBuffer1.deleteCharAt(stringBuffer1.length() - 1);
                        chepai.setText(stringBuffer1.toString());
                        setText(stringBuffer1.toString());
                    } else if (chepaiMoudels.get(poistion).isIsempty()) {

                    } else {
                        String chestr = chepaiMoudels.get(poistion).getContent();

                        StringBuffer stringBuffer = new StringBuffer(chepai
                                .getText().toString());
                        if (stringBuffer.length() == 8) {

                        } else {
                            stringBuffer.append(chestr);
                            chepai.setText(stringBuffer.toString());
                            setText(stringBuffer.toString());
                        }
                    }
                }

            }
        });

        cancel.setOnClickListener(view1 -> {
            this.dismiss();
        });
        confim.setOnClickListener(view12 -> {
            // Confirm requires at least 6 characters; shorter text shows a toast and keeps the
            // dialog open. With the 8-character cap, accepted lengths are 6 to 8.
            if( chepai.getText().toString().length()<6) {
                MyToast.toastShow("车牌号不正确", context);
                return;
            }
            chepaiInput.onConfim(chepai.getText().toString());
            this.dismiss();
        });

        this.setContentView(view);
    }

    /**
     * Stores the text even before onCreate, when recyclerView is still null, so onCreate can show
     * it. After onCreate it also updates the label and points the existing adapter at the key set
     * that matches empty or non-empty text.
     */
    public void setText(String chepai) {
        this.chepaitext = chepai;
        if (recyclerView != null) {
            this.chepai.setText(chepai);
            if (TextUtils.isEmpty(chepai)) {
                ischepainput = false;

                if (adapter != null)
                    adapter.setData(chepaiMoudels);
                else {
                    adapter = new ChepaiAdapter(context, chepaiMoudels);
                    recyclerView.setAdapter(adapter);
                }
            } else {
                ischepainput = true;

                if (adapter != null)
                    adapter.setData(chepaiInputMoudels);
                else {
                    adapter = new ChepaiAdapter(context, chepaiInputMoudels);
                    recyclerView.setAdapter(adapter);
                }
            }
        }

    }

    public void initData() {
        String[] chepais = context.getResources().getStringArray(R.array.chepai);
        String[] chepaisinput = context.getResources().getStringArray(
                R.array.chepaiinput);
        for (String string : chepais) {
            chepaiMoudels.add(new ChepaiMoudel(string));
        }
        // 补齐空白格
        for (int i = chepais.length - 1; i < 35; i++) {
            chepaiMoudels.add(new ChepaiMoudel(true));
        }

        for (String string : chepaisinput) {
            chepaiInputMoudels.add(new ChepaiMoudel(string));
        }
        // 补齐空白格，最后一格为删除键
        for (int i = chepaisinput.length - 1; i < 35; i++) {
            if (i == 34) {
                ChepaiMoudel chepaiMoudel = new ChepaiMoudel();
                chepaiMoudel.setIslast(true);
                chepaiInputMoudels.add(chepaiMoudel);
            } else
                chepaiInputMoudels.add(new ChepaiMoudel(true));
        }

    }

    public interface ChepaiInput {
        void onConfim(String chepai);
    }
}
