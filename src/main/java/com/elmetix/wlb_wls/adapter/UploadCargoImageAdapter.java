/*
 * RecyclerView adapter that shows each CargoImageResponse as an image loaded from its URL through
 * GlideImageLoader. setImages copies the given list into a new ArrayList and rebinds. Later
 * changes to the caller's list therefore show only after setImages is called again. The
 * constructor goes through setImages, so it needs a non-null list.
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

public class UploadCargoImageAdapter extends RecyclerView.Adapter<UploadCargoImageAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CargoImageResponse> mData;


    public void setImages(List<CargoImageResponse> images) {
        // Copying means the adapter never shares the caller's list. A null argument throws
        // NullPointerException from the ArrayList constructor.
        mData = new ArrayList<>(images);
        notifyDataSetChanged();
    }

    public UploadCargoImageAdapter(Context context, List<CargoImageResponse> images) {
        mContext = context;
        // The inflater is created once from the context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
        setImages(images);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.upload_image_img_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectedPicViewHolder holder, final int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;


        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.huidan_image);
        }


        /**
         * Reads mData at bind time, so the image always comes from the most recent setImages list.
         */
        public void bind(final int position) {
            CargoImageResponse cargoImage = mData.get(position);
            GlideImageLoader.displayImage(mContext, cargoImage.getUrl(), iv_img);
        }
    }


    /**
     * Callback shape carrying the tapped view and its adapter position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
