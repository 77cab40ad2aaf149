/*
 * Shows exchange gifts in a RecyclerView, one row per ExchangeGiftBO with its image, name and
 * point cost. Each bind wires two optional callbacks: the buy button reports the position and the
 * clicked view's id, and a tap anywhere on the row reports only the position. setData swaps the
 * whole list and redraws every row, and a null list shows no rows.
 */
package com.elmetix.wlb_wls.adapter.jifen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.jifen.ExchangeGiftBO;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class DuihuanAdapter extends RecyclerView.Adapter<DuihuanAdapter.JifenHolder> {
    private List<ExchangeGiftBO> Data;
    private Context context;

    public DuihuanAdapter(Context context, List<ExchangeGiftBO> Data) {
        this.Data = Data;
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged, so
     * every visible row rebinds.
     */
    public void setData(List<ExchangeGiftBO> Data) {
        this.Data = Data;
        notifyDataSetChanged();
    }

    @Override
    public JifenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JifenHolder(LayoutInflater.from(context).inflate(R.layout.duihuanjifen_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final JifenHolder holder, final int position) {
        final ExchangeGiftBO exchangeGiftBO = Data.get(position);
        holder.title.setText(exchangeGiftBO.getName());
        // The point value is followed by the 积分 suffix, so a point of 100 shows as "100积分".
        holder.jifen.setText(exchangeGiftBO.getPoint() + "积分");
        GlideImageLoader.displayImage(context, exchangeGiftBO.getImage(), holder.image);
        // The buy handler passes v.getId(), so the listener can tell which view was clicked, along
        // with the position captured when this row was bound.
        holder.buy.setOnClickListener(v -> {
            // Listeners are read at click time, so a listener set after binding is still used, and
            // a null listener makes the tap do nothing.
            if (itemClickListenser != null) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

    }

    private ItemClickListenser itemClickListenser;
    private OnItemClickListenser onItemClickListenser;

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not reached with a null list.
        return Data == null ? 0 : Data.size();
    }

    /**
     * Looks up the row's views once per inflated layout so rebinding does not repeat findViewById.
     */
    class JifenHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView jifen;
        TextView buy;
        TextView date;

        public JifenHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.duihuan_type);
            title = itemView.findViewById(R.id.duihuan_typetext);
            jifen = itemView.findViewById(R.id.duihuan_typetips);
            buy = itemView.findViewById(R.id.duihuan_buy);
        }
    }


}
