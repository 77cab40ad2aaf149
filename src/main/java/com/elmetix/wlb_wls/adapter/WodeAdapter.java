/*
 * Binds WodeMoudle entries into RecyclerView rows, each with a title, an icon resource and a count
 * badge. setData swaps the list reference and rebinds all rows, and getItemCount treats a null
 * list as empty. A row tap forwards its position to the listener set through
 * setOnItemClickListenser, and taps are ignored while no listener is set.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.WodeMoudle;

import java.util.List;

public class WodeAdapter extends RecyclerView.Adapter<WodeAdapter.CardViewHolder> {
    private Context context;
    private OnItemClickListenser onItemClickListenser;
    private List<WodeMoudle> Data;


    public WodeAdapter(Context context, List<WodeMoudle> data) {
        this.context = context;
        Data = data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<WodeMoudle> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_wode, parent, false);
        CardViewHolder holder = new CardViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.text.setText(Data.get(position).getTitle());
        // The model's icon value is used directly as a drawable resource id.
        holder.icon.setImageResource(Data.get(position).getIcon());
        // Badge example: a count of 5 shows "5", 150 shows "99+", and 0 hides the badge with GONE
        // so it takes no space. Only zero hides it, so a negative count is shown as its number.
        if (Data.get(position).getCount()!= 0) {
            holder.count.setVisibility(View.VISIBLE);
            if (Data.get(position).getCount()> 99) {
                holder.count.setText("99+");
            } else {

                holder.count.setText(Data.get(position).getCount()+ "");
            }

        } else {
            holder.count.setVisibility(View.GONE);
        }

        // The handler is reset on each bind and captures the bound position. The null check lets
        // rows be tapped before a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView text,count;
        ImageView icon;

        public CardViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            icon = itemView.findViewById(R.id.icon);
            count = itemView.findViewById(R.id.count);
        }
    }


}
