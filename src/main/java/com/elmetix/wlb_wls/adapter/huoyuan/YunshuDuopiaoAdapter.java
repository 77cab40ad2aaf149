/*
 * Binds cargo child entries into item_yunshuchild rows. Each row shows the display start and end
 * cities and a cargo line built from weight, volume and name. A row tap is reported to the
 * OnItemClickListenser with the holder's current adapter position. setData swaps the list and
 * redraws.
 */
package com.elmetix.wlb_wls.adapter.huoyuan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoChildResponse;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class YunshuDuopiaoAdapter extends RecyclerView.Adapter<YunshuDuopiaoAdapter.DuopiaoHolder> {
    OnItemClickListenser onItemClickListenser;
    private Context context;
    private List<CargoChildResponse> Data;

    public YunshuDuopiaoAdapter(Context context, List<CargoChildResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<CargoChildResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public DuopiaoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DuopiaoHolder holder = new DuopiaoHolder(LayoutInflater.from(context).inflate(R.layout.item_yunshuchild, parent, false));
        // The listener is attached once per holder, not on each bind. Reading getAdapterPosition
        // at tap time gives the row's current position even after the holder has been reused.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(DuopiaoHolder holder, int position) {
        CargoChildResponse childResponse = Data.get(position);
        holder.startcity.setText(childResponse.getDisplayStartCity());
        holder.endcity.setText(childResponse.getDisplayEndCity());
        StringBuffer buffer = new StringBuffer();
        // A null or zero weight or volume is skipped. Each value that is present is followed by a
        // space, and the name ends the line with no space after it.
        if (childResponse.getWeight() != null && childResponse.getWeight().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(childResponse.getWeight() + "") + "吨 ");
        }
        if (childResponse.getVolume() != null && childResponse.getVolume().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(childResponse.getVolume() + "") + "方 ");
        }
        if (!TextUtils.isEmpty(childResponse.getName())) {
            buffer.append(childResponse.getName());
        }
        StringBuffer buffer1 = buffer;
        // A trailing space remains only when the name is empty. For example, weight 5 with no name
        // gives the formatted weight, 吨 and a space, and that space is removed here. deleteCharAt
        // changes buffer itself and returns it, so buffer1 and buffer are the same object.
        if (buffer.toString().endsWith(" ")){
            buffer1=buffer.deleteCharAt(buffer.length()-1);
        }
        holder.huowu.setText(buffer1.toString());
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class DuopiaoHolder extends RecyclerView.ViewHolder {
        TextView startcity;
        TextView endcity;
        TextView huowu;

        public DuopiaoHolder(View itemView) {
            super(itemView);
            startcity = (TextView) itemView.findViewById(R.id.yunshuchild_startcity);
            endcity = (TextView) itemView.findViewById(R.id.yunshuchild_endcity);
            huowu = (TextView) itemView.findViewById(R.id.yunshuchild_huowu);
        }
    }
}
