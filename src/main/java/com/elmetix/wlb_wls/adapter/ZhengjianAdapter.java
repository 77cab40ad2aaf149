/*
 * Feeds a list view with one row per AccountInfoImage, showing its text and loading its path as an
 * image through GlideImageLoader. Alongside the item list it keeps a Uri list parsed from the same
 * paths, index for index, and a map from each bound position to the ImageView that position was
 * drawn into. Tapping a row's image hands the tapped view, that map and the Uri list to the
 * registered Callback.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.AccountInfoImage;
import com.elmetix.wlb_wls.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ZhengjianAdapter extends BaseAdapter {
    private Context context;
    private List<AccountInfoImage> Data;
    private Callback mCallback;
    /**
     * Filled in getView and keyed by adapter position; an entry is replaced when that position is
     * bound again, and no code here removes entries.
     */
    private SparseArray<ImageView> mVisiblePictureList = new SparseArray<>();//缓存可视区域的View
    /**
     * Kept parallel to Data: element i is the Uri parsed from Data.get(i).getPath(). The
     * constructors and setData rebuild it, so edits made directly to the list returned by getData
     * are not reflected here until setData is called.
     */
    private List<Uri> mDataList = new ArrayList<>();//隐藏的数据源
    /**
     * Null or 0 means getView falls back to R.mipmap.left_logo as the placeholder.
     */
    private Integer placeImage;//占位图
    public ZhengjianAdapter(Context context, List<AccountInfoImage> data){
        this.context = context;
        this.Data = data;
        mDataList.clear();
        // Data must be non-null, since Data.size() throws NullPointerException otherwise.
        for (int i = 0;i < Data.size();i++){
            mDataList.add(Uri.parse(Data.get(i).getPath()));
        }

    }
    public ZhengjianAdapter(Context context, List<AccountInfoImage> data,Integer placeImage){
        this.context = context;
        this.Data = data;
        mDataList.clear();
        for (int i = 0;i < Data.size();i++){
            mDataList.add(Uri.parse(Data.get(i).getPath()));
        }
        this.placeImage = placeImage;
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Rebuilds the Uri list before notifying, so Data and mDataList are aligned again when rows
     * rebind.
     */
    public void setData(List<AccountInfoImage> data){
        this.Data = data;
        mDataList.clear();
        for (int i = 0;i < Data.size();i++){
            mDataList.add(Uri.parse(Data.get(i).getPath()));
        }
        notifyDataSetChanged();
    }
    public List<AccountInfoImage> getData(){
        return Data;
    }
    @Override
    public int getCount() {
        return Data.size();
    }

    @Override
    public Object getItem(int position) {
        return Data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            // A view is inflated only when there is none to recycle; the holder stored in the tag
            // lets recycled views skip the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_wlszhengjian_item,null);
            holder.name = (TextView) convertView.findViewById(R.id.wlsregister_text);
            holder.image = (ImageView) convertView.findViewById(R.id.wlsregister_image);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Records which ImageView now shows this position before loading into it, so the callback
        // receives the current view for the position.
        mVisiblePictureList.put(position,holder.image);
        if(placeImage == null || placeImage == 0){
            GlideImageLoader.displayImage(context, Data.get(position).getPath(),holder.image,R.mipmap.left_logo);
        }else {
            GlideImageLoader.displayImage(context, Data.get(position).getPath(),holder.image,placeImage);
        }
        holder.name.setText(Data.get(position).getText());
        // A new listener is set on every bind so a recycled ImageView does not keep its previous
        // row's listener; mCallback is read at click time, so a callback set after binding still
        // receives clicks.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onThumbPictureClick((ImageView) v,mVisiblePictureList,mDataList);
                }
            }
        });
        return convertView;
    }
    class ViewHolder{
        TextView name;
        ImageView image;
    }
    public interface Callback {
        void onThumbPictureClick(ImageView imageView, SparseArray<ImageView> visiblePictureList,List<Uri> dataList);
    }
}
