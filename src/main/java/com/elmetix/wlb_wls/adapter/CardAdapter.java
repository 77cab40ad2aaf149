/*
 * Renders bank cards in a RecyclerView: the bank name with a withdraw-only note, a masked card
 * number, the card kind, the bank icon, and a background tinted with the icon's vibrant color. The
 * color is computed asynchronously from the icon bitmap through Palette. Each holder is therefore
 * tagged with the icon it was bound to, and a late result is dropped when the holder has since
 * been rebound to a different icon. A null list is treated as empty.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.BankCardResponse;
import com.elmetix.wlb_wls.util.BankColor;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private List<BankCardResponse> Data;
    private OnItemClickListenser onItemClickListenser;
    private Context context;

    public CardAdapter(Context context, List<BankCardResponse> Data) {
        this.context = context;
        this.Data = Data;
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setData(List<BankCardResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_card_recycle_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {

        BankCardResponse bean = Data.get(position);
        // A useType of 1 marks the card as withdraw-only; any other value shows just the bank
        // name.
        if (bean.getUseType() == 1) {
            holder.cardName.setText(bean.getBankName() + "（仅提现）");
        } else {
            holder.cardName.setText(bean.getBankName());
        }
        if (!TextUtils.isEmpty(bean.getCardNumber())) {
            // Only the last four digits are shown, so "6222020200112233" becomes "**** **** ****
            // 2233". An empty or null number skips setting this text.
            holder.cardNo.setText("**** **** **** " + bean.getCardNumber().subSequence(bean.getCardNumber().length() - 4, bean.getCardNumber().length()));
        }
        // A cardType of 1 is shown as a credit card and any other value as a debit card.
        if (bean.getCardType() == 1) {
            holder.name.setText("信用卡");
        } else {
            holder.name.setText("储蓄卡");
        }

        int bankpic = BankColor.getBankIcon(context, bean.getBankType());
        holder.bank_image.setImageResource(bankpic);
        // The icon resource id is stored on the card view under the carditem_card key; the async
        // callback compares against it to learn whether the holder still shows this card's icon.
        holder.cardView.setTag(R.id.carditem_card, bankpic);


        // The default bank_headimg icon skips color extraction and gets the primary color straight
        // away.
        if (bankpic != R.mipmap.bank_headimg) {
            // 用银行图标的主色作为卡片背景色
            final Bitmap cardbit = BitmapFactory.decodeResource(context.getResources(), bankpic);
            Palette.from(cardbit)
                    .generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            // A holder rebound to a different icon carries a new tag, so this
                            // stale result is ignored and cannot overwrite the newer color.
                            if (!Integer.valueOf(bankpic).equals(holder.cardView.getTag(R.id.carditem_card))) {
                                return;
                            }
                            // Falls back to the primary color when no vibrant swatch is found.
                            Palette.Swatch swatch = palette == null ? null : palette.getVibrantSwatch();
                            if (swatch != null) {
                                holder.cardView.setCardBackgroundColor(swatch.getRgb());
                            } else {
                                holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            }
                        }
                    });
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));

        }
    }

    @Override
    public int getItemCount() {
        if (Data == null) {
            return 0;
        } else {
            return Data.size();
        }

    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        TextView cardName;
        TextView cardNo;
        TextView name;
        ImageView bank_image;
        CardView cardView;

        public CardViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.carditem_name);
            cardName = (TextView) itemView.findViewById(R.id.carditem_bankname);
            cardNo = (TextView) itemView.findViewById(R.id.carditem_bankno);
            bank_image = (ImageView) itemView.findViewById(R.id.carditem_icon);
            cardView = (CardView) itemView.findViewById(R.id.carditem_card);
        }
    }
}
