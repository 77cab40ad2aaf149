/*
 * Single-choice list of strings. prePosition holds the selected index, starting at 0, and each
 * row's selected state mirrors it. Tapping a row moves the selection and redraws all rows, and
 * getSelected returns the chosen string.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;

import java.util.List;

public class YunfeiDialogAdapter extends RecyclerView.Adapter<YunfeiDialogAdapter.ViewHolder> {
    private Context context;
    private List<String> Data;
    /**
     * Index into Data; getSelected reads it directly, so the list must be non-empty and the index
     * inside its bounds.
     */
    private int prePosition = 0;

    public YunfeiDialogAdapter(Context context, List<String> list) {
        this.context = context;
        this.Data = list;
    }

    public void setPrePosition(int i) {
        this.prePosition = i;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.yunfeidialog_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.textView.setText(this.Data.get(i));
        // setSelected drives the view's selected drawable state; e.g. with three rows and
        // prePosition 1, only row 1 is marked.
        if (this.prePosition == i) {
            viewHolder.textView.setSelected(true);
        } else {
            viewHolder.textView.setSelected(false);
        }
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the index captured at bind; every click forces a full rebind, so each row's
                // listener is recreated with its current position.
                YunfeiDialogAdapter.this.prePosition = i;
                YunfeiDialogAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public String getSelected() {
        return this.Data.get(this.prePosition);
    }

    @Override
    public int getItemCount() {
        return this.Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.yunfeidialog_paytype);
        }
    }
}
