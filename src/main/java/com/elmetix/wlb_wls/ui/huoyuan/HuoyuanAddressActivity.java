/*
 * Lets the user search for a place by typing and returns the chosen place to the calling screen as
 * an activity result. Each text change sends a suggestion request through the Baidu suggestion
 * search. The result listener turns the suggestions into LocationBean rows, which it stores in
 * searchPoiList, the list shared with the adapter. On confirm, the adapter's checked position
 * indexes the same list to build the "city" and "addr" extras. The search object is created in
 * onCreate and released in onDestroy.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.huoyuan.SearchAdapter;
import com.elmetix.wlb_wls.moudle.LocationBean;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class HuoyuanAddressActivity extends BaseRxDetailActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_close)
    ImageView searchClose;
    @BindView(R.id.selectaddress_search)
    RelativeLayout selectaddressSearch;
    @BindView(R.id.search_recycler)
    RecyclerView searchRecycler;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.toolbar_bianji)
    TextView toolbarBianji;

    /**
     * Backing list shared with mSearchPoiAdapter. The listener clears and refills this one
     * instance in place, so the row the adapter reports as checked indexes this list directly.
     */
    List<LocationBean> searchPoiList = new ArrayList<>();
    SuggestionSearch mSuggestionSearch;
    SearchAdapter mSearchPoiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuanaddress);
        ButterKnife.bind(this);
        toolbarTitle.setText("选择地址");
        initToolBar(toolbar);
        toolbarBianji.setText("确定");
        toolbarBianji.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        toolbarBianji.setVisibility(View.VISIBLE);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchRecycler.setHasFixedSize(true);
        mSearchPoiAdapter = new SearchAdapter(this, searchPoiList);
        searchRecycler.setAdapter(mSearchPoiAdapter);

        // Every edit triggers a new request, including deleting the last character, which sends an
        // empty keyword. No debouncing is applied.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    searchClose.setVisibility(View.VISIBLE);
                } else {
                    searchClose.setVisibility(View.GONE);
                }
                searchAdd();
            }
        });

        // Created after the watcher is attached. This is harmless only because the watcher cannot
        // fire until the user edits, which happens after onCreate returns, so searchAdd always
        // finds the search object.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

    }

    /**
     * Initialised with the instance but only invoked after a request, so mSearchPoiAdapter is
     * already set by then. A null response or a null suggestion list empties the displayed rows
     * rather than keeping stale ones.
     */
    OnGetSuggestionResultListener listener = res -> {
        if (res == null || res.getAllSuggestions() == null) {
            searchPoiList.clear();
            mSearchPoiAdapter.setNewList(searchPoiList);
        } else {
            List<LocationBean> list = new ArrayList<>();
            for (SuggestionResult.SuggestionInfo info : res.getAllSuggestions()) {
                // Suggestions without a key name are dropped, because the key becomes locName,
                // which is returned as "addr".
                if (info.key != null) {
                    LocationBean locationBean = new LocationBean();
                    locationBean.setCity(info.city);
                    locationBean.setDistrict(info.district);
                    locationBean.setLocName(info.key);
                    // The province is not in the suggestion; it is looked up from the city through
                    // Utils.getProvice.
                    locationBean.setProvince(Utils.getProvice(this, info.city));
                    list.add(locationBean);
                }
            }
            // The list is refilled in place instead of being replaced, so the adapter and the
            // confirm handler keep referring to the same list object.
            searchPoiList.clear();
            searchPoiList.addAll(ReslveSeachList(list));
            mSearchPoiAdapter.setNewList(searchPoiList);
        }
    };

    @OnClick({R.id.back, R.id.search_close, R.id.toolbar_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_close:
                // Clearing the text also fires afterTextChanged, which hides this close icon and
                // sends an empty-keyword search.
                searchEdit.setText("");
                break;
            case R.id.toolbar_bianji:
                // A checked position of -1 means no row is selected.
                if (mSearchPoiAdapter.getCheckPosition() == -1) {
                    showToast("请选择地址");
                } else {
                    String provice = searchPoiList.get(mSearchPoiAdapter.getCheckPosition()).getProvince();
                    String city = searchPoiList.get(mSearchPoiAdapter.getCheckPosition()).getCity();
                    // An empty city is rejected because both result branches below are built from
                    // it.
                    if (TextUtils.isEmpty(city)) {
                        showToast("该地址没有城市，请选择有城市的地址");
                    } else {
                        Intent intent = new Intent();
                        // When Utils.isOther accepts the city, only the province is returned as
                        // "city". Otherwise a "province-city" string is passed through
                        // Utils.getLocalAddress: province "P" and city "C" give "P-C".
                        if (Utils.isOther(city)) {
                            intent.putExtra("city", provice);
                        } else {
                            String addr = provice + "-" + city;
                            intent.putExtra("city", Utils.getLocalAddress(this, addr, false));
                        }

                        intent.putExtra("addr", searchPoiList.get(mSearchPoiAdapter.getCheckPosition()).getLocName());
                        // The caller reads "city" and "addr" from the returned intent with
                        // RESULT_OK.
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    }
                    break;
                }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the search object before the base class tears down. The null check covers the
        // case where onCreate did not reach its creation.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        super.onDestroy();
    }

    public void searchAdd() {
        // The search is always scoped to one fixed city string, and the keyword is trimmed.
        // Results arrive asynchronously in listener, not as a return value.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city("上海").keyword(searchEdit.getText().toString().trim()));
    }

    /**
     * Mutates each bean in place and returns the same list. It fills addStr by plain concatenation
     * with no separator: province "P", city "C" and name "N" give "PCN". A null part appears as
     * the text "null".
     */
    public List<LocationBean> ReslveSeachList(List<LocationBean> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setAddStr(list.get(i).getProvince() + list.get(i).getCity() + list.get(i).getLocName());
        }
        return list;
    }
}
