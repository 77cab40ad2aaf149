/*
 * Drives a grid of character cells from a list of ChepaiMoudel entries. Each cell takes one of
 * three looks: an empty gray slot, a delete key, or a cell showing its content. The caller
 * supplies the list at construction or through setData, which redraws every cell, and registers a
 * listener that receives the tapped cell's position.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.ChepaiMoudel;

import java.util.List;

public class ChepaiAdapter extends RecyclerView.Adapter<ChepaiAdapter.ChepaiHolder> {
    private Context context;
    /**
     * Held by reference, so changes the caller makes to this list appear only after a notify call
     * such as the one in setData.
     */
    private List<ChepaiMoudel> Data;
    private OnItemClickListenser onItemClickListenser;

    public ChepaiAdapter(Context context, List<ChepaiMoudel> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }


    public void setData(List<ChepaiMoudel> data) {
        Data = data;
        this.notifyDataSetChanged();
    }


    @Override
    public ChepaiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.chepai_item, parent, false);
        ChepaiHolder holder = new ChepaiHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ChepaiHolder holder, final int position) {
        // The position captured at bind time is what the listener receives, so a tap reports the
        // index the cell had when it was last bound.
        holder.itemView.setOnClickListener(view -> onItemClickListenser.onClick(position));
        ChepaiMoudel moudel = Data.get(position);
        // Empty slots take a plain background color and hide the delete icon; their text is
        // cleared rather than hidden.
        if (moudel.isIsempty()) {
            holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.chepaiback));
            holder.text.setText("");
            holder.del.setVisibility(View.GONE);
        } else {
            // A non-empty entry flagged last becomes the delete key, with the text hidden and the
            // icon shown. Every other entry shows its content with the icon hidden. Visibility is
            // set in both branches because holders are recycled between cells.
            if (moudel.isIslast()) {
                holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_gride));
                holder.text.setVisibility(View.GONE);
                holder.del.setVisibility(View.VISIBLE);
            } else {
                holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_gride));
                holder.text.setVisibility(View.VISIBLE);
                holder.del.setVisibility(View.GONE);
                holder.text.setText(moudel.getContent());
            }
        }

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class ChepaiHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView del;

        public ChepaiHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.chepai_item_text);
            root = (RelativeLayout) itemView.findViewById(R.id.chepai_item_rela);
            del = (ImageView) itemView.findViewById(R.id.chepai_item_del);

        }
        /**
         * Declared after the constructor but assigned in it, like the other views.
         */
        RelativeLayout root;
    }


}
