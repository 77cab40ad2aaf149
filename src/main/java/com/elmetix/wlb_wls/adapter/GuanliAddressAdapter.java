/*
 * Lists AddressResponse entries with contact name, phone and a combined city-and-address line, and
 * gives each row edit and delete controls. A row tap goes to an optional OnItemClickListenser. The
 * edit (ll_update) and delete (ll_menu) views both report to the ItemClickListenser given to the
 * constructor, passing the position and the tapped view's id.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AddressResponse;

import java.util.List;

public class GuanliAddressAdapter extends RecyclerView.Adapter<GuanliAddressAdapter.GuanliAddressViewHolder> {

    private Context context;
    private List<AddressResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    private ItemClickListenser itemClickListenser;
    private int type;

    /**
     * The listener passed here must be non-null while rows can be tapped, because the edit and
     * delete handlers call it without a null check.
     */
    public GuanliAddressAdapter(Context context, List<AddressResponse> data, ItemClickListenser itemClickListenser, int type) {
        this.context = context;
        this.Data = data;
        this.type = type;
        this.itemClickListenser = itemClickListenser;
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setData(List<AddressResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    @NonNull
    @Override
    public GuanliAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_fahuoguanli_item, parent, false);
        GuanliAddressViewHolder holder = new GuanliAddressViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GuanliAddressViewHolder holder, int position) {
        // Optional row listener; the tap is ignored until one is set.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(position);
            }
        });

        //赋值
        holder.name.setText(Data.get(position).getContactName()); //收/发人姓名
        holder.phone.setText(Data.get(position).getContactPhone());//收/发人电话
        // City and address are joined by a single space character, so city "A" and address "B 1"
        // give "A B 1".
        String title = Data.get(position).getCity() + ' ' + Data.get(position).getAddress();//地址信息
        holder.address.setText(title);

        // Passing the holder's own view id lets one callback tell edit from delete.
        holder.update.setOnClickListener(v -> {
            itemClickListenser.onClick(position, holder.update.getId());
        });
        holder.delete.setOnClickListener(v -> {
            itemClickListenser.onClick(position, holder.delete.getId());
        });
    }

    @Override
    public int getItemCount() {
        // Data must be non-null; an empty list yields no rows.
        return Data.size();
    }

    /**
     * Views are looked up once per inflated row and reused across binds.
     */
    class GuanliAddressViewHolder extends RecyclerView.ViewHolder {
        //收/发人姓名
        TextView name;
        //收/发人电话
        TextView phone;
        //街道地址
        TextView address;
        //编辑
        TextView update;
        //删除
        TextView delete;

        public GuanliAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.fahuo_guanli_name);
            phone = itemView.findViewById(R.id.fahuo_guanli_phone);
            address = itemView.findViewById(R.id.fahuo_guanli_address);
            update = itemView.findViewById(R.id.ll_update);
            delete = itemView.findViewById(R.id.ll_menu);
        }
    }
}
