// Stand-in for BasisVideoController of the YC video player (com.yc.video.ui.view), which no
// registry serves: a FrameLayout with a top bar (back button iv_back, title, share area ll_share)
// and a bottom bar (full-screen button iv_fullscreen), which the app finds by those ids and hides.
// The ids are the app's own resources, looked up by name. It controls nothing, since the
// stand-in player plays nothing.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BasisVideoController extends FrameLayout {

    private final TextView title;
    private final CustomBottomView bottomView;
    private final List<View> controlComponents = new ArrayList<>();
    private boolean enableOrientation = true;

    public BasisVideoController(Context context) {
        super(context);
        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        ImageView back = new ImageView(context);
        setIdByName(back, "iv_back");
        topBar.addView(back);
        title = new TextView(context);
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        LinearLayout share = new LinearLayout(context);
        setIdByName(share, "ll_share");
        topBar.addView(share);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        bottomView = new CustomBottomView(context);
        ImageView fullscreen = new ImageView(context);
        setIdByName(fullscreen, "iv_fullscreen");
        bottomView.addView(fullscreen);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void setIdByName(View view, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id != 0) {
            view.setId(id);
        }
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public CustomBottomView getBottomView() {
        return bottomView;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    /**
     * Adds a control (such as the prepare view). A private one stays where it is in the layout;
     * any other is laid over the player.
     */
    public void addControlComponent(View component, boolean isPrivate) {
        if (component == null || controlComponents.contains(component)) {
            return;
        }
        controlComponents.add(component);
        if (!isPrivate) {
            addView(component);
        }
    }
}
