/*
 * Lets the user pick up to five Beizhu entries from a RecyclerView of text items. Each tap toggles
 * the entry's checked flag and adds or removes its string in selects, which getSelects returns as
 * the same list object. The checked flag lives on the model objects, so it stays with them through
 * row recycling. Every bind copies it into the TextView's selected state.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Beizhu;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.ArrayList;
import java.util.List;

public class SanfangTypeAdapter extends RecyclerView.Adapter<SanfangTypeAdapter.CardViewHolder> {

    private List<Beizhu> Data;

    private Context context;

    /**
     * Holds the strings of checked entries in the order they were tapped; the click handler keeps
     * its size at five or fewer.
     */
    private List<String> selects = new ArrayList<>();

    public SanfangTypeAdapter(Context context, List<Beizhu> Data) {

        this.context = context;
        this.Data = Data;
    }

    public void setData(List<Beizhu> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public List<String> getSelects() {
        return selects;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_sanfangtype, parent, false);
        CardViewHolder holder = new CardViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        Beizhu moudle = Data.get(position);
        holder.name.setText(moudle.getBeizhuStr());

        holder.itemView.setOnClickListener(v -> {
            // Unchecking is always allowed; it removes the matching string and redraws so the row
            // loses its selected look.
            if (moudle.isChecked()) {
                moudle.setChecked(false);
                selects.remove(moudle.getBeizhuStr());
                notifyDataSetChanged();
            } else {
                // With five strings already selected, a sixth tap only shows a toast and changes
                // neither the flag nor the list.
                if (selects.size() < 5) {
                    moudle.setChecked(true);
                    selects.add(moudle.getBeizhuStr());
                    notifyDataSetChanged();
                } else MyToast.toastShow("最多选择5个运输种类", context);
            }
        });

        holder.name.setSelected(moudle.isChecked());
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return Data == null ? 0 : Data.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CardViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.cartype_item_text);
        }
    }
}
