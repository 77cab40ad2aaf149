/*
 * Shows company locations as cards, each with a name, an address and a nested list of phone
 * entries. The outer adapter binds a fresh inner CompanyInfoAddressItemAdapter into each card's
 * RecyclerView, which renders every AddressInfo as a name, colon, value line. Taps on a card's
 * update button go to an optional ItemClickListenser with the card's current position and the
 * button's view id.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.AddressInfo;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CompanyLocationResponse;

import java.util.List;

public class CompanyInfoAddressAdapter extends RecyclerView.Adapter<CompanyInfoAddressAdapter.ViewHolder> {

    private Context mContext;
    private List<CompanyLocationResponse>  Data;
    private ItemClickListenser itemClickListenser;

    public CompanyInfoAddressAdapter(Context mContext, List<CompanyLocationResponse>  Data) {
        this.mContext = mContext;
        this.Data = Data;
    }

    public void setData(List<CompanyLocationResponse>  data) {
        Data = data;
        notifyDataSetChanged();
    }
    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_zhandian, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Attached once per holder rather than on every bind. getAdapterPosition is read at tap
        // time, so a recycled holder still reports the card it currently shows.
        holder.update.setOnClickListener(view1 -> {
            if (null != itemClickListenser){
                itemClickListenser.onClick(holder.getAdapterPosition(),view1.getId());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompanyLocationResponse location = Data.get(position);
        holder.title.setText(location.getAddressName());
        holder.address.setText(location.getAddress());
        // Each bind gives the nested list a new layout manager and a new inner adapter built from
        // this location's phone list, so a recycled card never keeps the previous location's
        // entries.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setAdapter(new CompanyInfoAddressItemAdapter( location.getPhoneList()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return  null == Data ? 0 : Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView title;
        TextView address;
        TextView update;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.zhandian_itemrecycler);
            title = (TextView) itemView.findViewById(R.id.zhandian_title);
            address = (TextView) itemView.findViewById(R.id.zhandian_address);
            update = (TextView) itemView.findViewById(R.id.zhandian_update);
        }
    }


    /**
     * An inner class, so it inflates rows with the outer adapter's mContext.
     */
    class CompanyInfoAddressItemAdapter extends RecyclerView.Adapter<ViewItemHolder> {
        private List<AddressInfo> itemData;

        public CompanyInfoAddressItemAdapter(List<AddressInfo> itemData) {
            this.itemData = itemData;
        }

        @Override
        public ViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_jieshaoaddress_item, parent, false);
            ViewItemHolder holder = new ViewItemHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewItemHolder holder, int position) {
            // Name and value are joined by a full-width colon; for example, name Tel and value 555
            // give Tel：555.
            holder.address.setText(itemData.get(position).getName() + "：" + itemData.get(position).getValue());
        }

        @Override
        public int getItemCount() {
            return itemData.size();
        }
    }
        /**
         * Declared at the outer class level, beside the inner adapter rather than inside it; the
         * inner adapter uses it as its holder type.
         */
        class ViewItemHolder extends RecyclerView.ViewHolder {

            TextView address;

            public ViewItemHolder(View itemView) {
                super(itemView);
                address = (TextView) itemView.findViewById(R.id.jieshaoaddress_item_address);
            }

        }
}
