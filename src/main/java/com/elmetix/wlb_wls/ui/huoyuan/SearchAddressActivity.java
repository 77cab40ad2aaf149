/*
 * Lets the user pick an area by typing part of its name or pinyin. The local greenDAO Area table
 * is searched on each text change, and the chosen full display name goes back to the caller as the
 * "address" result. If the caller passes a city, picking a city-level entry for that same city is
 * refused until a district-level entry is chosen.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.address.AreaAdapter;
import com.elmetix.wlb_wls.gen.AreaDao;
import com.elmetix.wlb_wls.moudle.db.Area;
import com.elmetix.wlb_wls.moudle.db.GreenDaoManager;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SearchAddressActivity extends BaseRxDetailActivity {
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;
    @BindView(R.id.search_sousuo)
    TextView searchSousuo;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_cha)
    ImageView searchCha;
    private List<Area> areaList = new ArrayList<>();
    AreaAdapter adapter;
    private int code;
    /**
     * City from the caller. When it is set, picking an entry for this same city that stops at city
     * level is refused.
     */
    private String city;
    AreaDao areaDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchaddress);
        ButterKnife.bind(this);
        areaDao = GreenDaoManager.getInstance().getSession().getAreaDao();
        init();
    }

    public void init() {
        code = getIntent().getIntExtra("code", 0);
        city = getIntent().getStringExtra("city");
        searchRecycle.setLayoutManager(new LinearLayoutManager(this));
        searchRecycle.setHasFixedSize(true);
        searchRecycle.setAdapter(adapter = new AreaAdapter(this, areaList));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matches rows whose full display name or pinyin contains the text anywhere (the
                // whereOr) and, ANDed with that, whose area type is 2 or 3. Sorting by type
                // ascending lists type 2 rows before type 3.
                if (!TextUtils.isEmpty(s.toString())) {
                    searchCha.setVisibility(View.VISIBLE);
                    QueryBuilder<Area> builder = areaDao.queryBuilder()
                            .whereOr(AreaDao.Properties.Full_display_name.like("%" + s.toString() + "%"),
                                    (AreaDao.Properties.Full_display_pinyin.like("%" + s.toString() + "%")));
                    builder.where(AreaDao.Properties.Area_type.in(2, 3)).orderAsc(AreaDao.Properties.Area_type);
                    // areaList is replaced by the query result and handed to the adapter, so the
                    // position the click listener receives indexes this same list.
                    areaList = builder.list();
                    adapter.setData(areaList);
                } else {
                    searchCha.setVisibility(View.GONE);
                    // Clearing the current list, which may be the last query result, empties the
                    // display without a query.
                    areaList.clear();
                    adapter.setData(areaList);
                }
            }
        });
        adapter.setOnItemClickListenser((position) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
            //选中的是同一城市且只到市级时，要求精确到区县
            if(!TextUtils.isEmpty(city) && Utils.getCity(areaList.get(position).getFull_display_name()).equals(city)
                    && areaList.get(position).getFull_display_name().split("-").length == 2){
                MyToast.toastShow("请精确到区\\县后提交",this);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("address", areaList.get(position).getFull_display_name());
            setResult(RESULT_OK, intent);
            finish();
        });
        searchEdit.requestFocus();
    }

    @OnClick({R.id.search_cha, R.id.search_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_cha:
                // Setting empty text fires afterTextChanged, which hides this clear button and
                // empties the results.
                searchEdit.setText("");
                break;
            case R.id.search_sousuo:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                // Finishes without setResult, so the caller receives RESULT_CANCELED and no
                // address.
                finish();
                break;
        }
    }
}
