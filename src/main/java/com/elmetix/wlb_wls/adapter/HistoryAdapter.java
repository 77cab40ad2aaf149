/*
 * Shows a list of strings, each row with a title and a close icon. A row tap reports the position
 * to OnItemClickListenser. A close-icon tap reports the position plus the icon's view id to
 * onItemViewClickListenser. Either listener may be left unset, in which case its taps are ignored.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.listenser.onItemViewClickListenser;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    private Context context;
    /**
     * One row per string; null is treated as an empty list.
     */
    private List<String> Data;
    private OnItemClickListenser onItemClickListenser;
    private onItemViewClickListenser ItemViewClickListenser;

    public HistoryAdapter(Context context, List<String> Data) {
        this.context = context;
        this.Data = Data;
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setData(List<String> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemViewClickListenser(onItemViewClickListenser itemViewClickListenser) {
        ItemViewClickListenser = itemViewClickListenser;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // The string is shown as-is as the row title.
        holder.title.setText(Data.get(position));
        // The reported position is the one the row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListenser != null) {
                    onItemClickListenser.onClick(position);
                }
            }
        });

        // The icon has its own click handler, so a tap on it is consumed there and reported
        // through ItemViewClickListenser rather than as a row tap.
        holder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ItemViewClickListenser != null) {
                    ItemViewClickListenser.onClick(position, v.getId());
                }
            }
        });



    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return Data == null ? 0 : Data.size();
    }

    /**
     * Looks up the title and close icon once per inflated row, so binds reuse them.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView close;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemsearch_title);
            close = itemView.findViewById(R.id.itemsearch_close);
        }
    }
}
