/*
 * Shows a list of LocalMedia images as thumbnails in a RecyclerView, with each item's delete
 * button hidden. setImages copies the list and rebuilds a parallel list of Uris from each path,
 * while onBindViewHolder records which ImageView currently shows which position. A thumbnail tap
 * hands the tapped view, that position map and the Uri list to the registered Callback for
 * previewing.
 */
package com.elmetix.wlb_wls.ui.order;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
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

public class HuidanAdapter extends RecyclerView.Adapter<HuidanAdapter.SelectedPicViewHolder> {


    /**
     * Receives the whole visible-view map and Uri list so a previewer can match each Uri index
     * with its on-screen thumbnail.
     */
    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> imageViews, List<Uri> uris);
    }

    //预览图片的使用
    private SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();
    /**
     * Kept in the same order and size as mData, so index i holds the Uri of item i.
     */
    private List<Uri> mDataList = new ArrayList<>();

    private List<LocalMedia> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private Callback mCallback;

    public HuidanAdapter(Context context, List<LocalMedia> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);

        mDataList.clear();
        for (LocalMedia localMedia : mData) {
            mDataList.add(Uri.parse(localMedia.getPath()));
        }
        // setImages clears and refills mDataList from the same data, so the result matches what
        // the loop above just built.
        setImages(mData);

    }

    public void setImages(List<LocalMedia> images) {
        // The copy means later edits to the caller's list do not reach the adapter until setImages
        // is called again.
        mData = new ArrayList<>(images);
        // Clearing the view map drops entries whose positions may no longer match after the data
        // change; rebinding fills it again.
        mVisiblePictureList.clear();
        mDataList.clear();
        for (LocalMedia localMedia : mData) {
            mDataList.add(Uri.parse(localMedia.getPath()));
        }
        notifyDataSetChanged();
    }


    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }


    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.huidan_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        // A recycled holder may still be registered under its old position; removing that entry
        // keeps each ImageView under one key, so a holder moved from position 0 to 7 leaves only
        // key 7.
        int staleIndex = mVisiblePictureList.indexOfValue(holder.iv_img);
        if (staleIndex >= 0) {
            mVisiblePictureList.removeAt(staleIndex);
        }
        mVisiblePictureList.put(position, holder.iv_img);

        holder.bind(position);
        // The listener is reset on every bind; while no callback is set, taps do nothing.
        holder.iv_img.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.onThumbPictureClick((ImageView) view, mVisiblePictureList, mDataList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private ImageView del;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.huidan_image);
            del = itemView.findViewById(R.id.huidan_imagedel);
        }

        public void bind(int pos) {
            LocalMedia localMedia = mData.get(pos);
            // 隐藏删除按钮
            del.setVisibility(View.GONE);
            GlideImageLoader.displayImage(mContext,localMedia.getPath(),iv_img);
        }
    }

}
