/*
 * Shows picked images in a RecyclerView, plus one extra add tile at the end while fewer than the
 * maximum are chosen. setImages copies the caller's list, appends an empty LocalMedia as that tile
 * and records this in isAdded. getImages strips the tile again, and bind checks isAdded to draw an
 * icon instead of an image. Clicks on a whole item or on its delete button go to one listener with
 * the item's position, or -1 for the add tile, so the caller tells them apart by the view passed
 * in.
 */
package com.elmetix.wlb_wls.ui.order;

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
 * des:自定义图片选择器
 */

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    private List<LocalMedia> mData;
    private int maxImgCount;//允许选择图片最大数
    private LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener listener;
    /**
     * True exactly when the last element of mData is the placeholder tile, not a real image.
     */
    private boolean isAdded;//是否额外添加了最后一个图片

    //点击事件
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    //刷新数据
    public void setImages(List<LocalMedia> data) {
        mData = new ArrayList<>(data);
        // Example: maxImgCount 9 with 3 images gives 4 items, the last being the add tile, while 9
        // images give 9 items and no tile. An empty list with a positive maximum yields only the
        // tile.
        if (getItemCount() < maxImgCount) {
            mData.add(new LocalMedia());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    //获得已选择的图片
    public List<LocalMedia> getImages() {
        // Returns a copy without the tile; when no tile was added, the internal list itself is
        // returned, so changes to it alter the adapter's data.
        if (isAdded) return new ArrayList<>(mData.subList(0, mData.size() - 1));
        return mData;
    }

    private Context mContext;

    /**
     * maxImgCount is set before setImages runs, because setImages compares the item count against
     * it.
     */
    public ImagePickerAdapter(Context context, List<LocalMedia> list, int maxImgCount) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        setImages(list);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.huidan_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv_img;
        private ImageView del;
        private int clickPosition;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.huidan_image);
            del = (ImageView) itemView.findViewById(R.id.huidan_imagedel);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            del.setOnClickListener(this);
            LocalMedia localMedia = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.file_icon);
                del.setVisibility(View.GONE);
                // -1 marks the add tile for the listener; real images pass their adapter position.
                this.clickPosition = -1;
            } else {
                del.setVisibility(View.VISIBLE);
                // Loads from the compressed path, so each real entry is expected to carry one.
                GlideImageLoader.displayImage(mContext, localMedia.getCompressPath(),iv_img);
                this.clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) listener.onItemClick(v, clickPosition);
        }
    }
}
