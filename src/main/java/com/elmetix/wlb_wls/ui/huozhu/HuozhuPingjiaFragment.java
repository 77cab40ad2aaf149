/*
 * Shows up to ten comments about one member in a list. Above the list sits a label that opens
 * PingjiaItemActivity with that member's id. Comment data is pushed in through setData, or changed
 * in place and refreshed through update. Both hide the label when the list is empty. The view is
 * built and bound in onCreateView, but the member id is read only in onLazyInitView, so the
 * label's click uses whatever that call has stored.
 */
package com.elmetix.wlb_wls.ui.huozhu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.newmoudle.response.CargoOrderCommentResponse;
import com.elmetix.wlb_wls.ui.BaseRxDetailFragment;
import com.elmetix.wlb_wls.ui.pingjia.PingjiaItemActivity;
import com.elmetix.wlb_wls.util.DatetimeUtil;
import com.elmetix.wlb_wls.util.GlideImageLoader;
import com.elmetix.wlb_wls.util.view.MyListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HuozhuPingjiaFragment extends BaseRxDetailFragment {
    /**
     * Starts empty and is the same list object the adapter reads, until setData replaces both
     * references.
     */
    private List<CargoOrderCommentResponse> Data = new ArrayList<>();
    @BindView(R.id.zhaocarinfo_listview)
    MyListView zhaocarinfoListview;
    @BindView(R.id.zhaocarinfo_pinglun)
    TextView zhaocarinfoPinglun;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. Each view creation
     * pairs with one unbind.
     */
    Unbinder unbinder;
    private String memberId;
    ZhaocarinfoAdapter adapter;

    public static HuozhuPingjiaFragment newInstance(String memberId){

        Bundle args = new Bundle();
        args.putString("memberId",memberId);
        HuozhuPingjiaFragment fragment = new HuozhuPingjiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied against any container.
        View view = inflater.inflate(R.layout.zhaocarinfo_fragment_listview,null);
        unbinder = ButterKnife.bind(this,view);
        zhaocarinfoPinglun = (TextView) view.findViewById(R.id.zhaocarinfo_pinglun);
        // The label is made visible every time the view is built. Later only setData or update can
        // hide it, and only when the list is empty.
        zhaocarinfoPinglun.setVisibility(View.VISIBLE);
        zhaocarinfoListview = (MyListView) view.findViewById(R.id.zhaocarinfo_listview);
        // The adapter receives the current Data. If setData ran before the view existed, that list
        // is shown immediately.
        adapter = new ZhaocarinfoAdapter(Data);
        zhaocarinfoListview.setAdapter(adapter);
        return view;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        init();
        // memberId is set only here, so a click handled before lazy init passes a null userId
        // extra.
        memberId = getArguments().getString("memberId");
    }

    public  void init(){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list and label fields and the label's click listener set by bind.
        unbinder.unbind();
    }

    /**
     * Replaces the list, refreshes the rows, and hides the label if there are no comments. Once
     * hidden, the label reappears only when onCreateView builds the view again.
     */
    public void setData(List<CargoOrderCommentResponse> Data){
        this.Data = Data;
        if(adapter!=null){
            adapter.setData(this.Data);
            adapter.notifyDataSetChanged();
            if(Data.size()==0){
                zhaocarinfoPinglun.setVisibility(View.GONE);
            }
        }
    }
    /**
     * For callers that changed the shared list in place. The refresh works because the adapter
     * holds the same list object as Data.
     */
    public void update(){
        if(adapter!=null){
            adapter.notifyDataSetChanged();
            if(Data.size()==0){
                zhaocarinfoPinglun.setVisibility(View.GONE);
            }
        }
    }



    @OnClick(R.id.zhaocarinfo_pinglun)
    public void onViewClicked(){
        // Opens the full comment screen for this member, passing memberId under the key userId.
        Intent intent = new Intent(_mActivity, PingjiaItemActivity.class);
        intent.putExtra("userId",memberId);
        intent.putExtra("type",0);
        _mActivity.startActivity(intent);
    }

    /**
     * List adapter over comments that shows at most ten rows and binds each one into a recycled
     * row view.
     */
    class ZhaocarinfoAdapter extends BaseAdapter {

        private List<CargoOrderCommentResponse> commentList;

        /**
         * A null list is replaced by an empty one, so getCount and getView never see null. Every
         * call triggers a refresh.
         */
        public void setData(List<CargoOrderCommentResponse> commentList){
            if(commentList==null){
                this.commentList = new ArrayList<>();
            }else {
                this.commentList = commentList;
            }
            notifyDataSetChanged();
        }

        public ZhaocarinfoAdapter(List<CargoOrderCommentResponse> commentList) {
            if(commentList==null){
                this.commentList = new ArrayList<>();
            }else{
                this.commentList = commentList;
            }
        }

        @Override
        public int getCount(){
            // Caps the visible rows at ten: with 15 comments, positions 0 to 9 are shown and the
            // rest are only reachable through the label's screen.
            if(commentList.size()>10){
                return 10;
            }else{
                return commentList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return commentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no view to recycle. Its child views are looked
            // up once and cached in a PingjiaTag, so reused rows skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(_mActivity).inflate(R.layout.activity_pingjia_listview, null);

                PingjiaTag tag = new PingjiaTag();

                tag.name = (TextView) convertView.findViewById(R.id.pingjiaitem_name);
                tag.date = (TextView) convertView.findViewById(R.id.pingjiaitem_date);
                tag.pingfen = (MaterialRatingBar) convertView.findViewById(R.id.pingjiaitem_ratingbar);
                tag.content = (TextView) convertView.findViewById(R.id.pingjiaitem_content);
                tag.tagFlowLayout = (TagFlowLayout) convertView.findViewById(R.id.pingjiaitem_flowLayout);
                tag.head = (ImageView) convertView.findViewById(R.id.pingjiaitem_head);

                convertView.setTag(tag);
            }

            PingjiaTag tag = (PingjiaTag) convertView.getTag();
            CargoOrderCommentResponse request = commentList.get(position);
            // The date shows only year, month and day of the last modification, for example
            // 2020-05-01 style.
            tag.date.setText(DatetimeUtil.formatDate(request.getGmtModified(),"yyyy-MM-dd"));

            if(TextUtils.isEmpty(request.getContent())){
                tag.content.setText("未填写评论内容");
            }else{
                tag.content.setText(request.getContent());
            }

            // Anonymous comments never show the commenter's name or avatar: a fixed label replaces
            // the name and a fixed image source replaces the thumbnail.
            if(request.getAnonymous()){
                tag.name.setText("匿名评价");
                GlideImageLoader.displayyuanImage(_mActivity,"2131624157",tag.head,R.mipmap.left_logo);
            }else{
                tag.name.setText(request.getName());
                GlideImageLoader.displayyuanImage(_mActivity,request.getAvatarThumbnail(),tag.head,R.mipmap.left_logo);
            }

            // The level is narrowed with byteValue and then used as the star rating, so a level of
            // 4 shows four stars.
            tag.pingfen.setRating(request.getLevel().byteValue());

            // Every row sets the tag area's visibility explicitly, so a recycled row never keeps
            // tags from an earlier comment.
            if(!TextUtils.isEmpty(request.getLabel())){
                tag.tagFlowLayout.setVisibility(View.VISIBLE);
                // Labels are stored as one comma-separated string, so "a,b" becomes two tags.
                final String[] tags = request.getLabel().split(",");
                tag.tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public void onSelected(int position,View view){
                        super.onSelected(position,view);
                        TagView tagView = (TagView) view.getParent();
                        tagView.setChecked(false);
                    }

                    @Override
                    public View getView(FlowLayout parent,int position,String s){
                        // Inflated against the flow layout for its layout parameters but not
                        // attached, because the flow layout adds the returned view itself.
                        TextView tv = (TextView) LayoutInflater.from(_mActivity).inflate(R.layout.tv,tag.tagFlowLayout,false);
                        tv.setText(s);
                        return tv;
                    }

                });
            }else{
                tag.tagFlowLayout.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Holds one row's child views, stored as the row's tag, so getView can rebind a recycled
         * row without calling findViewById again.
         */
        class PingjiaTag {
            public TextView name;
            public TextView date;
            public MaterialRatingBar pingfen;
            public TextView content;
            public TagFlowLayout tagFlowLayout;
            public ImageView head;
        }
    }

}
