/*
 * Lists a company's addresses in a RecyclerView, one card per JustFahuo entry. Each card shows the
 * name, the phone, optional service and complaint numbers, the assembled address and a label for
 * local versus out-of-town. The edit and delete buttons report through the listener given at
 * construction, passing the card position and the tapped button's view id so one callback can tell
 * the two actions apart. setData swaps the whole list and redraws it.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.JustFahuo;

import java.util.List;

public class CompanyAddressAdapter extends RecyclerView.Adapter<CompanyAddressAdapter.GuanliAddressViewHolder> {

    private Context context;
    private List<JustFahuo> Data;
    private ItemClickListenser itemClickListenser;

    public CompanyAddressAdapter(Context context, List<JustFahuo> Data, ItemClickListenser itemClickListenser) {
        this.context = context;
        this.Data = Data;
        this.itemClickListenser = itemClickListenser;
    }

    public void setData(List<JustFahuo> data) {
        Data = data;
        this.notifyDataSetChanged();
    }


    @Override
    public GuanliAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_companyaddress_item, parent, false);
        GuanliAddressViewHolder holder = new GuanliAddressViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final GuanliAddressViewHolder holder, final int position) {

        // The entry's phone is shown in the dazonghuowu text view.
        holder.name.setText(Data.get(position).getName());
        holder.dazonghuowu.setText(Data.get(position).getPhone());
        // A missing service phone hides its whole row, and a present one shows it again. Both
        // cases must be set because recycled cards may arrive with the row hidden.
        if (TextUtils.isEmpty(Data.get(position).getSerPhone())) {
            holder.chahuolinear.setVisibility(View.GONE);
        } else {
            holder.chahuo.setText(Data.get(position).getSerPhone());
            holder.chahuolinear.setVisibility(View.VISIBLE);
        }
        // The hotline row follows the same show-or-hide rule as the service phone row.
        if (TextUtils.isEmpty(Data.get(position).getHotline())) {
            holder.tousulinear.setVisibility(View.GONE);
        } else {
            holder.tousu.setText(Data.get(position).getHotline());
            holder.tousulinear.setVisibility(View.VISIBLE);
        }
        // City, area and street are joined with no separator, so city A, area B and address C
        // display as ABC.
        String address = Data.get(position).getCity() + Data.get(position).getArea() + Data.get(position).getAddress();
        holder.address.setText(address);
        // Only the type string "3" picks the out-of-town label; an empty, null or any other type
        // gets the local branch label. The isEmpty check keeps equals from being called on null.
        if (!TextUtils.isEmpty(Data.get(position).getType()) && Data.get(position).getType().equals("3")) {
            holder.addresstype.setText("外地地址");
        } else {
            holder.addresstype.setText("本地分公司地址");
        }

        // Both buttons send the same callback with the position captured at bind time; only the
        // view id tells delete from edit.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListenser.onClick(position, v.getId());
            }
        });
        holder.upd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListenser.onClick(position, v.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    class GuanliAddressViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView dazonghuowu;
        TextView chahuo;
        LinearLayout chahuolinear;
        LinearLayout tousulinear;
        TextView tousu;
        TextView address;
        TextView upd;
        TextView del;
        TextView addresstype;

        public GuanliAddressViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.companyaddress_item_name);
            dazonghuowu = itemView.findViewById(R.id.companyaddress_item_dazonghuowu);
            chahuo = itemView.findViewById(R.id.companyaddress_item_chahuo);
            chahuolinear = itemView.findViewById(R.id.companyaddress_item_chahuolinear);
            tousulinear = itemView.findViewById(R.id.companyaddress_item_tousulinear);
            tousu = itemView.findViewById(R.id.companyaddress_item_tousu);
            address = itemView.findViewById(R.id.companyaddress_item_address);
            upd = itemView.findViewById(R.id.companyaddress_item_upd);
            del = itemView.findViewById(R.id.companyaddress_item_del);
            addresstype = itemView.findViewById(R.id.companyaddress_item_addresstype);
        }
    }


}
