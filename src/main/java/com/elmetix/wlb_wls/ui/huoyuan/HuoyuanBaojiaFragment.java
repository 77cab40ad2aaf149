/*
 * Shows the quotes made on one cargo listing as a list and lets the user open the quoting party's
 * detail screen or call them. setData swaps in a new offer list and refreshes the adapter once it
 * exists. The inner adapter renders each CargoOffer into a recycled row through a holder stored in
 * the row's tag. Row clicks and row bindings both read the shared offers field, so they always
 * reflect the latest data set.
 */
package com.elmetix.wlb_wls.ui.huoyuan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.Offer;
import com.elmetix.wlb_wls.moudle.newmoudle.CargoOffer;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.car.ZhaocarInfoActivity;
import com.elmetix.wlb_wls.ui.zhuanxian.LineInfoActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.AppTypeEnum;
import com.elmetix.wlb_wls.util.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class HuoyuanBaojiaFragment extends BaseRxDetailFragment {
    private MyListView listview;
    private View view;
    private HuoyuanBaojiaAdapter adapter;

    /**
     * This reference is replaced by setData; it is not copied. It may become null if setData is
     * given null.
     */
    private List<CargoOffer> offers = new ArrayList<>();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        view = inflater.inflate(R.layout.huoyuan_baojia_listview, null);
        listview = view.findViewById(R.id.huoyuaninfo_listview);
        // Line-type offers open the line detail screen with the shipper id as "uuid". Every other
        // offer type opens the vehicle detail screen with the same id as "carUserId".
        listview.setOnItemClickListener((parent, view, position, id) -> {
            CargoOffer explicitOffer = offers.get(position);

            if (AppTypeEnum.LINE.getCode() == explicitOffer.getOfferType().intValue()) {
                Intent intent = new Intent(getActivity(), LineInfoActivity.class);
                intent.putExtra("uuid", offers.get(position).getShipperId());
                getActivity().startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), ZhaocarInfoActivity.class);
                intent.putExtra("carUserId", offers.get(position).getShipperId());
                getActivity().startActivity(intent);
            }
        });
        adapter = new HuoyuanBaojiaAdapter();
        listview.setAdapter(adapter);
        return view;
    }

    /**
     * cargoResponse is not read. Data set before onCreateView is simply held until the adapter is
     * created and reads it.
     */
    public void setData(List<CargoOffer> data, CargoResponse cargoResponse) {
        offers = data;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Moves the first offer that has a waybill number to the front of the list
    public List<Offer> px(List<Offer> offers) {
        // Works on a separate Offer list and mutates it in place. For example, [A, B with waybill,
        // C] becomes [B, A, C]. An empty list or a list with no waybill is returned unchanged.
        for (int i = 0; i < offers.size(); i++) {
            if (!TextUtils.isEmpty(offers.get(i).getWayBillNO())) {
                Offer offer = offers.get(0);
                offers.set(0, offers.get(i));
                offers.set(i, offer);
                break;
            }
        }
        return offers;
    }

    class HuoyuanBaojiaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null offers field shows an empty list instead of failing.
            return offers == null ? 0 : offers.size();
        }

        @Override
        public Object getItem(int i) {
            return offers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View v, ViewGroup viewGroup) {
            // Views are found only when a row is first inflated. Recycled rows reuse the holder
            // stored in their tag.
            if (v == null) {
                v = LayoutInflater.from(_mActivity).inflate(R.layout.huoyuaninfo_baojia_listview_item, null);
                BaojiaTag tag = new BaojiaTag();
                tag.headimg = v.findViewById(R.id.huoyuanbaojiaitem_head);
                tag.name = v.findViewById(R.id.huoyuanbaojiaitem_name);
                tag.carinfo = v.findViewById(R.id.huoyuanbaojiaitem_carinfo);
                tag.date = v.findViewById(R.id.huoyuanbaojiaitem_time);
                tag.zhongpaohuo = v.findViewById(R.id.huoyuanbaojiaitem_zhongpao);
                tag.price = v.findViewById(R.id.huoyuanbaojiaitem_price);
                tag.beizhu = v.findViewById(R.id.huoyuanbaojiaitem_beizhu);
                tag.call = v.findViewById(R.id.huoyuanbaojiaitem_call);
                tag.xiu = v.findViewById(R.id.huoyuanbaojiaitem_xiu);
                v.setTag(tag);
            }
            BaojiaTag tag = (BaojiaTag) v.getTag();

            final CargoOffer offer = offers.get(i);

            tag.date.setText(DatetimeUtil.getDateString(offer.getGmtModified()));
            GlideImageLoader.displayCirlImage(getActivity(), offer.getHeadImg(), tag.headimg);
            // Line offers show company and user name with no vehicle line. Other offers show the
            // user name plus vehicle info. Both strip the character "版" from the type description.
            if (AppTypeEnum.LINE.getCode() == offer.getOfferType().intValue()) {
                // Each visibility is set in both branches, because a recycled row may carry the
                // state of a different offer.
                tag.carinfo.setVisibility(View.GONE);
                tag.name.setText(offer.getComName() + "-" + offer.getUserName() + "（" + AppTypeEnum.byCode(offer.getOfferType().intValue()).getDescription().replace("版", "") + "）");
            } else {
                tag.name.setText(offer.getUserName() + "（" + AppTypeEnum.byCode(offer.getOfferType().intValue()).getDescription().replace("版", "") + "）");
                tag.carinfo.setVisibility(View.VISIBLE);
                tag.carinfo.setText(offer.getVehicleInfo());
            }

            if (TextUtils.isEmpty(offer.getMemo())) {
                tag.beizhu.setText("备注：未填写");
            } else {
                tag.beizhu.setText("备注：" + offer.getMemo());
            }

            // The rate line is shown only when heavy or soft is non-null and non-zero. With heavy
            // 120 and soft 0, only the heavy part with its bolded value is built.
            if ((offer.getHeavy() != null && offer.getHeavy().doubleValue() != 0.0) || (offer.getSoft() != null && offer.getSoft().doubleValue() != 0.0)) {
                StringBuffer stringBuffer = new StringBuffer();
                if (offer.getHeavy() != null && offer.getHeavy().doubleValue() != 0.0) {
                    stringBuffer.append("重货：<b>");
                    stringBuffer.append(Utils.getValue(offer.getHeavy() + ""));
                    stringBuffer.append("元/吨</b>");
                    // A full-width space separates the heavy part from a following soft part.
                    stringBuffer.append("　");
                }
                if (offer.getSoft() != null && offer.getSoft().doubleValue() != 0.0) {
                    stringBuffer.append("泡货：<b>");
                    stringBuffer.append(Utils.getValue(offer.getSoft() + ""));
                    stringBuffer.append("元/方</b>");
                }
                // The buffer holds <b> tags, so it is parsed as HTML to render bold values.
                tag.zhongpaohuo.setText(Html.fromHtml(stringBuffer.toString()));
                tag.zhongpaohuo.setVisibility(View.VISIBLE);
            } else {
                tag.zhongpaohuo.setVisibility(View.GONE);
            }

            // The total is hidden when it is null, zero or negative.
            if (offer.getAmount() != null && offer.getAmount().doubleValue() > 0.0) {
                tag.price.setVisibility(View.VISIBLE);
                tag.price.setText(Html.fromHtml("总价：<b>" + Utils.getValue(offer.getAmount() + "") + "元</b>"));
            } else {
                tag.price.setVisibility(View.GONE);
            }

            //是否修改过 报价
            if (offer.getModified()) {
                tag.xiu.setVisibility(View.VISIBLE);
            } else {
                tag.xiu.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled row dials the phone of the
            // offer it currently shows.
            tag.call.setOnClickListener(view -> {
                callPhone(offer.getUserPhone());
            });
            return v;
        }

        class BaojiaTag {
            public ImageView headimg;
            public TextView name;
            public TextView carinfo;
            public TextView date;
            public TextView zhongpaohuo;
            public TextView price;
            public TextView beizhu;
            public ImageView call;
            public TextView xiu;
        }
    }
}
