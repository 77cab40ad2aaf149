/*
 * Shows a list of captioned images built from AccountInfoImage entries, each loaded through
 * GlideImageLoader with a placeholder. When a thumbnail is tapped, the adapter hands three things
 * to a Callback: the tapped ImageView, a map from position to the ImageView currently bound there,
 * and a list of Uris that runs parallel to the data. The constructor and setData rebuild that Uri
 * list so that its indexes line up with Data. onBindViewHolder and onViewRecycled keep the map up
 * to date.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.AccountInfoImage;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageShowAdapter extends RecyclerView.Adapter<ImageShowAdapter.ViewHolder> {
    private Context context;
    private List<AccountInfoImage> Data;
    private Callback mCallback;

    private SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();
    /**
     * Parallel to Data: index i holds Uri.parse of Data.get(i).getPath(). It is rebuilt only in
     * the constructor and in setData, so changes made through the list returned by getData do not
     * reach it.
     */
    private List<Uri> mDataList = new ArrayList<>();

    /**
     * Data must be non-null here because it is iterated at once, even though getItemCount accepts
     * null.
     */
    public ImageShowAdapter(Context context, List<AccountInfoImage> Data) {
        this.context = context;
        this.Data = Data;
        this.mDataList.clear();
        for (AccountInfoImage bean : Data) {
            this.mDataList.add(Uri.parse(bean.getPath()));
        }
    }
    public void setmCallback(Callback mCallback){
        this.mCallback=mCallback;
    }
    /**
     * Replaces the list and rebuilds the parallel Uri list in the same order before the rebind, so
     * click indexes still match.
     */
    public void setData(List<AccountInfoImage> Data) {
        this.Data = Data;
        this.mDataList.clear();
        for (int i = 0; i < Data.size(); i++) {
            this.mDataList.add(Uri.parse(Data.get(i).getPath()));
        }
        notifyDataSetChanged();
    }
    public List<AccountInfoImage> getData(){
        return this.Data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.activity_wlszhengjian_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Records the ImageView last bound at this position, so the callback can find the
        // on-screen thumbnail for each index. A view is kept under one position only.
        int oldIndex = mVisiblePictureList.indexOfValue(holder.image);
        if (oldIndex >= 0) {
            mVisiblePictureList.removeAt(oldIndex);
        }
        mVisiblePictureList.put(position, holder.image);
        GlideImageLoader.displayImage(context,Data.get(position).getPath(),holder.image,R.mipmap.left_logo);
        holder.name.setText(Data.get(position).getText());
        // The listener reads mVisiblePictureList when the tap happens, not when the view is bound,
        // so the callback gets the mapping as it stands at that moment.
        holder.image.setOnClickListener(view -> {
            if(mCallback!=null){
                mCallback.onThumbPictureClick((ImageView) view, mVisiblePictureList, mDataList);
            }
        });

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Takes a recycled holder's ImageView out of the map, so the map only holds views that are
        // bound at present.
        int index = mVisiblePictureList.indexOfValue(holder.image);
        if (index >= 0) {
            mVisiblePictureList.removeAt(index);
        }
    }

    @Override
    public int getItemCount() {
        if(Data==null){
            return 0;
        }
        return Data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays with a slot rather than with an item when the list
        // changes.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
         TextView name;
         ImageView image;
        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.wlsregister_text);
            image=itemView.findViewById(R.id.wlsregister_image);
        }
    }

    /**
     * Implemented by the owner to react to a thumbnail tap, for example to open a viewer starting
     * from the tapped index.
     */
    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> visiblePictureList, List<Uri> dataList);
    }

}
