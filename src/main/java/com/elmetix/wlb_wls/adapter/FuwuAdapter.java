/*
 * Builds a two-level list: each outer row shows a FuwuItem's text and holds its own nested
 * RecyclerView, laid out as a four-column grid and fed by an inner FuwuItemAdapter over that
 * item's FuwuMoudle list. A tap on any nested cell is routed back through the single
 * ChildonItemClick set on the outer adapter, so one listener serves every group. setData swaps the
 * outer list and redraws all rows, and a null list counts as empty.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.FuwuItem;
import com.elmetix.wlb_wls.moudle.FuwuMoudle;

import java.util.List;

public class FuwuAdapter extends RecyclerView.Adapter<FuwuAdapter.FuwuItemHolder> {

    private Context context;
    /**
     * One outer row per FuwuItem; may be null, in which case no rows are shown.
     */
    private List<FuwuItem> Data;
    /**
     * Optional; nested cell taps are ignored while it is null.
     */
    private ChildonItemClick childonItemClick;

    public FuwuAdapter(Context context, List<FuwuItem> Data) {
        this.context = context;
        this.Data = Data;

    }

    /**
     * Replaces the list reference without copying it, then redraws every row, so later changes to
     * the passed list appear on the next bind.
     */
    public void setData(List<FuwuItem> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setChildonItemClick(ChildonItemClick childonItemClick) {
        this.childonItemClick = childonItemClick;
    }

    /**
     * Receives the FuwuMoudle of the tapped grid cell rather than its position.
     */
    public interface ChildonItemClick {
        void onClick(FuwuMoudle moudle);
    }

    @NonNull
    @Override
    public FuwuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fuwu_item, parent, false);
        FuwuItemHolder holder = new FuwuItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FuwuItemHolder holder, int position) {
        //设置item
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        // Each bind creates a fresh layout manager and inner adapter for the nested grid, so a
        // recycled row never keeps the previous group's cells.
        FuwuItemAdapter adapter = new FuwuItemAdapter(Data.get(position).getFuwus(), context);
        holder.recyclerView.setAdapter(adapter);
        //设置Item名字
        holder.text.setText(Data.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class FuwuItemHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView text;

        public FuwuItemHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.fuwuitem_recycler);
            text = itemView.findViewById(R.id.fuwu_item);
        }
    }


    /**
     * Non-static inner class, so its click handler can reach the enclosing adapter's current
     * childonItemClick; each instance serves one group's FuwuMoudle list, and a null list gives an
     * empty grid.
     */
    class FuwuItemAdapter extends RecyclerView.Adapter<FuwuHolder> {
        private Context context;
        private List<FuwuMoudle> fuwuDatas;

        public FuwuItemAdapter(List<FuwuMoudle> fuwuDatas, Context context) {
            this.fuwuDatas = fuwuDatas;
            this.context = context;
        }

        @NonNull
        @Override
        public FuwuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_fuwu_recycleitem, parent, false);
            FuwuHolder holder = new FuwuHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull FuwuHolder holder, int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FuwuAdapter.this.childonItemClick != null) {

                        // The listener is read at tap time, so one set after binding still
                        // receives the tap.
                        FuwuAdapter.this.childonItemClick.onClick(fuwuDatas.get(position));
                    }

                }
            });
            holder.image.setImageResource(fuwuDatas.get(position).getIds());
            holder.text.setText(fuwuDatas.get(position).getName());
            // Both branches are needed because holders are reused: the badge is shown only when
            // isShow() is true and taken out of the layout (GONE) otherwise.
            if (fuwuDatas.get(position).isShow()) {
                holder.show.setVisibility(View.VISIBLE);
            } else {
                holder.show.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return fuwuDatas == null ? 0 : fuwuDatas.size();
        }

    }

    /**
     * Holds the image, the name and the isShow badge of one grid cell.
     */
    class FuwuHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;
        TextView show;

        public FuwuHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fuwu_item_image);
            text = itemView.findViewById(R.id.fuwu_item_text);
            show = itemView.findViewById(R.id.fuwu_item_ishave);
        }
    }

}
