/*
 * Displays cargo images read-only, loading each one from its URL through GlideImageLoader. The
 * adapter keeps its own copy of the list, so changes the caller makes to the list it passed in are
 * not seen until setImages is called again.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoImageResponse;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源图片 适配器
 */
public class CargoImageAdapter extends RecyclerView.Adapter<CargoImageAdapter.SelectedPicViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<CargoImageResponse> mData;

    public void setImages(List<CargoImageResponse> data) {
        // The copy decouples the rows from the caller's list and is replaced whole on each call.
        mData = new ArrayList<>(data);

        notifyDataSetChanged();
    }



    public CargoImageAdapter(Context context, List<CargoImageResponse> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The constructor goes through setImages, so the initial list is copied the same way as
        // later updates.
        setImages(data);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.huidan_image);

        }

        public void bind(final int position) {
            // The item is looked up by position in the adapter's own copy, and its image is loaded
            // into this holder's view.
            final CargoImageResponse data = mData.get(position);

            GlideImageLoader.displayImage(mContext, data.getUrl(), iv_img);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    @Override
    public CargoImageAdapter.SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectedPicViewHolder holder = new SelectedPicViewHolder(mInflater.inflate(R.layout.zhidin_img_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final CargoImageAdapter.SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



}
