/*
 * Generic holder for BaseAdapter rows. get either inflates a new row layout and tags it with a
 * fresh holder, or takes the holder from a recycled view's tag and updates its position. getView
 * caches child views by id in a SparseArray, so each id is looked up once per row. The setters use
 * it, skip the call when the id is not found, and return the holder for chaining.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ViewHolder {
    private final SparseArray<View> mViews;
    private View mConvertView;
    private Context context;
    private int mPosition;

    //构造方法，完成相关初始化
    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position) {
        // mPosition is set here and updated in get whenever the holder is reused.
        mViews = new SparseArray<>();

        mPosition = position;
        this.context = context;
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the row; the list view adds it itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent,false);
        //setTag
        mConvertView.setTag(this);
    }

    //得到一个ViewHolder对象
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // The tag is cast to ViewHolder, so a recycled view must have been created by this class.
        // A view tagged with anything else throws ClassCastException.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public <T extends View> T getView(int viewId) {
       View view = mViews.get(viewId);
       // A null result is cached too, but since get returns null again, a missing id is searched
       // on every call.
       if(view == null){
           view = mConvertView.findViewById(viewId);
           mViews.put(viewId,view);
       }

        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    //从这里设置相关属性

    /**
     * 获取当前的convertView
     *
     * @return
     */
    public View getConvertView() {
        return mConvertView;
    }

    /**
     * 为TextView设置字符串
     *
     * @param viewId
     * @param text
     * @return
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param url
     * @return
     */
    public ViewHolder setImageByUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        if (iv != null) {

            // Glide loads the URL asynchronously into the ImageView, with the request tied to the
            // context's lifecycle.
            Glide.with(context).load(url).into(iv);
        }
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param drawableId
     * @return
     */
    public ViewHolder setImageById(int viewId, int drawableId) {
        ImageView iv = getView(viewId);
        if (iv != null) {
            iv.setImageResource(drawableId);
        }
        return this;
    }

    public int getPosition() {
        return mPosition;
    }

}
