/*
 * Binds published cargo listings into cards that show the modification time, a route, a one-line
 * cargo summary and the badges and action buttons for each card. The flag chosen in the
 * constructor picks between two card modes. When it is true, the card shows the unread badge,
 * share and delete buttons and the view, offer and call counts. When it is false, those are hidden
 * and the main button is relabelled. Button taps go to the ItemClickListenser together with the
 * view id, whole-card taps go to OnItemClickListenser, and dismissing the unread badge is reported
 * through GooViewInterFace. setType switches the checkbox on or off for every row.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.GooViewInterFace;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.listenser.OnItemClickListenser;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoResponse;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.Utils;
import com.elmetix.wlb_wls.util.constants.CompanyGuaranteedTypeEnum;
import com.elmetix.wlb_wls.util.view.gooview.view.GooViewListener;

import java.util.List;

public class HuoyuanItemAdapter extends RecyclerView.Adapter<HuoyuanItemAdapter.VH> {
    private List<CargoResponse> Data;
    /**
     * true when the three-argument constructor is used. It selects the card mode described above.
     */
    private boolean flag;
    private Context context;
    private ItemClickListenser clickListenser;
    /**
     * Only the value 1 shows the per-row checkbox.
     */
    private int type = 0;
    private GooViewInterFace gooViewInterFace;

    private OnItemClickListenser onItemClickListenser;

    public HuoyuanItemAdapter(List<CargoResponse> mData, Context mcontext, ItemClickListenser listenser) {
        this.Data = mData;
        this.flag = true;
        this.context = mcontext;
        this.clickListenser = listenser;
    }

    public HuoyuanItemAdapter(List<CargoResponse> mData, Context mcontext, ItemClickListenser listenser, boolean flags) {
        this.Data = mData;
        this.flag = flags;
        this.context = mcontext;
        this.clickListenser = listenser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenser(OnItemClickListenser onItemClickListenser) {
        this.onItemClickListenser = onItemClickListenser;
    }

    public void setGooViewInterFace(GooViewInterFace gooViewInterFace) {
        this.gooViewInterFace = gooViewInterFace;
    }

    public void setData(List<CargoResponse> data) {
        Data = data;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_huoyuanitem_item, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {

        // Reports the position captured when this row was bound.
        vh.itemView.setOnClickListener(view -> {
            if (onItemClickListenser != null) {
                onItemClickListenser.onClick(i);
            }
        });
        if (type == 1) {
            vh.checkBox.setVisibility(View.VISIBLE);
        } else {
            vh.checkBox.setVisibility(View.GONE);
        }
        final CargoResponse cargoResponse = Data.get(i);
        // In this mode the unread badge, share and delete buttons are hidden. The baojiainfo
        // counts text is not set in this branch.
        if (!flag) {
            vh.weidu.setVisibility(View.GONE);
            vh.align.setText("重新发布");
            vh.share.setVisibility(View.GONE);
            vh.del.setVisibility(View.GONE);
            vh.del.setText("分享货源");
        } else {
            // The unread badge appears only when the item reports a positive hint count.
            if (Data.get(i).getHintCount() > 0) {
                vh.weidu.setVisibility(View.VISIBLE);
            } else {
                vh.weidu.setVisibility(View.GONE);
            }
            vh.share.setVisibility(View.VISIBLE);
            vh.del.setVisibility(View.VISIBLE);
            vh.align.setText("刷新置顶");
            vh.del.setText("删除货源");
            StringBuffer buffer = new StringBuffer();
            if (cargoResponse.getViewCount() != null && cargoResponse.getViewCount().intValue() != 0) {
                buffer.append("<font color='#FD9000'><b>" + cargoResponse.getViewCount() + "</b></font>人浏览　");
            }
            if (cargoResponse.getOfferCount() != null && cargoResponse.getOfferCount().intValue() != 0) {
                buffer.append("<font color='#FD9000'><b>" + cargoResponse.getOfferCount() + "</b></font>人报价　");
            }
            if (cargoResponse.getPhoneCallCount() != null && cargoResponse.getPhoneCallCount().intValue() > 0) {
                buffer.append("<font color='#FD9000'><b>" + cargoResponse.getPhoneCallCount() + "</b></font>人联系");
            }
            vh.baojiainfo.setText(Html.fromHtml(buffer.toString()));
        }
        vh.time.setText(DatetimeUtil.getDateString(cargoResponse.getGmtModified()));
        // The summary is built in a fixed order: weight, volume, name, length, model. Weight and
        // volume are skipped when null or 0. An empty length becomes "配货". A length such as "9.6"
        // gets "米" added, while "9.6米" is kept as it is. An empty model becomes "车型不限".
        StringBuffer buffer = new StringBuffer();
        if (cargoResponse.getWeight() != null && cargoResponse.getWeight().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(cargoResponse.getWeight() + "") + "吨 ");
        }
        if (cargoResponse.getVolume() != null && cargoResponse.getVolume().doubleValue() != 0.0) {
            buffer.append(Utils.getValue(cargoResponse.getVolume() + "") + "方 ");
        }
        if (!TextUtils.isEmpty(cargoResponse.getName())) {
            buffer.append(cargoResponse.getName() + " ");
        }
        if (TextUtils.isEmpty(cargoResponse.getLength())) {
            buffer.append("配货 ");
        } else if (cargoResponse.getLength().contains("米")) {
            buffer.append(cargoResponse.getLength() + " ");
        } else {
            buffer.append(cargoResponse.getLength() + "米 ");
        }
        if (TextUtils.isEmpty(cargoResponse.getModel())) {
            buffer.append("车型不限");
        } else {
            buffer.append(cargoResponse.getModel());
        }
        vh.huoname.setText(buffer.toString());
        // Requires a non-null guaranteed type. Any code other than Not_Guaranteed shows the
        // guarantee badge.
        if (cargoResponse.getGuaranteedType().intValue() != CompanyGuaranteedTypeEnum.Not_Guaranteed.getCode()) {
            vh.baozhang.setVisibility(View.VISIBLE);
        } else {
            vh.baozhang.setVisibility(View.GONE);
        }
        // A multi-cargo listing shows its start and end cities through Utils.getCityString,
        // followed by the number of child cargos, for example "等3票货". A single listing uses the
        // display city strings instead.
        if (cargoResponse.getMultiple()) {
            vh.duopiao.setVisibility(View.VISIBLE);
            vh.startaddress.setText(Utils.getCityString(cargoResponse.getStartCity()) + " → " + Utils.getCityString(cargoResponse.getEndCity()) + "等" + cargoResponse.getChildList().size() + "票货");
        } else {
            vh.duopiao.setVisibility(View.GONE);
            vh.startaddress.setText(cargoResponse.getDisplayStartCity() + " → " + cargoResponse.getDisplayEndCity());
        }
        // All four buttons share one listener and pass the view id, so the receiver tells the
        // actions apart by id. clickListenser comes from the constructor and is called without a
        // null check.
        vh.del.setOnClickListener(view -> clickListenser.onClick(i, view.getId()));
        vh.zhidin.setOnClickListener(view -> clickListenser.onClick(i, view.getId()));
        vh.align.setOnClickListener(view -> clickListenser.onClick(i, view.getId()));
        vh.share.setOnClickListener(view -> clickListenser.onClick(i, view.getId()));
        // Both the tag and the reset text use "新", so the badge looks the same after a reset.
        vh.weidu.setTag("新");
        // A new touch listener is attached on every bind, so the position it holds always matches
        // the current row.
        GooViewListener gooViewListener = new GooViewListener(context, vh.weidu) {
            @Override
            public void onDisappear(PointF bubbleCenter) {
                super.onDisappear(bubbleCenter);
                if (gooViewInterFace != null) {
                    gooViewInterFace.onDiss(i);
                }
            }

            // Runs after the superclass reset. It puts the badge text back and makes the badge
            // visible again.
            @Override
            public void onReset(boolean isOutOfRange) {
                super.onReset(isOutOfRange);
                vh.weidu.setText("新");
                vh.weidu.setVisibility(View.VISIBLE);
            }
        };
        vh.weidu.setOnTouchListener(gooViewListener);
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters here, there is no null check, so Data must be non-null.
        return Data.size();
    }

    class VH extends RecyclerView.ViewHolder {
        TextView time;
        TextView baojiainfo;
        TextView startaddress;
        TextView huoname;
        TextView share;
        TextView weidu;
        TextView del;
        TextView zhidin;
        TextView align;
        CheckBox checkBox;
        ImageView baozhang;
        ImageView duopiao;

        public VH(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.fahuoitem_time);
            baojiainfo = itemView.findViewById(R.id.baojiainfo_text);
            startaddress = itemView.findViewById(R.id.fahuoitem_startaddress);
            huoname = itemView.findViewById(R.id.fahuoitem_huoname);
            share = itemView.findViewById(R.id.fahuoitem_share);
            weidu = itemView.findViewById(R.id.fahuoitem_isreciver);
            del = itemView.findViewById(R.id.fahuoitem_del);
            zhidin = itemView.findViewById(R.id.fahuoitem_zhidin);
            align = itemView.findViewById(R.id.fahuoitem_aglin);
            checkBox = itemView.findViewById(R.id.huoyuanitem_checkbox);
            baozhang = itemView.findViewById(R.id.fahuoitem_baozhang);
            duopiao = itemView.findViewById(R.id.fahuoitem_duopiao);
        }
    }
}
