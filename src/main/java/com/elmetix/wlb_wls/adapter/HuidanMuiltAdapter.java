/*
 * Lists CargoOrderReceiptResponse receipts. Each row has a route, a weight and volume summary, an
 * editable memo and a nested four-column image grid driven by ImagePickerAdapter. Memo edits are
 * written straight back into the bound list item, so the caller's list holds the typed notes.
 * Nested callbacks with pos -1 reach ItemClickListenser as the row position and -1. Taps on the
 * image delete view reach ItemChildClickListenser with the row position, code 2457 and the image
 * index.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemChildClickListenser;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderReceiptResponse;
import com.elmetix.wlb_wls.ui.order.ImagePickerAdapter;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.view.MyToast;

import java.util.List;

public class HuidanMuiltAdapter extends RecyclerView.Adapter<HuidanMuiltAdapter.HuidanViewHolder> {
    ItemClickListenser itemClickListenser;
    ItemChildClickListenser itemChildClickListenser;
    Context context;
    List<CargoOrderReceiptResponse> Data;

    public HuidanMuiltAdapter(Context context, List<CargoOrderReceiptResponse> data) {
        this.context = context;
        Data = data;
    }

    public void setData(List<CargoOrderReceiptResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser) {
        this.itemClickListenser = itemClickListenser;
    }

    public void setItemChildClickListenser(ItemChildClickListenser itemChildClickListenser) {
        this.itemChildClickListenser = itemChildClickListenser;
    }

    @NonNull
    @Override
    public HuidanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_huidan,parent,false);
        HuidanViewHolder holder=new HuidanViewHolder(view);
        // The layout manager is set once at creation because it stays with the holder across
        // rebinds; only the nested adapter changes per bind.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        holder.recyclerView.setHasFixedSize(true);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HuidanViewHolder holder, int position) {
        CargoOrderReceiptResponse bo=Data.get(position);
        // A fresh nested adapter is built on each bind from this row's file list, so a recycled
        // holder never shows another row's images.
        ImagePickerAdapter adapter=new ImagePickerAdapter(context,bo.getFileList(),5);
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((v,pos)->{
            // Any other index triggers a callback only when the tapped view is huidan_imagedel.
            if(pos==-1){
                if (itemClickListenser!=null) itemClickListenser.onClick(position,-1);
            }else{
                if(v.getId()==R.id.huidan_imagedel){
                    if(itemChildClickListenser!=null)
                        itemChildClickListenser.onClick(position,2457,pos);

                }
            }
        });

        // A recycled holder still has the previous row's watcher in its tag. Removing it before
        // setText stops that watcher from copying this row's memo into the other row's item.
        if(holder.memo.getTag()!=null&&holder.memo.getTag() instanceof  TextWatcher) holder.memo.removeTextChangedListener((TextWatcher)holder.memo.getTag());

        holder.city.setText( bo.getDisplayStartCity()+" → "+bo.getDisplayEndCity());
            // For example, weight 2.5 with volume 0 shows Utils.getValue("2.5") followed by 吨.
            // Null or zero in both fields shows 未知.
            if(bo.getWeight()!=null&&bo.getWeight()!=0 &&bo.getVolume()!=null&&bo.getVolume()!=0) {
                holder.huoinfo.setText(Utils.getValue(String.valueOf(bo.getWeight()))+"吨/"+Utils.getValue(String.valueOf(bo.getVolume()))+"方");
            }else if(bo.getWeight()!=null&&bo.getWeight()!=0){
                holder.huoinfo.setText(Utils.getValue(String.valueOf(bo.getWeight()))+"吨");
            }else if(bo.getVolume()!=null&&bo.getVolume()!=0){
                holder.huoinfo.setText(Utils.getValue(String.valueOf(bo.getVolume()))+"方");
            }else{
                holder.huoinfo.setText("未知");
            }


            holder.memo.setText(bo.getContent());
            TextWatcher textWatcher=new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the content of the item at the bind-time position.
                    Data.get(position).setContent(s.toString());
                }

            };
            holder.memo.addTextChangedListener(textWatcher);
            // An event carrying the Enter key code is consumed with a toast, so the memo stays on
            // one line. IME actions with a null event fall through as unhandled.
            holder.memo.setOnEditorActionListener((v,actionId,event)->{
               if(event!=null&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                   MyToast.toastShow("不能手动换行哦~~",context);
                   return true;
               }
                return false;
            });
        // The watcher is stored in the tag so the next bind of this holder can find it and remove
        // it.
        holder.memo.setTag(textWatcher);
    }

    @Override
    public int getItemCount() {
        return Data==null?0:Data.size();
    }

    class HuidanViewHolder extends RecyclerView.ViewHolder{
        TextView city, huoinfo;
        EditText memo;
        RecyclerView recyclerView;
        public HuidanViewHolder(@NonNull View itemView) {
            super(itemView);
            city=itemView.findViewById(R.id.huidanitem_city);
            huoinfo=itemView.findViewById(R.id.huidanitem_huo);
            memo=itemView.findViewById(R.id.huidanitem_beizhu);
            recyclerView=itemView.findViewById(R.id.huidanitem_recyclerview);

        }
    }
}
