/*
 * Shows picked LocalMedia images in a RecyclerView, plus one trailing add slot, an empty
 * LocalMedia, while fewer than the maximum are picked. The isAdded flag records whether that slot
 * exists, so bind can draw it with the camera icon and getImages can strip it again. Taps on a
 * cell or its delete icon go to one listener with the image position, or -1 for the add slot.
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

public class ZhidinImageAdapter extends RecyclerView.Adapter<ZhidinImageAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> mData;
    private int maxImgCount;
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;
    // 点击回调接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int i);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the input, so later changes to the caller's list do not show here; a null list throws
     * NullPointerException. maxImgCount must already be set, which is why the constructor assigns
     * it before calling this.
     */
    public void setImages(List<LocalMedia> data) {

        mData = new ArrayList<LocalMedia>(data);

        // 未满最大数量时在末尾追加一个添加按钮
        if (getItemCount() < maxImgCount) {
            mData.add(new LocalMedia());
            isAdded = true;
        }else {
            isAdded = false;
        }
        notifyDataSetChanged();


    }
    /**
     * With the slot present, returns a new list without the last element; otherwise returns the
     * internal list itself, so a caller editing it changes the adapter's data.
     */
    public List<LocalMedia> getImages(){
        if (isAdded){
            return new ArrayList<>(mData.subList(0,mData.size()-1));
        }else {
            return mData;
        }
    }
    public ZhidinImageAdapter(Context mContext, List<LocalMedia> data, int max) {
        this.mContext = mContext;
        this.maxImgCount = max;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.zhidin_cargo_img_item,parent,false));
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
            iv_img = itemView.findViewById(R.id.huidan_image);
            del = itemView.findViewById(R.id.huidan_imagedel);
        }

        public void bind(final int position) {
            // The cell and its delete icon share this holder's onClick, so the listener tells them
            // apart by the view passed in.
            itemView.setOnClickListener(this);
            del.setOnClickListener(this);
            LocalMedia localMedia = mData.get(position);
            // The last cell counts as the add slot only when isAdded is true; it hides the delete
            // icon and makes clicks report -1.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.drawable.cargo_carm_icon);
                del.setVisibility(View.GONE);
                clickPosition = -1;
            } else {
                del.setVisibility(View.VISIBLE);
                GlideImageLoader.displayImage(mContext, localMedia.getCompressPath(), iv_img);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if(listener != null)
                listener.onItemClick(v,clickPosition);
        }
    }
}
