/*
 * Grid adapter for the appeal images. It keeps its own copy of the list and, while fewer than
 * maxImgCount images exist, appends a blank placeholder drawn as an add tile. Each cell reports
 * clicks through OnRecyclerViewItemClickListener with the image's index, or
 * ShensuActivity.IMAGE_ITEM_ADD for the tile. Because the tile is always last, the indexes match
 * the caller's list.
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

public class ShensuAdapter extends RecyclerView.Adapter<ShensuAdapter.SelectedPicViewHolder> {

    private LayoutInflater mInflater;
    private List<LocalMedia> mData;
    /**
     * True when the last entry in mData is the placeholder rather than an image.
     */
    private boolean isAdded;
    private Context mContext;
    private int maxImgCount;

    private OnRecyclerViewItemClickListener listener;

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<LocalMedia> datas) {

        // Copied, so later changes to the caller's list show only after another setImages call.
        mData = new ArrayList<>(datas);

        // This counts the copy before the placeholder is added. For example, 3 images with a cap
        // of 5 gives 4 cells, while 5 images gives 5 cells and no tile.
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
            // Strips the placeholder so callers get images only.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }


    public ShensuAdapter(Context context, List<LocalMedia> mData, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(context);
        // maxImgCount is set first because setImages reads it.
        setImages(mData);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.huidan_item, parent,
                false);
        SelectedPicViewHolder viewHolder = new SelectedPicViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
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
            // The whole cell and the delete icon share one handler. The activity tells them apart
            // by view id.
            itemView.setOnClickListener(this);
            del.setOnClickListener(this);
            LocalMedia image = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.file_icon);
                del.setVisibility(View.GONE);
                // The click position is fixed at bind time, so the tile always reports
                // IMAGE_ITEM_ADD.
                clickPosition = ShensuActivity.IMAGE_ITEM_ADD;

            } else {
                del.setVisibility(View.VISIBLE);
                GlideImageLoader.displayImage(mContext, image.getCompressPath(), iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are ignored.
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
