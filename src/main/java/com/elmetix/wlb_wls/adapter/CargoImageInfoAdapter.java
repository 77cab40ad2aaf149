/*
 * Shows picked local images, each with a delete button, plus a trailing "add" tile while fewer
 * than maxImgCount images exist. setImages copies the list and decides whether to append that
 * placeholder, recording the choice in isAdded; getImages removes it again so callers get only
 * real images. Taps on a tile or its delete button go to one listener with the tapped view and a
 * position, where -1 means the add tile.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片 适配器
 */
public class CargoImageInfoAdapter extends RecyclerView.Adapter<CargoImageInfoAdapter.SelectedPicViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> mData;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True when the last entry of mData is the placeholder rather than a real image.
     */
    private boolean isAdded;
    /**
     * 图片最大数量
     */
    private int maxImgCount;


    public void setOnItemClickListener(OnRecyclerViewItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    public void setImages(List<LocalMedia> data) {
        mData = new ArrayList<>(data);
        // 未达上限时在末尾追加一个“添加”占位项
        if (getItemCount() < maxImgCount) {
            mData.add(new LocalMedia());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<LocalMedia> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            // Without a placeholder the internal list itself is returned, not a copy.
            return mData;
        }
    }

    public CargoImageInfoAdapter(Context context, List<LocalMedia> data, int maxImgCount) {
        mContext = context;
        // maxImgCount must be assigned before setImages runs, because the placeholder decision
        // reads it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);


    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_img;
        private ImageView del;
        /**
         * Position handed to the listener; both branches of bind set it, so a recycled holder does
         * not report its previous row.
         */
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.huidan_image);
            del = itemView.findViewById(R.id.huidan_imagedel);
        }

        public void bind(final int position) {
            itemView.setOnClickListener(this);
            del.setOnClickListener(this);
            final LocalMedia media = mData.get(position);

            // The add tile shows the camera icon and hides the delete button.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.cargo_carm_icon);
                del.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                // Items whose checked flag is set get no delete button.
                if (media.isChecked()) {
                    del.setVisibility(View.GONE);
                } else {
                    del.setVisibility(View.VISIBLE);
                }
                GlideImageLoader.displayImage(mContext, media.getCompressPath(), iv_img);
                clickPosition = position;

            }
        }

        @Override
        public void onClick(View v) {
            // One handler serves both the tile and its delete button; the receiver tells them
            // apart by the view passed in.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public CargoImageInfoAdapter.SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.cargo_img_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final CargoImageInfoAdapter.SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


}
