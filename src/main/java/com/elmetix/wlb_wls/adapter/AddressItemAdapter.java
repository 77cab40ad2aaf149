/*
 * RecyclerView adapter for editable AddressInfo rows, each showing a name label and an editable
 * value. Edits go out through SaveEditListener.save with the row's adapter position. Taps on the
 * select and delete areas go to onItemViewClickListenser with the bound position and the tapped
 * view's id. Each holder owns one TextSwitcher watcher that is detached before the bind writes
 * text and attached again afterwards, so text set by the code is not reported as an edit.
 */
package com.elmetix.wlb_wls.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.SaveEditListener;
import com.elmetix.wlb_wls.listenser.onItemViewClickListenser;
import com.elmetix.wlb_wls.moudle.AddressInfo;

import java.util.List;

public class AddressItemAdapter extends RecyclerView.Adapter<AddressItemAdapter.ViewHolder> {
    private List<AddressInfo> Data;
    private Context context;
    private onItemViewClickListenser onItemViewClickListenser;
    private SaveEditListener saveEditListener;

    public AddressItemAdapter(Context context, List<AddressInfo> data) {
        this.context = context;
        Data = data;
    }

    public void setData(List<AddressInfo> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setOnItemViewClickListenser(com.elmetix.wlb_wls.listenser.onItemViewClickListenser onItemViewClickListenser) {
        this.onItemViewClickListenser = onItemViewClickListenser;
    }

    public void setSaveEditListener(SaveEditListener saveEditListener) {
        this.saveEditListener = saveEditListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.jieshao_address_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Row 0 has no delete control; every later row shows one.
        if (position == 0) {
            holder.delphoneLinear.setVisibility(View.GONE);
        } else {
            holder.delphoneLinear.setVisibility(View.VISIBLE);
        }
        // Removing the watcher before setText stops the bound value from coming back as a user
        // edit. On the first bind there is no watcher yet, so one is created here and attached
        // only after the text is set.
        if (holder.watcher != null) {
            holder.phone.removeTextChangedListener(holder.watcher);
        } else {
            holder.watcher = new TextSwitcher(holder);
        }
        // The tag records the position this EditText was last bound to; afterTextChanged compares
        // it with the live adapter position.
        holder.phone.setTag(position);
        holder.phonetype.setText(Data.get(position).getName());
        holder.phone.setText(Data.get(position).getValue());
        holder.phone.addTextChangedListener(holder.watcher);
        holder.phoneLinear.setOnClickListener(view -> {
            if (onItemViewClickListenser != null) {
                onItemViewClickListenser.onClick(position, view.getId());
            }
        });
        holder.delphoneLinear.setOnClickListener(view -> {
            if (onItemViewClickListenser != null) {
                onItemViewClickListenser.onClick(position, view.getId());
            }
        });
        // isYes true clears the background; false uses add_addrshap.
        if (Data.get(position).isYes()) {
            holder.root.setBackground(null);
        } else {
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.add_addrshap));
        }
    }


    @Override
    public int getItemCount() {
        return Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root;
        LinearLayout phoneLinear, delphoneLinear;
        TextView phonetype;
        EditText phone;
        TextSwitcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.jieshao_addressitem_root);
            phoneLinear = itemView.findViewById(R.id.jieshao_addressitem_phonelinear);
            delphoneLinear = itemView.findViewById(R.id.jieshao_addressitem_dellinear);
            phonetype = itemView.findViewById(R.id.jieshao_addressitem_phonetype);
            phone = itemView.findViewById(R.id.jieshao_addressitem_phone);


        }
    }

    /**
     * TextWatcher tied to one holder; only afterTextChanged does work, and the other two callbacks
     * are empty.
     */
    class TextSwitcher implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 只保存当前仍绑定到该位置的输入框内容
            if ((Integer) mHolder.phone.getTag() == mHolder.getAdapterPosition()) {
                if (saveEditListener != null) {
                    saveEditListener.save(s.toString(), mHolder.getAdapterPosition());
                }
            }

        }
    }
}
