/*
 * Builds a tab entirely in code: a centred vertical column holds a 24dp icon and a small title,
 * and a badge view sits on top of it in the same frame. The setSelected override swaps the icon
 * resource and the title colour, so the selection set by BottomBar shows on screen. setUnreadCount
 * drives the badge's text and visibility.
 */
package com.elmetix.wlb_wls.util.view.bootomBar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elmetix.wlb_wls.R;

/**
 * One tab of the BottomBar: icon over title, with the second icon and the primary colour while
 * selected, and a red unread badge in the corner when the count is above zero.
 */
public class BottomBarTab extends FrameLayout {
    private final int icon;
    private final int selectedIcon;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView badge;
    /**
     * Stays -1 until BottomBar.addItem assigns the index.
     */
    private int tabPosition = -1;

    public BottomBarTab(Context context, int icon, int selectedIcon, int titleRes) {
        super(context);
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        // Every size below is given in dp and multiplied by density to get pixels; at density 3,
        // 24dp becomes 72px.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        int size = (int) (24 * density);
        column.addView(iconView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setText(titleRes);
        titleView.setTextSize(11);
        column.addView(titleView);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        int pad = (int) (4 * density);
        badge.setPadding(pad, 0, pad, 0);
        badge.setMinWidth((int) (16 * density));
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.RED);
        // Half of the 16dp badge height, so a one-digit badge at its 16dp minimum width is a
        // circle and longer text gets rounded ends.
        round.setCornerRadius(8 * density);
        badge.setBackground(round);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // With centre-horizontal gravity, the left margin shifts the badge 20dp right of the tab's
        // centre, past the icon's 12dp half-width.
        badgeParams.leftMargin = (int) (20 * density);
        badgeParams.topMargin = (int) (2 * density);
        addView(badge, badgeParams);
        badge.setVisibility(GONE);
        // Runs after iconView and titleView exist, because the override below uses both; it sets
        // the unselected icon and colour.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super keeps the view's selected drawable state in step with the icon and colour.
        super.setSelected(selected);
        iconView.setImageResource(selected ? selectedIcon : icon);
        titleView.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.colorPrimary)
                : ContextCompat.getColor(getContext(), R.color.tab_unselect));
    }

    /**
     * A count of 0 or less hides the badge; above 99 it reads "99+".
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            badge.setVisibility(GONE);
        } else {
            // A count of 5 reads "5", and a count of 100 or more reads "99+".
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }
    }

    void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    int getTabPosition() {
        return tabPosition;
    }
}
