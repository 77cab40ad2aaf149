/*
 * Binds at most three cargo child entries into item_childlianyun rows. Each row shows a
 * start-to-end city line and a weight and volume line. Entries after the third stay in the list
 * but are never shown, because getItemCount caps the count. setData swaps the list and redraws.
 */
package com.elmetix.wlb_wls.adapter.huoyuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoChildResponse;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class ZhaohuoChildAdapter extends RecyclerView.Adapter<ZhaohuoChildAdapter.DuopiaoHolder> {
    private Context context;
    private List<CargoChildResponse> Data;

    public ZhaohuoChildAdapter(Context context, List<CargoChildResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setData(List<CargoChildResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public DuopiaoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuopiaoHolder(LayoutInflater.from(context).inflate(R.layout.item_childlianyun, parent, false));
    }

    @Override
    public void onBindViewHolder(DuopiaoHolder holder, int position) {
        CargoChildResponse childResponse = Data.get(position);
        holder.city.setText(childResponse.getDisplayStartCity() + " → " + childResponse.getDisplayEndCity());

        StringBuffer buffer = new StringBuffer();
        // When either value is missing or zero, only the value that is present is shown, with its
        // unit and no separator. When both are missing, the line is empty.
        if (childResponse.getWeight() == null || childResponse.getWeight().doubleValue() == 0.0
                || childResponse.getVolume() == null || childResponse.getVolume().doubleValue() == 0.0) {
            if (childResponse.getWeight() != null && childResponse.getWeight().doubleValue() != 0.0) {
                buffer.append(Utils.getValue(childResponse.getWeight() + "") + "吨");
            }
            if (childResponse.getVolume() != null && childResponse.getVolume().doubleValue() != 0.0) {
                buffer.append(Utils.getValue(childResponse.getVolume() + "") + "方");
            }
        } else {
            // When both values are present and non-zero, they are joined with a slash. For
            // example, weight 10 and volume 30 give the formatted 10, then 吨/, then the formatted
            // 30, then 方.
            buffer.append(Utils.getValue(childResponse.getWeight() + "") + "吨/" + Utils.getValue(childResponse.getVolume() + "") + "方");
        }
        holder.huoinfo.setText(buffer.toString());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. A list with more than three entries shows only the first
        // three, so five entries give a count of 3.
        if (Data == null) {
            return 0;
        } else if (Data.size() > 3) {
            return 3;
        }else {
            return Data.size();
        }
    }


    class DuopiaoHolder extends RecyclerView.ViewHolder {
        TextView city;
        TextView huoinfo;

        public DuopiaoHolder(View itemView) {
            super(itemView);
            city = (TextView) itemView.findViewById(R.id.childlianyun_city);
            huoinfo = (TextView) itemView.findViewById(R.id.childlianyun_huo);
        }
    }
}
