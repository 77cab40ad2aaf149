/*
 * Shows a list of Address entries as single text rows and reports taps by position. Each row's
 * look follows the entry's isSelected flag. The ispro flag, fixed at construction, decides what
 * selection changes: in ispro mode the row background switches between white and background_huise,
 * otherwise the text colour switches between colorPrimary and black1. Callers swap the list with
 * setData and register a listener that receives the tapped position.
 */
package com.elmetix.wlb_wls.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.Address;

import java.util.List;

public class AddMangerAdapter extends RecyclerView.Adapter<AddMangerAdapter.VieHolder> {
    private Context context;
    /**
     * Held by reference and may be null; getItemCount then reports zero rows, so onBindViewHolder
     * is never called on it.
     */
    private List<Address> Data;
    private OnItemClickListenser onItemClickListenser;
    /**
     * True: selection is shown by background colour and the text colour is left alone. False:
     * selection is shown by text colour and the background is left alone.
     */
    private boolean ispro;

    public AddMangerAdapter(Context context, List<Address> data, boolean ispro) {
        this.context = context;
        Data = data;
        this.ispro = ispro;
    }

    /**
     * Replaces the whole list and rebinds every row, so no finer change animation runs.
     */
    public void setData(List<Address> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @NonNull
    @Override
    public VieHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_selectaddress_item, viewGroup, false);
        return new VieHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VieHolder viewHolder, int i) {
        viewHolder.address.setText(Data.get(i).getName());
        // Both outcomes set a colour on every bind because row views are recycled. A view that
        // last showed a selected entry must be reset when it is reused for an unselected one.
        if (Data.get(i).isSelected()) {
            if (ispro){
                viewHolder.address.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            }else {
                viewHolder.address.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        } else {
            if (ispro){
                viewHolder.address.setBackgroundColor(ContextCompat.getColor(context, R.color.background_huise));
            }else {
                viewHolder.address.setTextColor(ContextCompat.getColor(context, R.color.black1));
            }
        }
        // The position i is captured when the row is bound. A tap with no listener set does
        // nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListenser != null)
                    onItemClickListenser.onClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class VieHolder extends RecyclerView.ViewHolder {
        TextView address;

        public VieHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.selectaddress_item_address);
        }
    }
}
