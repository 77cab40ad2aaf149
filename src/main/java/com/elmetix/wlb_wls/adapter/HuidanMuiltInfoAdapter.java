/*
 * Binds a list of cargo order receipts to cards that show the route, a weight and volume summary,
 * a read-only memo and a four-column grid of attached files. Each bind builds a fresh
 * HuidanAdapter from the item's file list and passes its thumbnail clicks on to the Callback set
 * through setmCallback. The memo's TextWatcher is stored in the EditText's tag, so the next bind
 * on a recycled holder can detach it before attaching a new one. setData replaces the list
 * reference and redraws every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderReceiptResponse;
import com.elmetix.wlb_wls.ui.order.HuidanAdapter;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

public class HuidanMuiltInfoAdapter extends RecyclerView.Adapter<HuidanMuiltInfoAdapter.HuidanViewHolder> {
    Context context;
    List<CargoOrderReceiptResponse> Data;
    Callback mCallback;

    public HuidanMuiltInfoAdapter(Context context, List<CargoOrderReceiptResponse> data) {
        this.context = context;
        Data = data;
    }

    public void setData(List<CargoOrderReceiptResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setmCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public HuidanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huidan, viewGroup, false);

        HuidanViewHolder huidanViewHolder = new HuidanViewHolder(view);

        // The grid is set up once per holder, and every later bind only swaps the adapter. Each
        // row lays out its files four to a line.
        huidanViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        huidanViewHolder.recyclerView.setHasFixedSize(true);

        return huidanViewHolder;
    }

    @Override
    public void onBindViewHolder(HuidanViewHolder huidanViewHolder, int i) {
        CargoOrderReceiptResponse huidanResponse = Data.get(i);

        // A new inner adapter is built on every bind, so a recycled holder never shows the
        // previous row's files.
        HuidanAdapter huidanAdpter = new HuidanAdapter(context, huidanResponse.getFileList());
        huidanViewHolder.recyclerView.setAdapter(huidanAdpter);
        // mCallback is read when a click happens, not when the row is bound, so a callback set
        // after binding still receives clicks.
        huidanAdpter.setmCallback((iconTmg, images, current) -> {
            if (mCallback != null) {
                mCallback.onThumbPictureClick(iconTmg, images, current);
            }
        });
        // Removes the watcher left by an earlier bind on this holder. Without this, typing would
        // also write into the item that the recycled view showed before.
        if (huidanViewHolder.memo.getTag() != null && huidanViewHolder.memo.getTag() instanceof TextWatcher) {
            huidanViewHolder.memo.removeTextChangedListener((TextWatcher) huidanViewHolder.memo.getTag());
        }
        huidanViewHolder.city.setText(huidanResponse.getDisplayStartCity() + " → " + huidanResponse.getDisplayEndCity());
        // Weight and volume each count only when non-null and non-zero. For example, weight 2.5
        // with a null volume takes the second branch and shows only the weight with "吨". When both
        // are missing or zero, the text is "未知".
        if (huidanResponse.getWeight() != null && huidanResponse.getWeight().doubleValue() != 0.0 && huidanResponse.getVolume() != null && huidanResponse.getVolume().doubleValue() != 0.0) {
            huidanViewHolder.huoinfo.setText(Utils.getValue(String.valueOf(huidanResponse.getWeight())) + "吨" + "/" + Utils.getValue(String.valueOf(huidanResponse.getVolume())) + "方");
        } else if (huidanResponse.getWeight() != null && huidanResponse.getWeight().doubleValue() != 0.0) {
            huidanViewHolder.huoinfo.setText(Utils.getValue(String.valueOf(huidanResponse.getWeight())) + "吨");
        } else if (huidanResponse.getVolume() != null && huidanResponse.getVolume().doubleValue() != 0.0) {
            huidanViewHolder.huoinfo.setText(Utils.getValue(String.valueOf(huidanResponse.getVolume())) + "方");
        } else {
            huidanViewHolder.huoinfo.setText("未知");
        }
        if (TextUtils.isEmpty(huidanResponse.getContent())) {
            huidanViewHolder.memo.setText("未填写");
        } else {
            huidanViewHolder.memo.setText(huidanResponse.getContent());
        }
        // The memo is shown as plain text. It is disabled and not focusable, so the user cannot
        // edit it here.
        huidanViewHolder.memo.setEnabled(false);
        huidanViewHolder.memo.setFocusable(false);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes the edited text back into the item at the position captured when this row
                // was bound.
                Data.get(i).setContent(editable.toString());
            }
        };
        huidanViewHolder.memo.addTextChangedListener(watcher);
        // Consumes the Enter key and shows a toast instead, so a line break cannot be typed
        // through the editor action.
        huidanViewHolder.memo.setOnEditorActionListener((textView, i1, keyEvent) -> {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                MyToast.toastShow("不能手动换行哦~~", context);
                return true;
            }
            return false;
        });
        // Keeps the watcher so that the check at the top of the next bind can remove it.
        huidanViewHolder.memo.setTag(watcher);
    }

    @Override
    public int getItemCount() {
        return Data == null ? 0 : Data.size();
    }

    public interface Callback {
        void onThumbPictureClick(ImageView icon, SparseArray<ImageView> imgViews, List<Uri> currentPhotos);
    }

    class HuidanViewHolder extends RecyclerView.ViewHolder {
        TextView city;
        TextView huoinfo;
        EditText memo;
        RecyclerView recyclerView;

        public HuidanViewHolder(View itemView) {
            super(itemView);
            city = (TextView) itemView.findViewById(R.id.huidanitem_city);
            huoinfo = (TextView) itemView.findViewById(R.id.huidanitem_huo);
            memo = (EditText) itemView.findViewById(R.id.huidanitem_beizhu);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.huidanitem_recyclerview);
        }
    }

}
