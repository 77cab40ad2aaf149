/*
 * Shows order comments in a RecyclerView, one row per CargoOrderCommentResponse. onBindViewHolder
 * fills in the date, the text, the reviewer's name and round avatar, a star rating, and a flow of
 * label chips. Anonymous comments replace the name and avatar with fixed values. setData replaces
 * the list and redraws every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommentResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class PingjiaAdapter extends RecyclerView.Adapter<PingjiaAdapter.ViewHolder> {

    private Context context;
    private List<CargoOrderCommentResponse>  Data;

    public PingjiaAdapter(Context context,List<CargoOrderCommentResponse> Data) {

        this.context = context;
        this.Data = Data;
    }

    public void setData(List<CargoOrderCommentResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(this.context).inflate(R.layout.activity_pingjia_listview, parent, false);
        return new PingjiaAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CargoOrderCommentResponse moudle = Data.get(position);
        // Only the day part of the modification time is shown, using the yyyy-MM-dd pattern.
        holder.date.setText(DatetimeUtil.formatDate(moudle.getGmtModified(),"yyyy-MM-dd"));
        // An empty or null comment gets a fixed placeholder text, so a recycled row never keeps
        // the previous comment's text.
        if (!TextUtils.isEmpty(moudle.getContent())){
            holder.content.setText(moudle.getContent());
        }else {
            holder.content.setText("未填写评价内容");
        }

        // For anonymous comments a fixed label and a fixed image value take the place of the
        // reviewer's name and avatar thumbnail; both branches pass the same mipmap as the extra
        // image argument.
        if (moudle.getAnonymous()) {
            holder.name.setText("匿名评价");
            GlideImageLoader.displayyuanImage(context,"2131624157",holder.head,R.mipmap.left_logo);
        }else {
            holder.name.setText(moudle.getName());
            GlideImageLoader.displayyuanImage(context,moudle.getAvatarThumbnail(),holder.head,R.mipmap.left_logo);
        }

        // The level is narrowed to a byte and then widened to the float rating, so a level of 4
        // sets a rating of 4.0.
        holder.pingfen.setRating(moudle.getLevel().byteValue());

        // Labels arrive as one comma-separated string, so "a,b" becomes two chips. The label row
        // is hidden when the string is empty. It is also hidden when splitting yields no parts,
        // which happens for a string made only of commas such as ",,".
        if (!TextUtils.isEmpty(moudle.getLabel())){

         String [] array = moudle.getLabel().split(",");
        if (array.length==0) {
             holder.lablelinear.setVisibility(View.GONE);
        } else {
            holder.lablelinear.setVisibility(View.VISIBLE);
            // A new tag adapter is set on every bind, so a recycled row shows this comment's
            // labels rather than the previous one's.
            holder.tagFlowLayout.setAdapter(new TagAdapter<String>(array) {

                // Selecting a chip immediately clears the check on its parent TagView, so chips
                // only display and never stay selected.
                @Override             public void onSelected(int position, View view) {

                    super.onSelected(position, view);                   ((TagView) view.getParent()).setChecked(false);//影藏状态（不可被选中）
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    // Each chip is inflated with the flow layout as parent for its layout
                    // parameters but is not attached; it is returned to the tag adapter instead.
                    TextView tv = (TextView) LayoutInflater.from(context)
                            .inflate(R.layout.tv, holder.tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    } else {
              // A null or empty label string hides the label row, so a recycled row doesn't show
              // stale chips.
              holder.lablelinear.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return Data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name,date,content;
        MaterialRatingBar pingfen;
        ImageView head;
        TagFlowLayout tagFlowLayout;
        LinearLayout lablelinear;
        public ViewHolder(View itemView) {

            super(itemView);
            name = (TextView) itemView.findViewById(R.id.pingjiaitem_name);
            date = (TextView) itemView.findViewById(R.id.pingjiaitem_date);
            pingfen = (MaterialRatingBar)itemView.findViewById(R.id.pingjiaitem_ratingbar);
            content = (TextView) itemView.findViewById(R.id.pingjiaitem_content);
            tagFlowLayout = (TagFlowLayout)itemView.findViewById(R.id.pingjiaitem_flowLayout);
            head = (ImageView) itemView.findViewById(R.id.pingjiaitem_head);
            lablelinear = (LinearLayout) itemView.findViewById(R.id.pingjia_lablelinear);

        }
    }
}
