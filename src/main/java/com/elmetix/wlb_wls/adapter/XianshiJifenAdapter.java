/*
 * Binds a list of GetJiFen records to getjifen_item rows, choosing each row's icon, title, tip
 * text, status text and action button from the record's type code, 1 to 12. Most branches compare
 * getCount() with getMaxCount() or with zero to decide between an actionable state and a finished
 * or progress state. setData swaps the list and redraws every row. setItemClickListenser installs
 * the callback that each row's button reports to, with the row's position and type. A type outside
 * 1 to 12 sets no views, so a recycled row keeps whatever its previous bind showed.
 */
package com.elmetix.wlb_wls.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.listenser.ItemClickListenser;
import com.elmetix.wlb_wls.moudle.GetJiFen;

import java.util.List;

public class XianshiJifenAdapter extends RecyclerView.Adapter<XianshiJifenAdapter.DuihuanHolder> {
    /**
     * Backing list, read on every bind and by getItemCount and replaced as a whole by setData;
     * getItemCount calls size() on it directly, so it must not be null.
     */
    private List<GetJiFen> Data;
    /**
     * Optional callback; while it is null, button taps do nothing.
     */
    private ItemClickListenser itemClickListenser;
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;

    public XianshiJifenAdapter(List<GetJiFen> Data, Context context) {
        this.Data = Data;
        this.context = context;
    }

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every visible row is
     * rebound against the new list.
     */
    public void setData(List<GetJiFen> Data){
        this.Data = Data;
        notifyDataSetChanged();
    }

    public void setItemClickListenser(ItemClickListenser itemClickListenser){
        this.itemClickListenser = itemClickListenser;
    }

