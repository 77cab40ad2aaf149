/*
 * Shows up to ten comments about a member, plus a link that opens that member's full comment
 * screen. The host pushes the comments with setData and the member id with setUuid. The list
 * adapter holds the same list object as the fragment, so update can refresh rows after that list
 * has been changed in place. Each row shows the date, the text or a placeholder, the author or an
 * anonymous label with an avatar, a star level, and comma-separated labels as tags that do not
 * stay selected. Views are bound in onCreateView and released in onDestroyView.
 */
package com.elmetix.wlb_wls.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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

public class Zhaocar_PingjiaFragment extends BaseRxDetailFragment {
    @BindView(R.id.zhaocarinfo_listview)
    MyListView zhaocarinfoListview;
    @BindView(R.id.zhaocarinfo_pinglun)
    TextView zhaocarinfoPinglun;
    Unbinder unbinder;
    /**
     * Comments to show; replaced wholesale by setData and shared by reference with the adapter.
     */
    private List<CargoOrderCommentResponse> Data = new ArrayList<>();
    ZhaocarinfoAdapter adapter;
    /**
     * Id sent to the comment screen as "userId"; null until setUuid is called.
     */
    private String memberId;

    public static Zhaocar_PingjiaFragment newInstance() {
        Bundle args = new Bundle();
        Zhaocar_PingjiaFragment fragment = new Zhaocar_PingjiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout parameters on the layout's root are not
        // applied.
        View view = inflater.inflate(R.layout.zhaocarinfo_fragment_listview, null);
        unbinder = ButterKnife.bind(this, view);
        zhaocarinfoPinglun = view.findViewById(R.id.zhaocarinfo_pinglun);
        // On each view creation the link is shown only when there are comments. setData keeps it in
        // step afterwards, and update hides it when the list is empty.
        zhaocarinfoPinglun.setVisibility(Data != null && !Data.isEmpty() ? View.VISIBLE : View.GONE);
        zhaocarinfoListview = view.findViewById(R.id.zhaocarinfo_listview);
        // The adapter gets the fragment's own list, so comments passed to setData before the view
        // existed appear without a further call.
        adapter = new ZhaocarinfoAdapter(Data);
        zhaocarinfoListview.setAdapter(adapter);
        return view;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the click listener on the comment link; unbinder was set in
        // onCreateView.
        unbinder.unbind();
    }

    public void setUuid(String memberId) {
        this.memberId = memberId;
    }

    class ZhaocarinfoAdapter extends BaseAdapter {
        private List<CargoOrderCommentResponse> commentList;

        /**
         * A null list is swapped for an empty one, so getCount and getView never see null.
         */
        public void setData(List<CargoOrderCommentResponse> commentList) {
            if (commentList == null)
                this.commentList = new ArrayList<>();
            else
                this.commentList = commentList;
            notifyDataSetChanged();
        }

        public ZhaocarinfoAdapter(List<CargoOrderCommentResponse> commentList) {

            if (commentList == null)
                this.commentList = new ArrayList<>();
            else
                this.commentList = commentList;
        }

        /**
         * For 15 comments this returns 10 and for 4 it returns 4, so positions past the tenth are
         * never requested.
         */
        @Override
        public int getCount() {
            // At most 10 comments are shown here
            return commentList.size() <= 10 ? commentList.size() : 10;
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

            PingjiaTag tag;
            // Reused rows keep their looked-up child views in a PingjiaTag, so findViewById runs
            // only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(_mActivity).inflate(R.layout.activity_pingjia_listview, null);
                tag = new PingjiaTag();
                tag.name = convertView.findViewById(R.id.pingjiaitem_name);
                tag.date = convertView.findViewById(R.id.pingjiaitem_date);
                tag.pingfen = convertView.findViewById(R.id.pingjiaitem_ratingbar);
                tag.content = convertView.findViewById(R.id.pingjiaitem_content);
                tag.tagFlowLayout = convertView.findViewById(R.id.pingjiaitem_flowLayout);
                tag.head = convertView.findViewById(R.id.pingjiaitem_head);
                convertView.setTag(tag);
            } else {
                tag = (PingjiaTag) convertView.getTag();
            }
            CargoOrderCommentResponse item = commentList.get(position);
            tag.date.setText(DatetimeUtil.formatDate(item.getGmtModified(), "yyyy-MM-dd"));
            if (TextUtils.isEmpty(item.getContent()))
                tag.content.setText("未填写评论内容");
            else
                tag.content.setText(item.getContent());
            // Anonymous comments get a fixed name and a fixed image argument instead of the
            // author's avatar; both branches fall back to left_logo.
            if (item.getAnonymous()) {
                tag.name.setText("匿名评价");
                GlideImageLoader.displayyuanImage(_mActivity, "2131624157", tag.head, R.mipmap.left_logo);
            } else {
                tag.name.setText(item.getName());
                GlideImageLoader.displayyuanImage(_mActivity, item.getAvatarThumbnail(), tag.head, R.mipmap.left_logo);
            }
            // The level is narrowed to a byte and then widened to a float, so a level of 4 shows
            // four stars.
            tag.pingfen.setRating(item.getLevel().byteValue());
            if (TextUtils.isEmpty(item.getLabel())) {
                tag.tagFlowLayout.setVisibility(View.GONE);
            } else {

                tag.tagFlowLayout.setVisibility(View.VISIBLE);
                // A label of "a,b,c" yields three tags; the flow layout is hidden when the label
                // is empty.
                String[] strings = item.getLabel().split(",");
                // A fresh tag adapter is set on every bind because the row may be a reused one
                // still showing another comment's labels.
                tag.tagFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        ((TagView) view.getParent()).setChecked(false);
                    }

                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        // The flow layout is passed only to supply layout parameters; false keeps
                        // the view unattached so the flow layout can add it itself.
                        TextView tv = (TextView) LayoutInflater.from(_mActivity).inflate(R.layout.tv,
                                tag.tagFlowLayout, false);
                        tv.setText(o);
                        return tv;
                    }
                });
            }
            return convertView;

        }

        class PingjiaTag {
            public TextView name;
            public TextView date;
            public MaterialRatingBar pingfen;
            public TextView content;
            public TagFlowLayout tagFlowLayout;
            public ImageView head;
        }
    }

    /**
     * Before onCreateView the adapter is null, so the list is only stored for onCreateView to use.
     * Afterwards the adapter switches to the new list, and the link shows only if there are
     * comments.
     */
    public void setData(List<CargoOrderCommentResponse> Data) {
        this.Data = Data;
        if (null != adapter) {
            adapter.setData(this.Data);
            adapter.notifyDataSetChanged();
            if (zhaocarinfoPinglun != null) {
                zhaocarinfoPinglun.setVisibility(this.Data.size() == 0 ? View.GONE : View.VISIBLE);
            }

        }
    }

    /**
     * Refreshes rows after the shared list changed in place; it hides the link when the list is
     * empty but does not show it again when the list grows.
     */
    public void update() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
            if (Data.size() == 0) {
                zhaocarinfoPinglun.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the comment screen for the member set by setUuid, with type 1.
     */
    @OnClick(R.id.zhaocarinfo_pinglun)
    public void onViewClicked() {

        Intent intent = new Intent(getActivity(), PingjiaItemActivity.class);
        intent.putExtra("userId", memberId);
        intent.putExtra("type", 1);
        startActivity(intent);

    }

}
