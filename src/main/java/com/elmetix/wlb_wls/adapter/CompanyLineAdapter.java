/*
 * Feeds a ListView of company transport lines. Each row shows the start and end city names, an
 * icon after the end city, the remark (or a placeholder when there is none) and an update button.
 * getView reuses rows through the convertView pattern, caching a CompanyLineViewHolder in the
 * view's tag. Update taps go to an optional ItemClickListenser with the row position and the
 * button's view id.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.Line;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class CompanyLineAdapter extends BaseAdapter {

    private Context context;
    private List<Line> Data;

    class CompanyLineViewHolder {
        TextView startcity;
        TextView endcity;
        TextView beizhu;
        TextView update;
    }

    private boolean zizhanghao;

    public CompanyLineAdapter(Context context, List<Line> Data) {
        this.context = context;
        this.Data = Data;
    }

    public CompanyLineAdapter(Context context, List<Line> Data, boolean zizhanghao) {
        this.context = context;
        this.Data = Data;
        this.zizhanghao = zizhanghao;
    }

    public void setData(List<Line> data) {
        Data = data;
        this.notifyDataSetChanged();
    }

    private ItemClickListenser itemClickListenser;

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so after setData(null) this call returns 0.
        return null == Data ? 0 : Data.size();
    }

    @Override
    public Object getItem(int position) {
        return Data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when rows move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Line lineItem = Data.get(position);
        CompanyLineViewHolder holder;
        // A row's first use inflates the layout and stores its looked-up views in the tag. Later
        // calls for a recycled row read them back instead of searching the view tree again.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_company_lineitem, null);
            holder = new CompanyLineViewHolder();
            holder.startcity = (TextView) convertView.findViewById(R.id.lineitem_startcity);
            holder.endcity = (TextView) convertView.findViewById(R.id.lineitem_endcity);
            holder.beizhu = (TextView) convertView.findViewById(R.id.lineitem_mark);
            holder.update = (TextView) convertView.findViewById(R.id.lineitem_updatexianlu);
            convertView.setTag(holder);
        } else {
            holder = (CompanyLineViewHolder) convertView.getTag();
        }
        // Both city names pass through Utils.getCityString before display.
        holder.startcity.setText(Utils.getCityString(lineItem.getStartName()));
        holder.endcity.setText(Utils.getCityString(lineItem.getEndName()));
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.shenghe_sgn);
        // Bounds are half the intrinsic size, so a 40 by 40 icon is drawn 20 by 20.
        // setCompoundDrawables needs these explicit bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
        holder.endcity.setCompoundDrawablePadding(5);
        holder.endcity.setCompoundDrawables(null, null, drawable, null);
        // An empty or null remark shows placeholder text instead.
        if (TextUtils.isEmpty(lineItem.getMark())) {
            holder.beizhu.setText("暂未填写备注");
        } else {
            holder.beizhu.setText(lineItem.getMark());
        }
        // The listener is set again on each getView, so a recycled row reports its new position.
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClickListenser) {
                    itemClickListenser.onClick(position, v.getId());
                }
            }
        });
        return convertView;
    }

}
