/*
 * Lists AccountMessageResponse messages in message_system rows, showing title, content, a
 * formatted creation time and a dot for unread messages. Every row uses the same SystemViewHolder.
 * setData replaces the list, and removeItem deletes an entry from the held list; both redraw every
 * row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.AccountMessageResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;

import java.util.List;

public class XiaoxiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int type;
    private List<AccountMessageResponse> Data;


    public XiaoxiAdapter(Context context, List<AccountMessageResponse> Data,int type) {
        this.context = context;
        this.Data = Data;
        this.type = type;
    }

    public void setData(List<AccountMessageResponse> Data){
        this.Data = Data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return Data == null ? 0 : Data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_system,parent,false);
        RecyclerView.ViewHolder holder = new SystemViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds SystemViewHolder instances.
        SystemViewHolder holder = (SystemViewHolder) viewHolder;
        holder.title.setText(Data.get(position).getTitle());
        holder.content.setText(Data.get(position).getContent());
        // The time is formatted with DatetimeUtil's ZH_CN_DATETIME_HOURS pattern.
        holder.time.setText(DatetimeUtil.fmtDate(Data.get(position).getGmtCreate(),DatetimeUtil.ZH_CN_DATETIME_HOURS));
        // An unread message shows the dot. A read message uses INVISIBLE rather than GONE, so the
        // dot keeps its space and the text does not shift between read and unread rows.
        if (!Data.get(position).getRead()){
            holder.weidu.setVisibility(View.VISIBLE);
        }else {
            holder.weidu.setVisibility(View.INVISIBLE);
        }
    }

    class SystemViewHolder extends RecyclerView.ViewHolder{
        View weidu;
        TextView title;
        TextView content;
        TextView time;
        public SystemViewHolder(View itemView) {
            super(itemView);
            weidu = itemView.findViewById(R.id.message_weidu);
            title = itemView.findViewById(R.id.message_title);
            content = itemView.findViewById(R.id.message_content);
            time = itemView.findViewById(R.id.message_time);
        }
    }

    /**
     * Removes the entry from the same list object the adapter was given, so the caller's list
     * changes too. The position must be in range, or List.remove throws IndexOutOfBoundsException.
     * The whole list is redrawn rather than animating the single removal.
     */
    public void removeItem(int position) {
        Data.remove(position);
        notifyDataSetChanged();
    }
}
