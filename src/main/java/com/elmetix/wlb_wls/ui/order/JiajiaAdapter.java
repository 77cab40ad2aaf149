/*
 * Shows a read-only list of image addresses as thumbnails, with the delete badge always hidden.
 * The strings are kept both as given and parsed into Uri objects in the same order, and each bound
 * position records its thumbnail ImageView in a shared SparseArray. Tapping a thumbnail hands the
 * tapped view, that array and the whole Uri list to the registered Callback; with no callback set,
 * taps do nothing.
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
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class JiajiaAdapter extends RecyclerView.Adapter<JiajiaAdapter.SelectedPicViewHolder>  {

    private List<String> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private Callback mCallback;
    /**
     * Keyed by adapter position; an entry is replaced when another holder is bound to the same
     * position.
     */
    private SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();
    private List<Uri> mDataList = new ArrayList<>();

    public JiajiaAdapter(Context context, List<String> list) {
        this.mData=list;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList.clear();
        for (String data : mData) {
            mDataList.add(Uri.parse(data));
        }
        // setImages replaces mData with a copy and rebuilds mDataList, so after construction the
        // adapter no longer shares the caller's list.
        setImages(list);
    }

    public void setImages(List<String> data) {
        // Because the list is copied, later edits to the caller's list do not change what is shown
        // until setImages is called again.
        mData = new ArrayList<>(data);
        mDataList.clear();
        for (String datas : mData) {
            mDataList.add(Uri.parse(datas));
        }
        notifyDataSetChanged();
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.huidan_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
        mVisiblePictureList.put(position, holder.iv_img);
        holder.bind(position);
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.iv_img.setOnClickListener(v -> {
            if (mCallback!=null){
                mCallback.onThumbPictureClick((ImageView) v,mVisiblePictureList,mDataList);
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
            iv_img = (ImageView) itemView.findViewById(R.id.huidan_image);
            del = (ImageView) itemView.findViewById(R.id.huidan_imagedel);
        }
            public void bind(int position){
                String localMedia = mData.get(position);
                    del.setVisibility(View.GONE);
                    GlideImageLoader.displayImage(mContext, localMedia,iv_img);

            }
    }
    public interface Callback{
        void onThumbPictureClick(ImageView thumbImage, SparseArray<ImageView> mVisiblePictureList, List<Uri> mDataList);
    }

}
