/*
 * Shows a list of strings as tappable labels, with exactly one label selected at a time. The
 * selection is kept in selectPosition, which starts at 0, so the first label is highlighted until
 * something else is chosen. A tap, or a call to setSelectPosition, moves the selection and redraws
 * every row. Only a tap also reports the position to the OnItemClickListenser.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;

import java.util.List;

public class HuoTypeAdapter extends RecyclerView.Adapter<HuoTypeAdapter.CardViewHolder> {
    private Context context;
    private List<String> Data;
    /**
     * The index of the highlighted label. An index past the end of the list leaves every label
     * unselected.
     */
    private int selectPosition = 0;
    private OnItemClickListenser onItemClickListenser;

    public HuoTypeAdapter(Context context, List<String> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<String> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View huotypeView = LayoutInflater.from(context).inflate(R.layout.item_huotype, viewGroup, false);
        return new CardViewHolder(huotypeView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, final int i) {
        cardViewHolder.text.setText(Data.get(i));
        // Selection is shown through the view's selected state, which the label layout can style.
        if (selectPosition == i) {
            cardViewHolder.text.setSelected(true);
        } else {
            cardViewHolder.text.setSelected(false);
        }
        // The position captured at bind time is stored, and all rows are redrawn so the old label
        // loses its highlight. The listener is told only after that.
        cardViewHolder.itemView.setOnClickListener(view -> {
            selectPosition = i;
            notifyDataSetChanged();
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public CardViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.huotype_text);
        }
    }
}
