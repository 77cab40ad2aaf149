/*
 * Lists agent task rewards through BaseQuickAdapter. A task whose status equals the Unclaimed code
 * shows its bonus in coloured HTML, a red "未领取" label and a claim button. Any other status shows
 * the claim time and the amount in grey, with the claim button hidden. Taps on the claim button go
 * to the owner through BaseQuickAdapter's item child click mechanism.
 */
package com.elmetix.wlb_wls.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AgentTaskResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AgentTaskStatusEnum;

import java.util.List;

public class JInduHistoryAdapter extends BaseQuickAdapter<AgentTaskResponse, BaseViewHolder> {
    public JInduHistoryAdapter(int layoutResId, List<AgentTaskResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentTaskResponse item) {
        // Only the Unclaimed code takes this branch; every other status is treated as already
        // claimed.
        if (item.getStatus() == AgentTaskStatusEnum.Unclaimed.getCode()) {
            // The bonus is wrapped in a font tag so that Html.fromHtml renders it in its own
            // colour.
            String s = "任务" + Utils.getNum(item.getLevel()) + "已完成"+"<font color=\'#7a5b2a\'>(" +  Utils.getValue(item.getBonusAmount() + "") + ")</font>";
            ((TextView) holder.getView(R.id.dailijindu_title)).setText(Html.fromHtml(s));
            holder.setText(R.id.dailijindu_date, "未领取");
            holder.setVisible(R.id.dailijindu_money, false);
            holder.setVisible(R.id.dailijindu_money1, true);
            ((TextView) holder.getView(R.id.dailijindu_date)).setTextColor(Color.parseColor("#ff0000"));
        } else {
            holder.setText(R.id.dailijindu_title, "任务" + Utils.getNum(item.getLevel()) + "已完成并领取奖励");
            // The claim time is formatted as year-month-day hour:minute:second.
            holder.setText(R.id.dailijindu_date, ("领取时间：" + DatetimeUtil.formatDate(item.getClaimTime(), "yyyy-MM-dd HH:mm:ss")));
            holder.setText(R.id.dailijindu_money, Utils.getValue(item.getBonusAmount() + "") + "元");
            ((TextView) holder.getView(R.id.dailijindu_date)).setTextColor(Color.parseColor("#999999"));
            holder.setVisible(R.id.dailijindu_money, true);
            holder.setVisible(R.id.dailijindu_money1, false);
        }
        // Registered on every bind regardless of the button's visibility. Clicks reach the owner's
        // child click listener with this view's id.
        holder.addOnClickListener(R.id.dailijindu_money1);
    }
}
