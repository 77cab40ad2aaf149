/*
 * Shows a three-tab pager of YongjinYaoqingFragment pages with a search box. A search is announced
 * through an EventBus YongjinSearchEvent built with no arguments, while the typed text is held in
 * the public searchStr field. onCreate sets the layout, binds views with ButterKnife and then runs
 * init, which fills the toolbar, builds the pages and wires the search box. Clicks from the
 * binding arrive in onViewClicked, which searches, explains the user types or closes the screen.
 */
package com.elmetix.wlb_wls.ui.yongjin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.MyFragmentPagerAdapter;
import com.elmetix.wlb_wls.event.YongjinSearchEvent;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YongjinYaoqingActivity extends BaseRxDetailActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.yonjgjin_tablayout)
    TabLayout yonjgjinTablayout;
    @BindView(R.id.yonjgjin_viewpager)
    ViewPager yonjgjinViewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;
    @BindView(R.id.yongjinyaoqing_searchLinear)
    LinearLayout yonjgjinLinear;
    @BindView(R.id.yonjgjin_searchEdit)
    EditText searchEdit;
    @BindView(R.id.yonjgjin_searchImg)
    ImageView searchImg;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbarBackimg;
    /**
     * Tab labels in page order; their count and order must match the three fragments added in
     * init.
     */
    private String[] titles = {"　已邀用户　", "　已完善用户　", "　已邀会员　"};
    private List<Fragment> Data = new ArrayList<>();
    /**
     * Starting tab index, read from the intent extra currentItem with a default of 0.
     */
    private int currentItem;
    /**
     * Starts empty and is overwritten with the whole text after each edit, so it holds the box's
     * current content.
     */
    public String searchStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjinyaoqing);
        // Binding must happen before init, because init dereferences the bound fields.
        ButterKnife.bind(this);
        init();

    }

    public void init() {

        initToolBar(toolbar);
        toolbarBackimg.setImageResource(R.drawable.back_icon);
        toolbarTitle.setText("邀请管理");
        toolbarBianji.setVisibility(View.VISIBLE);
        yonjgjinLinear.setVisibility(View.VISIBLE);
        toolbarBianji.setText("用户类型");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.yongjinColor));

        Intent mIntent = getIntent();
        currentItem = mIntent.getIntExtra("currentItem", 0);
        // Page 0 holds newInstance(1), page 1 holds newInstance(0) and page 2 holds
        // newInstance(2), so a currentItem of 0 opens the fragment created with argument 1.
        Data.add(YongjinYaoqingFragment.newInstance(1));
        Data.add(YongjinYaoqingFragment.newInstance(0));
        Data.add(YongjinYaoqingFragment.newInstance(2));
        yonjgjinViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), Data, titles));
        yonjgjinTablayout.setupWithViewPager(yonjgjinViewpager);
        yonjgjinViewpager.setCurrentItem(currentItem);
        // The limit equals the page count of 3, so all three pages stay alive rather than being
        // destroyed when off screen.
        yonjgjinViewpager.setOffscreenPageLimit(Data.size());
        yonjgjinTablayout.setTabIndicatorFullWidth(false);
        // Only the IME search action is consumed: it posts the event, hides the keyboard and
        // returns true. Other actions return false, so default handling continues.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventBus.getDefault().post(new YongjinSearchEvent());
                InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                flag = true;
            }
            return flag;
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing alone posts nothing; a search is announced only by the IME action or the
                // search icon.
                searchStr = s.toString();
            }
        });
    }

    /**
     * toolbar_back here must match the id the generated binding uses, because its case below
     * finishes the activity.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_bianji, R.id.yonjgjin_searchImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Same effect as the IME search action, except that the keyboard is hidden before the
            // event is posted.
            case R.id.yonjgjin_searchImg:
                InputMethodManager imm = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                EventBus.getDefault().post(new YongjinSearchEvent());
                break;
            case R.id.toolbar_bianji:
                // Shows a fixed explanation dialog; no state changes.
                new TipsDialog.DialogBuilder(this)
                        .title("用户类型")
                        .content("已邀用户：邀请成功未成交的货主/专线用户<br>" +
                                "已邀会员：邀请的用户，又邀请了他的好友发货后成交的用户<br>" +
                                "　　　<br>*展示邀请到的货主与专线，奖励发货方")
                        .positiveText("我知道了")
                        .positiveColor(R.color.yongjinText)
                        .titleColor(R.color.yongjinText)
                        .textSize(13)
                        .build()
                        .show();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
