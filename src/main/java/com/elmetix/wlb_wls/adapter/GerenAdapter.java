/*
 * Shows a list of Geren rows, each with a title, an image resource and an optional secondary text,
 * and reports row taps by position to an OnItemClickListenser. setData replaces the list and
 * redraws every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.Geren;

import java.util.List;

public class GerenAdapter extends RecyclerView.Adapter<GerenAdapter.GerenHolder> {

    private Context context;
    private List<Geren> Data;
    /**
     * Must be set before any row can be tapped, because the click handler calls it without a null
     * check.
     */
    private OnItemClickListenser onItemClickListenser;

    public GerenAdapter(Context context, List<Geren> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setData(List<Geren> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GerenHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_geren_item, parent, false);
        GerenHolder holder = new GerenHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GerenHolder holder, int position) {
        // The reported position is the one the row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenser.onClick(position);
            }
        });
        Geren geren = Data.get(position);
        holder.title.setText(geren.getTitle());
        holder.image.setImageResource(geren.getImageresId());

        // Null or empty text hides the view (GONE) so the row collapses. Otherwise the view is
        // made visible again, which matters when a recycled holder had hidden it.
        if (TextUtils.isEmpty(geren.getText())) {
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setText(geren.getText());
            holder.text.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Data must be non-null here; an empty list yields no rows.
        return Data.size();
    }

    /**
     * Looks up the row's views once when it is inflated, so binds reuse them.
     */
    class GerenHolder extends RecyclerView.ViewHolder {
        TextView text;
        TextView title;
        ImageView image;

        public GerenHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.geren_item_text);
            text = itemView.findViewById(R.id.geren_item_baozhengjingmoney);
            image = itemView.findViewById(R.id.gerenimage_item_image);
        }
    }
}
