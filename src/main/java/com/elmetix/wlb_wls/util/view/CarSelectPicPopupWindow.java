/*
 * A bottom popup lets the user pick vehicle lengths and types from two grids on a two-page pager,
 * preselected from an incoming slash-separated string. The constructor parses that string through
 * initData into two lists of Beizhu items and hands each list to a grid adapter. The two radio
 * buttons and the pager keep each other in step. The confirm view dismisses the popup and passes
 * both lists, reduced by GetString to slash-joined checked names, to CardialogClick; a touch
 * released above the content area also dismisses.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CarAdapter;
import com.elmetix.wlb_wls.adapter.CarTypeAdapter;
import com.elmetix.wlb_wls.moudle.Beizhu;

import java.util.ArrayList;
import java.util.List;

public class CarSelectPicPopupWindow extends PopupWindow implements
        View.OnClickListener {

    private List<View> fragments = new ArrayList<View>();
    private List<Beizhu> carlengs = new ArrayList<Beizhu>();
    private List<Beizhu> cartypes = new ArrayList<Beizhu>();
    private MyGridView[] mGridView = new MyGridView[2];
    private Context context;
    /**
     * These hold the parsed parts of the incoming string; both stay empty when it has no slash, so
     * no entry is preselected.
     */
    private String len = "";
    private String type = "";

    // 绑定视图
    private View view;
    private CustomViewPager viewPager;
    private RadioButton carlength;
    private RadioButton cartype;
    private TextView yes;

    // 点击出发事件
    private CardialogClick click;


    public CarSelectPicPopupWindow(FragmentActivity context,
                                   CardialogClick click, String len_type, int pos) {
        super(context);
        this.context = context;
        this.click = click;

        // initData must run before the adapters below are built, because it fills the two lists
        // they receive, and it needs context already assigned.
        initData(len_type);

        LayoutInflater inflaters = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        fragments = new ArrayList<View>();

        fragments.add(inflaters.inflate(R.layout.car_dialog_fragment, null));
        fragments.add(inflaters.inflate(R.layout.car_dialog_fragment, null));

        for (int i = 0; i < mGridView.length; i++) {

            mGridView[i] = (MyGridView) fragments.get(i).findViewById(
                    R.id.car_dialog_grid);

            // Page 0 gets the length list and page 1 the type list, matching the two pages added
            // above.
            if (i == 0)
                mGridView[i].setAdapter(new CarAdapter(this.context, carlengs,
                        true, 3));
            else
                mGridView[i].setAdapter(new CarTypeAdapter(this.context, cartypes));
        }

        view = inflaters.inflate(R.layout.dialog_car, null);

        viewPager = (CustomViewPager) view.findViewById(R.id.dialog_viewpagers);
        carlength = (RadioButton) view.findViewById(R.id.dialog_carlength_rb);
        cartype = (RadioButton) view.findViewById(R.id.dialog_carltype_rb);
        yes = (TextView) view.findViewById(R.id.dialog_yes);

        carlength.setOnClickListener(this);
        cartype.setOnClickListener(this);
        yes.setOnClickListener(this);

        viewPager.setAdapter(new MyPagerAdapter(fragments));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                if (arg0 == 0) {
                    carlength.setChecked(true);
                    cartype.setChecked(false);
                } else {
                    carlength.setChecked(false);
                    cartype.setChecked(true);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        viewPager.setCurrentItem(pos);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // 点击弹窗内容区域以上时关闭
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The top edge of the content container separates the dimmed strip from the panel,
                // and a finger lifted at a y smaller than that top closes the popup. Returning
                // true consumes every touch that reaches the root view.
                int height = view.findViewById(R.id.cardialog_linear).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }

        });

    }

    @Override
    public void onClick(View v) {

        // Each radio button unchecks the other and moves the pager; the page listener then sets
        // both checked states again, so the two paths agree.
        if (v.getId() == carlength.getId()) {

            cartype.setChecked(false);
            viewPager.setCurrentItem(0);
        } else if (v.getId() == cartype.getId()) {

            carlength.setChecked(false);
            viewPager.setCurrentItem(1);

        } else if (v.getId() == yes.getId()) {
            // Confirm dismisses first, then reports both selections as slash-joined strings; a
            // list with nothing checked gives an empty string.
            dismiss();
            click.OnitemClick(GetString(carlengs), GetString(cartypes));
        }

    }

    public void initData(String len_type) {
        // Only the first two slash-separated parts are used, each trimmed, so "A / B / C" gives
        // len "A" and type "B". The -1 limit keeps a trailing empty part, so "A/" yields type ""
        // instead of an index error.
        if (len_type.contains("/")) {
            len = len_type.split("/", -1)[0].trim();
            type = len_type.split("/", -1)[1].trim();
        }

        String[] chang1 = context.getResources().getStringArray(
                R.array.car_chang1);
        String[] types = context.getResources().getStringArray(
                R.array.chexings);

        // The first length entry is selected when len contains the fixed marker text. Every other
        // entry is selected only when len equals that entry plus the suffix character, so an
        // incoming value without the suffix selects nothing.
        for (int i = 0; i < chang1.length; i++) {
            if (i == 0) {
                if (len.contains("配货"))
                    carlengs.add(new Beizhu(chang1[0], true));
                else
                    carlengs.add(new Beizhu(chang1[0], false));
            } else {
                if (len.equals(chang1[i] + "米"))
                    carlengs.add(new Beizhu(chang1[i], true));
                else
                    carlengs.add(new Beizhu(chang1[i], false));
            }
        }
        // Types follow the same first-entry rule, but later entries must match exactly, with no
        // suffix.
        for (int i = 0; i < types.length; i++) {
            if (i == 0) {
                if (type.contains("配货"))
                    cartypes.add(new Beizhu(types[0], true));
                else
                    cartypes.add(new Beizhu(types[0], false));
            } else {
                if (type.equals(types[i]))
                    cartypes.add(new Beizhu(types[i], true));
                else
                    cartypes.add(new Beizhu(types[i], false));
            }
        }
    }

    /**
     * Serves the two pre-inflated pages; each view is its own page key, so isViewFromObject is a
     * plain equality check.
     */
    public class MyPagerAdapter extends PagerAdapter {

        public List<View> mListViews;

        public MyPagerAdapter(List<View> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mListViews.get(position);
            // A View can have only one parent, and addView throws if it is still attached
            // elsewhere. Clearing the old parent first avoids that, but it removes every child of
            // that parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeAllViews();
            container.addView(view);
            return mListViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0.equals(arg1);
        }
    }

    /**
     * Appends each checked item's text followed by a slash, then drops the final slash: checked
     * "a" and "b" give "a/b", and none gives an empty string.
     */
    public String GetString(List<Beizhu> list) {
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked())
                sBuffer.append(list.get(i).getBeizhuStr() + "/");
        }
        if (!TextUtils.isEmpty(sBuffer.toString()))
            sBuffer.deleteCharAt(sBuffer.length() - 1);
        return sBuffer.toString();
    }

    public interface CardialogClick {
        void OnitemClick(String carlen, String cartype);
    }

}
