/*
 * Shows each entry of the string-array resource R.array.card as a text cell in a grid, and closes
 * when the close image is tapped. onCreate must call initView before adddata, because adddata
 * binds its adapter to the gridView and srcTable that initView creates.
 */
package com.elmetix.wlb_wls.ui.zhanghu.card;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.elmetix.wlb_wls.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CardZhichiActivity extends Activity implements View.OnClickListener {

    private GridView gridView;
    private ImageView close;
    private String[] cards;  //支持的卡
    /**
     * Each row is a map with the single key "ItemText", which SimpleAdapter copies into the
     * R.id.ItemText view of R.layout.griditem.
     */
    protected ArrayList<HashMap<String, String>> srcTable;
    protected SimpleAdapter saTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhichi_card);
        initView();
        adddata();
    }

    public void initView() {
        gridView = (GridView) findViewById(R.id.zhichi_gridView);
        close = (ImageView) findViewById(R.id.card_guize_close);
        srcTable = new ArrayList<HashMap<String, String>>();
        close.setOnClickListener(this);
    }

    /**
     * 往GridView中添加数据
     */
    public void adddata() {
        cards = getResources().getStringArray(R.array.card);
        // The adapter keeps a reference to srcTable, so the rows added below appear once
        // notifyDataSetChanged runs, even though setAdapter comes first.
        saTable = new SimpleAdapter(this, srcTable, R.layout.griditem, new String[]{"ItemText"},
                new int[]{R.id.ItemText});
        gridView.setAdapter(saTable);
        for (String card : cards) {
            HashMap<String, String> map = new HashMap<>();
            map.put("ItemText", card);
            srcTable.add(map);
        }
        saTable.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Compares ids, so only the close image finishes the screen.
        if (v.getId() == close.getId()) {
            finish();
        }
    }
}
