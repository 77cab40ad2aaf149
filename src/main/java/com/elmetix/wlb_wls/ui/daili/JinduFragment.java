/*
 * Renders one task's progress page. newInstance stores a label and the task in the fragment
 * arguments. onCreateView inflates and binds the layout, then initData reads the arguments to set
 * the dial from the invite rate, the wave level from the order rate, and a percentage text.
 * onDestroyView stops the wave animation and releases the bindings.
 */
package com.elmetix.wlb_wls.ui.daili;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentTaskResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.util.Arith;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.weight.DialChart05View;
import com.elmetix.wlb_wls.util.weight.WaveHelper;
import com.elmetix.wlb_wls.util.weight.WaveView;

public class JinduFragment extends BaseRxDetailFragment {

    String type;
    AgentTaskResponse taskResponse;
    @BindView(R.id.item_jindu_view)
    DialChart05View itemJinduView;
    @BindView(R.id.waveView1)
    WaveView waveView1;
    Unbinder unbinder;
    @BindView(R.id.item_jindu_bilv)
    TextView itemJinduBilv;
    @BindView(R.id.item_jindu_text)
    TextView itemJinduText;
    private WaveHelper mWaveHelper;

    /**
     * Data passes through the arguments Bundle, so it survives re-creation of the fragment, and
     * the task is stored as a Serializable.
     */
    public static JinduFragment newInstance(String t, AgentTaskResponse response) {
        Bundle args = new Bundle();
        args.putString("type", t);
        args.putSerializable("taskResponse", response);
        JinduFragment fragment = new JinduFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_jindu, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public void initData() {
        // A missing label defaults to "一".
        type = getArguments().getString("type", "一");
        taskResponse = (AgentTaskResponse) getArguments().getSerializable("taskResponse");
        itemJinduText.setText("任务" + type + "进度");
        // Both rates are turned into text and then parsed, so a null rate becomes "null" and
        // Float.parseFloat throws.
        itemJinduView.setCurrentStatus(Float.parseFloat(taskResponse.getInviteRate() + ""));
        mWaveHelper = new WaveHelper(waveView1, 0);
        mWaveHelper.start();
        waveView1.setBorder(10, Color.parseColor("#72c9ed"));
        waveView1.setWaveColor(Color.parseColor("#89CCE9"), Color.parseColor("#72c9ed"));
        mWaveHelper.setLevel(Float.parseFloat(taskResponse.getOrderRate() + ""));
        // A result from Arith.chen above 100 is shown as 100%; for example, a result of 130 shows
        // "100%", while 45.5 shows Utils.getValue("45.5") followed by "%".
        if (Arith.chen(taskResponse.getOrderRate(), 100) > 100)
        itemJinduBilv.setText(100 + "%");
        else
            itemJinduBilv.setText(Utils.getValue(Arith.chen(taskResponse.getOrderRate(), 100) + "") + "%");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wave animation is cancelled before the views are unbound, while mWaveHelper still
        // exists from initData.
        mWaveHelper.cancel();
        unbinder.unbind();
    }
}
