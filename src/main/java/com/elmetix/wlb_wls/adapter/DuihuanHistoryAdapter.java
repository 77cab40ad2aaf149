/*
 * Shows AccountPointExchangeBO records in a RecyclerView, one duihuan_historyitem row per record,
 * with the gift name, creation time, gift image and spent points. setData swaps the list reference
 * and rebinds all rows. A click on a row is passed to the OnItemClickListenser with the position
 * the row was bound at, and only if a listener has been set.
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
import com.elmetix.wlb_wls.moudle.jifen.AccountPointExchangeBO;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class DuihuanHistoryAdapter extends RecyclerView.Adapter<DuihuanHistoryAdapter.DuihuanHolder> {

    private List<AccountPointExchangeBO>  Data;
    private Context context;
    private OnItemClickListenser onItemClickListenser;
    /**
     * Takes the list first and the context second.
     */
    public DuihuanHistoryAdapter(List<AccountPointExchangeBO> data,Context context) {
        this.Data = data;
        this.context = context;
    }

    public void setData(List<AccountPointExchangeBO> data){
        this.Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @NonNull
    @Override
    public DuihuanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DuihuanHolder(LayoutInflater.from(context).inflate(R.layout.duihuan_historyitem,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DuihuanHolder holder,final int position) {
        AccountPointExchangeBO accountPointExchangeBO = Data.get(position);
        holder.title.setText(accountPointExchangeBO.getGiftName());
        // The creation time is set exactly as getGmtCreate returns it, with no date formatting.
        holder.date.setText(accountPointExchangeBO.getGmtCreate());
        GlideImageLoader.displayImage(context,accountPointExchangeBO.getGiftImage(),holder.imageView);
        // Points are shown as spent, so a record with point 200 shows "-200".
        holder.jifen.setText("-"+accountPointExchangeBO.getPoint());
        // A fresh listener replaces the row's previous one on each bind, and it captures the
        // position at bind time, not the position at click time.
        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setOnItemClickListenser has been called.
                if (onItemClickListenser!=null){
                    onItemClickListenser.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class DuihuanHolder extends RecyclerView.ViewHolder {
        TextView title,date,jifen;
        ImageView imageView;
        public DuihuanHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.jifenitem_title);
            date =  itemView.findViewById(R.id.jifenitem_date);
            jifen = itemView.findViewById(R.id.jifenitem_jifen);
            imageView = itemView.findViewById(R.id.history_image);
        }
    }
}