    @Override
    public DuihuanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching to RecyclerView.
        return new DuihuanHolder(LayoutInflater.from(context).inflate(R.layout.getjifen_item,parent,false));
    }

    @Override
    public void onBindViewHolder(DuihuanHolder DuihuanHolder, final int position) {
        // Declared final so the button's anonymous click listener can capture it.
        final GetJiFen responses = Data.get(position);

        // Types 1 to 3 share one pattern: while count < maxCount the row shows "+jifen" and a
        // visible button, otherwise a done status, the earned points and a hidden button. For
        // example, count 0 and maxCount 1 shows the button; count 1 and maxCount 1 hides it.
        if (responses.getType() == 1){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan1_icon);
            DuihuanHolder.typetext.setText("完善个人信息");
            if (responses.getCount() < responses.getMaxCount()){
                // Status is cleared explicitly because a recycled holder may still hold the done
                // text from an earlier bind.
                DuihuanHolder.status.setText("");
                // Html.fromHtml turns the font tag into a coloured span, so only the point value
                // takes the highlight colour.
                DuihuanHolder.typetips.setText(Html.fromHtml("<font color='#FD9000'>+"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去完善");
            }else {
                DuihuanHolder.status.setText("已完成");
                DuihuanHolder.typetips.setText(Html.fromHtml("已获得<font color='#FD9000'>"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.GONE);
            }
        }else if (responses.getType() == 2){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan2_icon);
            DuihuanHolder.typetext.setText("完善公司信息");
            if (responses.getCount() < responses.getMaxCount()){
                DuihuanHolder.status.setText("");
                DuihuanHolder.typetips.setText(Html.fromHtml("<font color='#FD9000'>+"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去完善");
            }else {
                DuihuanHolder.status.setText("已完成");
                DuihuanHolder.typetips.setText(Html.fromHtml("已获得<font color='#FD9000'>"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.GONE);
            }
        }else if (responses.getType() == 3){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan3_icon);
            DuihuanHolder.typetext.setText("首次绑定银行卡");
            if (responses.getCount() < responses.getMaxCount()){
                DuihuanHolder.status.setText("");
                DuihuanHolder.typetips.setText(Html.fromHtml("<font color='#FD9000'>+"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去绑定");
            }else {
                DuihuanHolder.status.setText("已完成");
                DuihuanHolder.typetips.setText(Html.fromHtml("已获得<font color='#FD9000'>"+responses.getJifen()+"</font> 积分"));
                DuihuanHolder.go.setVisibility(View.GONE);
            }
        }else if (responses.getType() == 4){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan4_icon);
            DuihuanHolder.typetext.setText("首次余额充值");
            // Types 4 and 5 show the same ratio text whether or not the task is done; only the
            // button and the status depend on the count.
            if (responses.getCount() < responses.getMaxCount()){
                DuihuanHolder.status.setText("");
                DuihuanHolder.typetips.setText(Html.fromHtml("一比一送积分"));
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去充值");
            }else {
                DuihuanHolder.status.setText("已完成");
                DuihuanHolder.typetips.setText(Html.fromHtml("一比一送积分"));
                DuihuanHolder.go.setVisibility(View.GONE);
            }
        }else if (responses.getType() == 5){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan5_icon);
            DuihuanHolder.typetext.setText("缴纳保证金");
            if (responses.getCount() < responses.getMaxCount()){
                DuihuanHolder.status.setText("");
                DuihuanHolder.typetips.setText(Html.fromHtml("一比二送积分"));
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去缴纳");
            }else {
                DuihuanHolder.status.setText("已完成");
                DuihuanHolder.typetips.setText(Html.fromHtml("一比二送积分"));
                DuihuanHolder.go.setVisibility(View.GONE);
            }
        }else if (responses.getType() == 6){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan6_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("签到送积分<font color='#FD9000'> +"+responses.getJifen()+"</font>"));
            // The tip text here is fixed and does not depend on the record's values.
            DuihuanHolder.typetips.setText(Html.fromHtml("积分天天有，记得来领"));
            if (0 == responses.getCount()){
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("签到");
                DuihuanHolder.status.setText("");
            }else {
                DuihuanHolder.go.setVisibility(View.GONE);
                DuihuanHolder.status.setText("已完成");
            }
        }else if (responses.getType() == 7){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan7_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("发货送积分<font color='#FD9000'> +"+responses.getJifen()+"</font>"));
            // The tip shows maxCount as the per-day limit; the 10 to 20 range is fixed text, not
            // taken from the record.
            DuihuanHolder.typetips.setText(Html.fromHtml("发货得10~20积分，限送"+responses.getMaxCount()+"票/天"));
            if (0 == responses.getCount()){
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去发货");
                DuihuanHolder.status.setText("");
            }else {
                DuihuanHolder.go.setVisibility(View.GONE);
                // Once started, the status shows progress as count/maxCount; for example, count 3
                // and maxCount 5 gives "3/5次".
                DuihuanHolder.status.setText(responses.getCount()+"/"+responses.getMaxCount()+"次");
            }
        }else if (responses.getType() == 8){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan8_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("在线成交送积分<font color='#FD9000'> +"+responses.getJifen()+"</font>"));
            DuihuanHolder.typetips.setText(Html.fromHtml("完成运单，限送"+responses.getMaxCount()+"单/天"));
            DuihuanHolder.go.setVisibility(View.GONE);
            DuihuanHolder.status.setText(responses.getCount()+"/"+responses.getMaxCount()+"次");
        }else if (responses.getType() == 9){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan9_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("评价送积分<font color='#FD9000'> +"+responses.getJifen()+"</font>"));
            // jifen appears twice here, once in the title and once as the minimum in the tip.
            DuihuanHolder.typetips.setText(Html.fromHtml("评论最低得"+responses.getJifen()+"积分，"+responses.getMaxCount()+"单封顶/天"));
            DuihuanHolder.go.setVisibility(View.GONE);
            DuihuanHolder.status.setText(responses.getCount()+"/"+responses.getMaxCount()+"次");
        }else if (responses.getType() == 10){
            DuihuanHolder.type.setImageResource(R.mipmap.zhuan10_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("主动联系专线<font color='#FD9000'> +"+responses.getJifen()+"</font>"));
            DuihuanHolder.typetips.setText(Html.fromHtml(responses.getMaxCount()+"次封顶/天"));
            if (0 == responses.getCount()){
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去完成");
                DuihuanHolder.status.setText("");
            }else {
                DuihuanHolder.go.setVisibility(View.GONE);
                DuihuanHolder.status.setText(responses.getCount()+"/"+responses.getMaxCount()+"次");
            }
        }else if (responses.getType() == 11){
            DuihuanHolder.type.setImageResource(R.mipmap.hchong_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("在线会员充值"));
            DuihuanHolder.typetips.setText(Html.fromHtml("1:2送积分（充100元送200积分）"));
            DuihuanHolder.status.setText("");
            DuihuanHolder.go.setText("去完成");
            DuihuanHolder.go.setVisibility(View.VISIBLE);
        }else if(responses.getType() == 12){
            DuihuanHolder.type.setImageResource(R.mipmap.zhiding_icon);
            DuihuanHolder.typetext.setText(Html.fromHtml("指定承运方下单"));
            DuihuanHolder.typetips.setText(Html.fromHtml("得"+responses.getJifen()+"积分，限送"+ responses.getMaxCount()+"票/天"));
            if (0 == responses.getCount()){
                DuihuanHolder.go.setVisibility(View.VISIBLE);
                DuihuanHolder.go.setText("去完成");
                DuihuanHolder.status.setText("");
            }else {
                DuihuanHolder.go.setVisibility(View.GONE);
                DuihuanHolder.status.setText(responses.getCount()+"/"+responses.getMaxCount()+"次");
            }
        }
        // A new listener is set on every bind, replacing the one left by the row's previous item.
        // It captures the position and record as of this bind, and reads itemClickListenser at tap
        // time, so a listener installed after binding still receives taps.
        DuihuanHolder.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListenser != null) {
                    itemClickListenser.onClick(position, responses.getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check here, unlike the other adapters; Data must be non-null before the
        // RecyclerView asks for a count.
        return Data.size();
    }

    /**
     * Caches the five child views once per inflated row so binds avoid repeated findViewById
     * lookups.
     */
    class DuihuanHolder extends RecyclerView.ViewHolder{
        ImageView type;
        TextView typetext;
        TextView typetips;
        TextView status;
        TextView go;
        public DuihuanHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.jifen_type);
            typetext = itemView.findViewById(R.id.jifen_typetext);
            typetips = itemView.findViewById(R.id.jifen_typetips);
            status = itemView.findViewById(R.id.jifen_status);
            go = itemView.findViewById(R.id.jifen_go);
        }
    }

}
