/*
 * Lists Area records, each shown as one line of text built by Utils.showArea from the area's full
 * display name. Taps are reported by position to an optional listener. setData swaps the backing
 * list and redraws. A tap first asks for a redraw of every row and then calls the listener.
 */
package com.elmetix.wlb_wls.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.db.Area;
import com.elmetix.wlb_wls.util.Utils;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.CardViewHolder> {
    private Context context;
    /**
     * May be null until data is supplied; getItemCount maps null to zero rows.
     */
    private List<Area> Data;
    private OnItemClickListenser onItemClickListenser;

    public AreaAdapter(Context context, List<Area> data) {
        this.context = context;
        Data = data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<Area> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area, viewGroup, false);
        CardViewHolder viewHolder = new CardViewHolder(view);
        return viewHolder;
    }

    public void onBindViewHolder(CardViewHolder viewHolder, int i) {
        Area area = Data.get(i);
        // The text comes from getFull_display_name passed through Utils.showArea, not from the raw
        // name field.
        viewHolder.text.setText(Utils.showArea(area.getFull_display_name()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap requests a rebind of all rows before the listener hears the position.
                // With no listener set, the redraw is the tap's only effect.
                notifyDataSetChanged();
                if (onItemClickListenser != null)
                    onItemClickListenser.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder looks the TextView up once, so binding does not search the layout again.
            text = itemView.findViewById(R.id.huotype_text);
        }

    }
}
