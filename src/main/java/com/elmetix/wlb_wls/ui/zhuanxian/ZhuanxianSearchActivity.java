/*
 * Collects a search term, then posts it with the caller's type as a SearchEvent on EventBus and
 * closes. The intent's "type" picks both the input hint and the preference key "data" plus type,
 * so each type keeps its own history. The history is stored as a JSON string list, oldest first,
 * with at most 10 entries, and is shown newest first as tappable tags. Typed searches from the
 * keyboard or the search button add new terms to that list; tapping a tag reuses its term.
 */
package com.elmetix.wlb_wls.ui.zhuanxian;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.event.SearchEvent;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.SharedPrefsUtil;
import com.elmetix.wlb_wls.util.view.MyToast;
import com.elmetix.wlb_wls.util.view.flow.FlowLayout;
import com.elmetix.wlb_wls.util.view.flow.TagAdapter;
import com.elmetix.wlb_wls.util.view.flow.TagFlowLayout;
import com.elmetix.wlb_wls.util.view.flow.TagView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZhuanxianSearchActivity extends BaseRxDetailActivity {


    /**
     * Raw JSON text of the stored history, read once in init().
     */
    public String history_text;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_tagflow)
    TagFlowLayout searchRecycle;
    @BindView(R.id.search_cha)
    ImageView searchCha;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.search_sousuo)
    TextView searchSousuo;
    /**
     * Display copy of the history in reverse order, backing the tag adapter.
     */
    private List<String> historys = new ArrayList<>();

    /**
     * Stored history, oldest first; entries are added at the end and removed from the front.
     */
    private List<String> sourseData = new ArrayList<>();
    TagAdapter<String> tagAdapter;
    /**
     * Comes from the intent. The default 0 sets no custom hint and uses key "data0".
     */
    int type = 0;//类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化函数
     */
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        // Example: type 2 reads key "data2" from the "history" preferences; an empty default means
        // there is no history yet.
        history_text = SharedPrefsUtil.getValue(this, "history", "data" + type, "");
        if (type == 1) {
            searchEdit.setHint("请输入到达城市/公司名称");
        } else if (type == 2) {
            searchEdit.setHint("请输入公司名称");
        } else if (type == 3) {
            searchEdit.setHint("请输入可租面积/公司名称");
        }
        if (!TextUtils.isEmpty(history_text)) {
            sourseData = JSON.parseObject(history_text, new TypeReference<List<String>>() {
            });
            // Reversal puts the latest term first: stored ["a","b","c"] is shown as c, b, a.
            for (int i = sourseData.size() - 1; i >= 0; i--) {
                historys.add(sourseData.get(i));
            }

        }
        initToolBar(toolbar);
        searchRecycle.setAdapter(tagAdapter = new TagAdapter<String>(historys) {
            @Override
            public void onSelected(int position, View view) {
                // The tag's checked state is cleared right after selection, so tags act like
                // buttons rather than toggles.
                super.onSelected(position, view);
                TagView tagView = (TagView) view.getParent();
                tagView.setChecked(false);//去掉选中状态
            }

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ZhuanxianSearchActivity.this).inflate(R.layout.tv,
                        searchRecycle, false);

                tv.setText(s);
                return tv;
            }
        });
        searchRecycle.setOnTagClickListener((view, position, parent) -> {
            // The position indexes the reversed display list, so it is looked up in historys, not
            // in sourseData.
            EventBus.getDefault().post(new SearchEvent(historys.get(position), type));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.searchEdit.getWindowToken(), 0);
            finish();
            return false;
        });
        //监听输入框
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-input icon is shown only while the box has text.
                if (TextUtils.isEmpty(s.toString())) {
                    searchCha.setVisibility(View.GONE);
                } else {
                    searchCha.setVisibility(View.VISIBLE);
                }
            }
        });
        //软键盘搜索键监听
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed (true is returned); any other action
            // returns false and keeps default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String val=searchEdit.getText().toString();
                if (TextUtils.isEmpty(val)) {
                    MyToast.toastShow("搜索内容不能为空", ZhuanxianSearchActivity.this);
                } else {
                    // A term already in the history is not stored again or moved. A new term, when
                    // 10 are stored, first drops the oldest, so the list stays at 10.
                    if (!sourseData.contains(val)) {
                        if (sourseData.size() >= 10) {
                            sourseData.remove(0);
                        }
                        sourseData.add(val);
                        // Preferences are rewritten only when the list changed; the event below is
                        // posted either way.
                        SharedPrefsUtil.putValue(this, "history", "data" + type, JSON.toJSONString(sourseData));
                    }
                    EventBus.getDefault().post(new SearchEvent(val, type));
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.searchEdit.getWindowToken(), 0);
                    finish();
                }
                return true;
            }
            return false;
        });
        // Focus and the visible-keyboard mode let typing start as soon as the screen opens.
        searchEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @OnClick({R.id.search_back, R.id.search_cha,
            R.id.search_clear, R.id.search_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*返回*/
            case R.id.search_back:
                // The keyboard is hidden only if the input method manager reports itself active,
                // and then the screen closes with no event.
                InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean active = imm.isActive();
                if (active) {
                    imm.hideSoftInputFromWindow(searchEdit.getApplicationWindowToken(), 0);
                }
                finish();
                break;
            /*删除输入框*/
            case R.id.search_cha:
                searchEdit.setText("");
                break;
            /*清空历史*/
            case R.id.search_clear:
                // Both lists are emptied and "[]" is saved, so the cleared history persists and
                // the tags redraw empty.
                sourseData.clear();
                historys.clear();
                SharedPrefsUtil.putValue(this, "history", "data" + type, JSON.toJSONString(sourseData));
                tagAdapter.notifyDataChanged();
                break;
            /*搜索*/
            case R.id.search_sousuo://主搜索
                // Same path as the keyboard search action: reject empty text, record a new term,
                // post the event, hide the keyboard and close.
                String val=searchEdit.getText().toString();
                if (TextUtils.isEmpty(val)) {
                    MyToast.toastShow("搜索内容不能为空", ZhuanxianSearchActivity.this);
                } else {
                    if (!sourseData.contains(val)) {
                        if (sourseData.size() >= 10) {
                            sourseData.remove(0);
                        }
                        sourseData.add(val);
                        SharedPrefsUtil.putValue(this, "history", "data" + type, JSON.toJSONString(sourseData));
                    }
                    EventBus.getDefault().post(new SearchEvent(val, type));
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(this.searchEdit.getWindowToken(), 0);
                    finish();
                }
                break;
        }
    }
}
