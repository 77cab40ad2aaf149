/*
 * Shows vehicles as rows with the owner's name, plate, length and model, the distance, and an
 * avatar. Each bind installs three click handlers. The whole row reports only its position to
 * OnItemClickListenser, while the call and dinwei icons report the position plus the view id to
 * ItemClickListenser. Both listeners are optional and are checked when the click happens. setData
 * replaces the list and redraws every row.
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
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.VehicleResponse;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.List;

public class ZhaocarAdapter extends RecyclerView.Adapter<ZhaocarAdapter.ZhaocarViewHolder> {
    private Context context;
    /**
     * Must be non-null: getItemCount reads its size without a check.
     */
    private List<VehicleResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    private ItemClickListenser itemClickListenser;

    public ZhaocarAdapter(Context context, List<VehicleResponse> list) {
        this.context = context;
        this.Data = list;
    }

    public void setData(List<VehicleResponse> list) {
        this.Data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public ZhaocarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.activity_zhaocar_item, viewGroup, false);
        return new ZhaocarViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ZhaocarViewHolder zhaocarViewHolder, int i) {
        // Listeners are reinstalled on every bind and capture i, so positions are fixed at bind
        // time and stay right only while the list is rebound after each change.
        zhaocarViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZhaocarAdapter.this.onItemClickListenser != null) {
                    ZhaocarAdapter.this.onItemClickListenser.onClick(i);
                }
            }
        });
        VehicleResponse vehicleResponse = this.Data.get(i);
        zhaocarViewHolder.name.setText(vehicleResponse.getUserName());
        // Values are concatenated as given, e.g. plate P, length 9.6 and model M give "P / 9.6米M",
        // with no space before the model.
        zhaocarViewHolder.chepai.setText(vehicleResponse.getPlateNumber() + " / " + vehicleResponse.getLength() + "米" + vehicleResponse.getModel());
        // The distance is shown as received, with km appended, e.g. 3.2 gives 距我3.2km; no rounding
        // happens here.
        zhaocarViewHolder.juli.setText("距我" + vehicleResponse.getDistance() + "km");
        // Loads the thumbnail URL rather than a full-size avatar into the header view, passing
        // R.mipmap.left_logo along with it.
        GlideImageLoader.displayCirlImage(this.context, vehicleResponse.getAvatarThumbnail(), zhaocarViewHolder.header, R.mipmap.left_logo);
        zhaocarViewHolder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZhaocarAdapter.this.itemClickListenser != null) {
                    // The same listener serves both call and dinwei; the view id is what tells the
                    // two actions apart.
                    ZhaocarAdapter.this.itemClickListenser.onClick(i, view.getId());
                }
            }
        });
        zhaocarViewHolder.dinwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZhaocarAdapter.this.itemClickListenser != null) {
                    ZhaocarAdapter.this.itemClickListenser.onClick(i, view.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.Data.size();
    }

    class ZhaocarViewHolder extends RecyclerView.ViewHolder {
        TextView chepai;
        ImageView call;
        TextView juli;
        ImageView dinwei;
        ImageView header;
        TextView name;

        public ZhaocarViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.findcar_name);
            this.chepai = (TextView) view.findViewById(R.id.findcar_chepai);
            this.juli = (TextView) view.findViewById(R.id.findcar_juli);
            this.call = (ImageView) view.findViewById(R.id.findcar_call);
            this.header = (ImageView) view.findViewById(R.id.findcar_header);
            this.dinwei = (ImageView) view.findViewById(R.id.findcar_dinwei);
        }
    }
}
