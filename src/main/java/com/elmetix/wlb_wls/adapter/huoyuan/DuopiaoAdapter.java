/*
 * Binds a list of cargo child entries into item_duopiao rows, each showing a route, a one-line
 * cargo summary and a type label. The isinfo flag, fixed at construction, decides which views are
 * visible. Info mode shows huo, textView20 and type1, while the default mode shows type instead.
 * The route is either one city-to-city line or separate start and end rows with detailed
 * addresses, depending on whether any detailed address exists. setData swaps the list and redraws
 * every row.
 */
package com.elmetix.wlb_wls.adapter.huoyuan;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoChildResponse;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class DuopiaoAdapter extends RecyclerView.Adapter<DuopiaoAdapter.DuopiaoHolder> {
    private Context context;
    private List<CargoChildResponse> Data;
    /**
     * Stays false unless the three-argument constructor passes true, and nothing changes it
     * afterwards.
     */
    private boolean isinfo = false;

    public DuopiaoAdapter(Context context, List<CargoChildResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public DuopiaoAdapter(Context context, List<CargoChildResponse> Data, boolean isinfo) {
        this.context = context;
        this.Data = Data;
        this.isinfo = isinfo;
    }

    public void setData(List<CargoChildResponse> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public DuopiaoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DuopiaoHolder(LayoutInflater.from(context).inflate(R.layout.item_duopiao, parent, false));
    }

    @Override
    public void onBindViewHolder(DuopiaoHolder holder, int position) {
        CargoChildResponse childResponse = Data.get(position);
        // Every visibility is set in both branches because holders are recycled. Without this, a
        // row could keep the state of the item it showed before.
        if (isinfo) {
            holder.huo.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space taken by type in the layout while type1
            // is shown.
            holder.type.setVisibility(View.INVISIBLE);
            holder.type1.setVisibility(View.VISIBLE);
            holder.textView20.setVisibility(View.VISIBLE);
        } else {
            holder.huo.setVisibility(View.GONE);
            holder.type.setVisibility(View.VISIBLE);
            holder.type1.setVisibility(View.GONE);
            holder.textView20.setVisibility(View.GONE);
        }
        // The row collapses to the single city line only when both detailed addresses are empty.
        // If either one exists, both start and end rows are shown, and each falls back to its city
        // alone when its own address is empty.
        if (TextUtils.isEmpty(childResponse.getStartAddress()) && TextUtils.isEmpty(childResponse.getEndAddress())) {
            holder.city.setText(Utils.getResertAddress(childResponse.getStartCity()) + "→" + Utils.getResertAddress(childResponse.getEndCity()));
            holder.start.setVisibility(View.GONE);
            holder.end.setVisibility(View.GONE);
            holder.city.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.isEmpty(childResponse.getStartAddress())) {
                holder.startAddr.setText(Utils.getResertAddress(childResponse.getStartCity()));
            } else {
                // The formatted city and the detailed address are joined with a single space.
                holder.startAddr.setText(Utils.getResertAddress(childResponse.getStartCity()) + " " + childResponse.getStartAddress());
            }

            if (TextUtils.isEmpty(childResponse.getEndAddress())) {
                holder.endAddr.setText(Utils.getResertAddress(childResponse.getEndCity()));
            } else {
                holder.endAddr.setText(Utils.getResertAddress(childResponse.getEndCity()) + " " + childResponse.getEndAddress());
            }
            holder.start.setVisibility(View.VISIBLE);
            holder.end.setVisibility(View.VISIBLE);
            holder.city.setVisibility(View.GONE);
        }


        // Parts are added in the order name, weight, volume, length, model. Each part except the
        // model is followed by a space, so the text ends with a space when the model is empty.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(childResponse.getName())) {
            buffer.append(childResponse.getName() + " ");
        }
        // A null or zero weight is left out entirely. For example, weight 0.0 with volume 12 gives
        // the name followed by the formatted volume and 方.
        if (childResponse.getWeight() != null && childResponse.getWeight().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(childResponse.getWeight() + "") + "吨 ");
        }
        if (childResponse.getVolume() != null && childResponse.getVolume().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(childResponse.getVolume() + "") + "方 ");
        }
        if (TextUtils.isEmpty(childResponse.getLength())) {
            buffer.append("");
        } else {
            // A length that already contains 米 is shown as it is; otherwise 米 is appended. So
            // "9.6" becomes "9.6米", and "9.6米" is not doubled.
            if (childResponse.getLength().contains("米")) {
                buffer.append(childResponse.getLength() + " ");
            } else {
                buffer.append(childResponse.getLength() + "米 ");
            }
        }

        if (TextUtils.isEmpty(childResponse.getModel())) {
            buffer.append("");
        } else {
            buffer.append(childResponse.getModel());
        }
        holder.huoinfo.setText(buffer.toString());
        // The label depends only on length and model. With neither, the entry is labelled 配货;
        // otherwise it is labelled 找车. Weight and volume play no part.
        if (TextUtils.isEmpty(childResponse.getLength()) && TextUtils.isEmpty(childResponse.getModel())) {
            holder.type.setText("配货");
            holder.type1.setText("配货");
            // Both label views get the same text, colour and background, whichever one is visible,
            // so neither isinfo mode needs its own styling.
            holder.type.setTextColor(Color.parseColor("#fda028"));
            holder.type1.setTextColor(Color.parseColor("#fda028"));
            holder.type.setBackgroundResource(R.drawable.zhaoche_shap);
            holder.type1.setBackgroundResource(R.drawable.zhaoche_shap);
        } else {
            holder.type.setText("找车");
            holder.type1.setText("找车");
            holder.type.setTextColor(Color.parseColor("#4a95e9"));
            holder.type1.setTextColor(Color.parseColor("#4a95e9"));
            holder.type.setBackgroundResource(R.drawable.peihuo_shap);
            holder.type1.setBackgroundResource(R.drawable.peihuo_shap);
        }
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class DuopiaoHolder extends RecyclerView.ViewHolder {
        LinearLayout start;
        LinearLayout end;
        TextView startAddr;
        TextView endAddr;
        TextView city;
        TextView huoinfo;
        TextView type;
        TextView type1;
        TextView huo;
        View textView20;

        public DuopiaoHolder(View itemView) {
            super(itemView);
            start = (LinearLayout) itemView.findViewById(R.id.duopiao_startLinear);
            end = (LinearLayout) itemView.findViewById(R.id.duopiao_endLinear);
            startAddr = (TextView) itemView.findViewById(R.id.duopiao_startaddress);
            endAddr = (TextView) itemView.findViewById(R.id.duopiao_endaddress);
            city = (TextView) itemView.findViewById(R.id.duopiao_city);
            huoinfo = (TextView) itemView.findViewById(R.id.duopiao_huoinfo);
            type = (TextView) itemView.findViewById(R.id.duopiao_type);
            type1 = (TextView) itemView.findViewById(R.id.duopiao_type1);
            huo = (TextView) itemView.findViewById(R.id.duopiao_huo);
            textView20 = itemView.findViewById(R.id.textView20);
        }
    }
}
