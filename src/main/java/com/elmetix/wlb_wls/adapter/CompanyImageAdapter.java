/*
 * Backs a grid of picked images that ends with an add-image tile while fewer than maxImgCount
 * images are present. setImages appends a blank MyLocalMedia as that tile and records it in
 * isAdded, and getImages returns the real images without it. Taps report the image position to an
 * optional listener, or -1 for the add tile.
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
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.MyLocalMedia;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CompanyImageAdapter extends RecyclerView.Adapter<CompanyImageAdapter.CompanyImageViewHolder> {

    private Context mContext;
    private List<MyLocalMedia> mData;
    private boolean isAdded;
    private int clickPosition;
    private OnItemClickListenser onItemClickListenser;
    private int maxImgCount;

    public CompanyImageAdapter(int maxImgCount, Context mContext, List<MyLocalMedia> list) {
        this.maxImgCount = maxImgCount;
        this.mContext = mContext;
        this.mData = new ArrayList<>(list);
        // maxImgCount must already be set here, since setImages compares the list size against it.
        setImages(list);
    }
    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }
    public void setImages(List<MyLocalMedia> list) {
        if (null == list) {
            mData = new ArrayList<>();
        } else {
            // The given list itself is kept, so the placeholder added below is appended to the
            // caller's list.
            mData = list;
        }
        // With maxImgCount 3, two images become three items whose last is the add tile. Three
        // images stay three items with no tile.
        if (mData.size() < maxImgCount) {
            mData.add(new MyLocalMedia());
            isAdded = true;
        } else {
            isAdded = false;
        }
        setmData(mData);
    }
    /**
     * With the tile present, returns a new list of every item but the last; otherwise returns the
     * held list itself.
     */
    public List<MyLocalMedia> getImages() {
        if (isAdded) {
            return new ArrayList<MyLocalMedia>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }
    /**
     * Replaces the list without touching isAdded, so the tile handling stays correct only when the
     * list came through setImages.
     */
    public void setmData(List<MyLocalMedia> data) {
        mData = data;
        this.notifyDataSetChanged();
    }
    @Override
    public CompanyImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_companyimage_item, parent, false);
        CompanyImageViewHolder holder = new CompanyImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyImageViewHolder holder, final int position) {
        // The tile is always the last item and shows the add-selector drawable instead of a loaded
        // image.
        if (isAdded && position == getItemCount() - 1) {
            holder.imageView.setImageResource(R.drawable.selector_image_add);
        } else {
            LocalMedia media = mData.get(position);
            GlideImageLoader.displayImage(mContext,media.getPath(),holder.imageView,R.mipmap.left_logo);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. The add tile reports -1 so the listener
                // can tell it from a real image.
                if (isAdded && position == getItemCount() - 1) {
                    clickPosition = -1;
                } else {
                    clickPosition = position;
                }
                if (null != onItemClickListenser) {
                    onItemClickListenser.onClick(clickPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == mData ? 0 : mData.size();
    }

    class CompanyImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public CompanyImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.companyimage_item_image);
        }
    }
}
