/*
 * Shows a list of labelled star icons, with text from Data and an icon chosen by position.
 * Positions 0 to 5 always get colored icons. Positions 6 and 7 are colored only when leves is at
 * least 2, position 8 only when it is at least 3, and otherwise these get gray ones. setLeves
 * stores a new level and rebinds every row. Positions past 8 get no icon in onBindViewHolder, so a
 * recycled holder keeps the image it last showed.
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

import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private Context context;
    /**
     * Level compared against 2 and 3 to unlock the last three icons.
     */
    private int leves;
    private List<String> Data;

    public VipAdapter(Context context, List<String> data, int leves) {
        this.context = context;
        Data = data;
        this.leves = leves;
    }


    public void setLeves(int leves) {
        this.leves = leves;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(Data.get(position));
        switch (position) {
            case 0:
                holder.image.setImageResource(R.mipmap.star_icon1);
                break;
            case 1:
                holder.image.setImageResource(R.mipmap.star_icon2);
                break;
            case 2:
                holder.image.setImageResource(R.mipmap.star_icon3);
                break;
            case 3:
                holder.image.setImageResource(R.mipmap.star_icon4);
                break;
            case 4:
                holder.image.setImageResource(R.mipmap.star_icon5);
                break;
            case 5:
                holder.image.setImageResource(R.mipmap.star_icon6);
                break;
            case 6:
                // Example: leves 1 makes positions 6, 7 and 8 gray; leves 2 colors 6 and 7 but
                // leaves 8 gray; leves 3 colors all three.
                if (leves >= 2) {
                    holder.image.setImageResource(R.mipmap.star_icon7);
                } else {
                    holder.image.setImageResource(R.mipmap.star_gray7);
                }
                break;
            case 7:
                if (leves >= 2) {
                    holder.image.setImageResource(R.mipmap.star_icon8);
                } else {
                    holder.image.setImageResource(R.mipmap.star_gray8);
                }
                break;
            case 8:
                if (leves >= 3) {
                    holder.image.setImageResource(R.mipmap.star_icon9);
                } else {
                    holder.image.setImageResource(R.mipmap.star_gray9);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return Data == null ? 0 : Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.vip_item_image);
            text = itemView.findViewById(R.id.vip_item_text);
        }
    }
}
