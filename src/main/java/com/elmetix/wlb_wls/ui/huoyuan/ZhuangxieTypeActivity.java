/*
 * Lets the user pick one option in each of three grids of choices and returns the picks to the
 * calling screen. initData reads the current picks from the launching intent and builds three
 * lists of Beizhu entries from string-array resources, marking matching entries checked. onCreate
 * then wraps each list in a CarTypeAdapter for its grid. On submit, Click reads each adapter's
 * entries back, takes the first checked one per grid, and returns them as separate extras plus one
 * slash-joined summary with RESULT_OK. Return and cancel close the screen without setting a
 * result.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.adapter.CarTypeAdapter;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.ui.BaseRxDetailActivity;
import com.elmetix.wlb_wls.util.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class ZhuangxieTypeActivity extends BaseRxDetailActivity {


    @BindView(com.luck.picture.lib.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.zhuangxietype_tihuo_grid)
    MyGridView tihuo_grid;
    @BindView(R.id.zhuangxietype_songhuo_grid)
    MyGridView songhuo_grid;
    @BindView(R.id.zhuangxietype_zhuangxie_grid)
    MyGridView zhuangxie_grid;
    @BindView(R.id.zhuangxietype_submit_button)
    Button sub;
    /**
     * Filled by initData and passed to the adapters in onCreate; Click later reads the entries
     * back through each adapter's getDataSourse.
     */
    private List<Beizhu> tihuolist;
    private List<Beizhu> songhuolist;
    private List<Beizhu> zhuangxielist;
    private CarTypeAdapter tihuoadapter;
    private CarTypeAdapter songhuoadapter;
    private CarTypeAdapter zhuangxieadapter;
    /**
     * Option labels loaded from the tisonghuo, songhuo and zhuangxie array resources; their order
     * sets the order of entries in each grid.
     */
    private String[] tisonghuos;
    private String[] songhuos;
    private String[] zhuangxies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuangxietype);
        // Binding must follow setContentView so that the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        initToolBar(toolbar);
        toolbarTitle.setText("装卸方式");
        // initData must run before the adapters are built, since the three lists are null until it
        // creates them.
        initData();
        tihuoadapter = new CarTypeAdapter(ZhuangxieTypeActivity.this, tihuolist);
        tihuo_grid.setAdapter(tihuoadapter);
        songhuoadapter = new CarTypeAdapter(ZhuangxieTypeActivity.this, songhuolist);
        songhuo_grid.setAdapter(songhuoadapter);
        zhuangxieadapter = new CarTypeAdapter(ZhuangxieTypeActivity.this, zhuangxielist);
        zhuangxie_grid.setAdapter(zhuangxieadapter);


    }

    @OnClick({R.id.return_text, R.id.zhuangxietype_submit_button, R.id.zhuangxietype_cancel})
    public void Click(View v) {
        switch (v.getId()) {
            // Each loop stops at the first checked entry, so if several are checked only the
            // earliest in the list is returned; with none checked the string stays empty.
            case R.id.zhuangxietype_submit_button:
                String tihuostr = "";
                String songhuostr = "";
                String zhuangxiestr = "";
                List<Beizhu> tihuodata = tihuoadapter.getDataSourse();
                for (Beizhu bz :
                        tihuodata) {
                    if (bz.isChecked()) {
                        tihuostr = bz.getBeizhuStr();
                        break;
                    }
                }
                List<Beizhu> songhuodata = songhuoadapter.getDataSourse();
                for (Beizhu bz :
                        songhuodata) {
                    if (bz.isChecked()) {
                        songhuostr = bz.getBeizhuStr();
                        break;
                    }
                }
                List<Beizhu> zhuangxiedata = zhuangxieadapter.getDataSourse();
                for (Beizhu bz :
                        zhuangxiedata) {
                    if (bz.isChecked()) {
                        zhuangxiestr = bz.getBeizhuStr();
                        break;
                    }
                }
                // Each pick goes under its own key, and an empty string rather than null stands
                // for no choice in that grid.
                Intent intent = new Intent();
                intent.putExtra("tisonghuo", tihuostr);
                intent.putExtra("songhuo", songhuostr);
                intent.putExtra("zhuangxie", zhuangxiestr);
                // Joins the non-empty picks, each followed by a slash; for picks "A", "" and "C"
                // the buffer becomes "A/C/".
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(tihuostr)) {
                    buffer.append(tihuostr + "/");
                }
                if (!TextUtils.isEmpty(songhuostr)) {
                    buffer.append(songhuostr + "/");
                }
                if (!TextUtils.isEmpty(zhuangxiestr)) {
                    buffer.append(zhuangxiestr + "/");
                }
                // Every append ends in a slash, so a non-empty buffer always ends with one and the
                // check below holds; removing it turns "A/C/" into "A/C". With no picks the buffer
                // stays empty and an empty string is returned.
                if (!TextUtils.isEmpty(buffer.toString())) {
                    final int index = buffer.lastIndexOf("/");
                    if (index == buffer.length() - 1) {
                        buffer.deleteCharAt(buffer.length() - 1);
                    }
                }
                intent.putExtra("zhuangxieStr"
                        , buffer.toString());
                // The result is set only on submit; the other two branches finish without one,
                // which leaves the caller with RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.return_text:
                finish();
                break;
            case R.id.zhuangxietype_cancel:
                finish();
                break;

        }
    }

    /**
     * A missing extra arrives as null, and equals(null) is false, so that grid starts with nothing
     * checked. Any label equal to the passed value is checked, so if a resource array held the
     * same label twice, both copies would start checked.
     */
    public void initData() {
        String tihuo = getIntent().getStringExtra("tihuo");
        String zhuangxie = getIntent().getStringExtra("zhuangxie");
        String songhuo = getIntent().getStringExtra("songhuo");
        tihuolist = new ArrayList<>();
        songhuolist = new ArrayList<>();
        zhuangxielist = new ArrayList<>();
        tisonghuos = getResources().getStringArray(R.array.tisonghuo);
        songhuos = getResources().getStringArray(R.array.songhuo);
        zhuangxies = getResources().getStringArray(R.array.zhuangxie);

        for (int i = 0; i < tisonghuos.length; i++) {
            if (tisonghuos[i].equals(tihuo)) {
                tihuolist.add(new Beizhu(tisonghuos[i], true));
            } else {
                tihuolist.add(new Beizhu(tisonghuos[i], false));
            }
        }
        for (int i = 0; i < songhuos.length; i++) {
            if (songhuos[i].equals(songhuo)) {
                songhuolist.add(new Beizhu(songhuos[i], true));
            } else {
                songhuolist.add(new Beizhu(songhuos[i], false));
            }
        }
        for (int i = 0; i < zhuangxies.length; i++) {
            if (zhuangxies[i].equals(zhuangxie)) {
                zhuangxielist.add(new Beizhu(zhuangxies[i], true));
            } else {
                zhuangxielist.add(new Beizhu(zhuangxies[i], false));
            }
        }
    }
}
