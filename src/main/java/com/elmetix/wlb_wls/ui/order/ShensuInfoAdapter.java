/*
 * Shows appeal files as a grid of thumbnails loaded from each file's URL, with the delete icon
 * hidden so the grid is read-only. Next to the files it keeps a list of Uris in the same order and
 * a map from adapter position to the ImageView last bound there. A tap hands the tapped view, that
 * map and the Uri list to the registered callback, and the activity passes these on to the image
 * viewer.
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

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.File;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShensuInfoAdapter extends RecyclerView.Adapter<ShensuInfoAdapter.SelectedPicViewHolder> {
    /**
     * Backs getItemCount and bind, so it must not be null.
     */
    private List<File> mData;
    private Context mContext;

    private Callback mCallback;
    private LayoutInflater mInflater;
    /**
     * Index i holds the Uri parsed from the URL of file i.
     */
    private List<Uri> mDataList = new ArrayList<>();
    /**
     * Keyed by adapter position. Each bind overwrites the entry for that position.
     */
    private SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();

    public void setImages(List<File> data) {
        // Working on a copy keeps later changes to the caller's list out of the adapter. The Uri
        // list is rebuilt to match, so three files give three Uris.
        mData = new ArrayList<>(data);
        mDataList.clear();
        for (File file : mData) {
            mDataList.add(Uri.parse(file.getUrl()));
        }
        notifyDataSetChanged();
    }

    public ShensuInfoAdapter(Context context, List<File> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList.clear();
        for (File file : mData) {
            mDataList.add(Uri.parse(file.getUrl()));
        }
        // Ends by calling setImages, which swaps mData for a copy and rebuilds mDataList once
        // more.
        setImages(data);
    }

    public void setmCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> pictures, List<Uri> tag);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.huidan_item, viewGroup, false);
        return new SelectedPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder selectedPicViewHolder, int i) {
        // The view is recorded before binding, so the map already holds it when a click arrives.
        mVisiblePictureList.put(i, selectedPicViewHolder.iv_img);
        selectedPicViewHolder.bind(i);
        selectedPicViewHolder.iv_img.setOnClickListener(v -> {
            // Taps made before a callback is set are ignored.
            if (mCallback != null) {
                mCallback.onThumbPictureClick((ImageView) v, mVisiblePictureList, mDataList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img, del;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.huidan_image);
            del = (ImageView) itemView.findViewById(R.id.huidan_imagedel);

        }

        public void bind(final int position) {
            File photoInfo = mData.get(position);
            // The delete icon is hidden, so the item only displays the picture.
            del.setVisibility(View.GONE);
            GlideImageLoader.displayImage(mContext, photoInfo.getUrl(), iv_img);
        }
    }
}
