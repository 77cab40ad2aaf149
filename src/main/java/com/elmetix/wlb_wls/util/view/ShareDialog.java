/*
 * Shows a bottom-anchored dialog with a four-column grid of share targets and hands the chosen
 * target's SHARE_MEDIA value to a registered listener. The constructor sets up the window: full
 * width, bottom gravity, no decor padding, and a height cap. onCreate builds the target list,
 * which is four entries or five when showxcx is set, then binds it to the grid. A layout listener
 * shrinks the content to the cap when it grows taller. Register the listener with
 * setShareInterface before the user taps, because a tap always dismisses the dialog.
 */
package com.elmetix.wlb_wls.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.moudle.ShareMoudle;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    ShareAdapter shareAdapter;
    //弹出dialog的最大高度
    private int maxHeight;
    /**
     * When true, a fifth target mapped to SHARE_MEDIA.MORE is added, and it wraps onto a second
     * grid row.
     */
    private boolean showxcx = false;
    List<ShareMoudle> shareData = new ArrayList<>();
    /**
     * This may stay null, in which case a tap only closes the dialog.
     */
    ShareInterface shareInterface;

    public ShareDialog(Activity context, boolean showxcx) {
        super(context, R.style.BottomDialogStyle);
        this.showxcx = showxcx;
        final Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The decor padding is cleared so the MATCH_PARENT width set below reaches the screen
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The height is capped at 0.618 of the display height, truncated; for example, a 1920 px
        // display gives 1186.
        maxHeight = (int) (context.getWindowManager().getDefaultDisplay().getHeight() * 0.618);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareData.add(new ShareMoudle(R.drawable.umeng_socialize_qq, "QQ", SHARE_MEDIA.QQ));
        shareData.add(new ShareMoudle(R.drawable.umeng_socialize_qzone, "QQ空间", SHARE_MEDIA.QZONE));
        shareData.add(new ShareMoudle(R.drawable.umeng_socialize_wechat, "微信", SHARE_MEDIA.WEIXIN));
        shareData.add(new ShareMoudle(R.drawable.umeng_socialize_wxcircle, "微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        if (showxcx) {
            shareData.add(new ShareMoudle(R.drawable.umeng_xcx, "微信小程序", SHARE_MEDIA.MORE));
        }


        View view = LayoutInflater.from(getContext()).inflate(R.layout.share_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.share_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(shareAdapter = new ShareAdapter(R.layout.item_share, shareData));
        // The adapter holds the same shareData list, so the clicked position indexes it directly.
        shareAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if(shareInterface!=null){
                shareInterface.onShare(shareData.get(position).getModel());
            }
            dismiss();
        });

        // After each layout, content taller than maxHeight is given a fixed maxHeight. The next
        // layout then measures exactly maxHeight, so the branch does not fire again.
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            int viewHeight = view.getHeight();
            if (viewHeight > maxHeight) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, maxHeight);
                view.setLayoutParams(layoutParams);
            }
        });
        setContentView(view);
    }

    public interface ShareInterface{
        void onShare(SHARE_MEDIA model);
    }
    public void setShareInterface(ShareInterface shareInterface){
        this.shareInterface=shareInterface;
    }

    /**
     * Binds each ShareMoudle's title and icon resource into an item_share cell.
     */
    class ShareAdapter extends BaseQuickAdapter<ShareMoudle, BaseViewHolder> {

        public ShareAdapter(int layoutResId, List<ShareMoudle> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShareMoudle shareMoudel) {
            helper.setText(R.id.item_share_title, shareMoudel.getTitle());
            ((ImageView) helper.getView(R.id.item_share_icon)).setImageResource(shareMoudel.getRedId());

        }
    }

}
