/*
 * Shows a single-choice list of ShaixuanMoudle texts with one position marked selected at a time,
 * starting at the first. A tap moves the selection to that row, redraws every row so the old
 * highlight clears, and then passes the tapped position to the optional OnItemClickListenser.
 * setSelectPosition moves the selection from outside without calling the listener.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.ShaixuanMoudle;

import java.util.List;

public class ShaixuanAdapter extends RecyclerView.Adapter<ShaixuanAdapter.CardViewHolder> {

    private List<ShaixuanMoudle> Data;

    private Context context;
    /**
     * Index of the highlighted row, 0 by default; a value outside the list leaves no row
     * highlighted.
     */
    private int selectPosition = 0;

    private OnItemClickListenser onItemClickListenser;

    public ShaixuanAdapter(Context context, List<ShaixuanMoudle> Data) {

        this.context = context;
        this.Data = Data;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<ShaixuanMoudle> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_shaishuan, parent, false);
        CardViewHolder holder = new CardViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        holder.shaixuanText.setText(Data.get(position).getText());
        // The selected state is set both ways on every bind, so a recycled row that was
        // highlighted before is cleared.
        if (selectPosition == position)
            holder.shaixuanText.setSelected(true);
        else
            holder.shaixuanText.setSelected(false);

        holder.itemView.setOnClickListener(v -> {
            selectPosition = position;
            // A full redraw is needed because the previously selected row must also drop its
            // highlight, not only the tapped one.
            notifyDataSetChanged();
            if (onItemClickListenser != null)
                onItemClickListenser.onClick(position);
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return Data == null ? 0 : Data.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView shaixuanText;

        public CardViewHolder(View itemView) {
            super(itemView);
            shaixuanText = (TextView) itemView.findViewById(R.id.type_text);
        }
    }
}
