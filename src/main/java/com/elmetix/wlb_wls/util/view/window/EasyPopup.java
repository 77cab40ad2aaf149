/*
 * Collects popup settings through chained setters, and apply() turns them into a PopupWindow.
 * showAtAnchorView builds the window on first use if apply was skipped. Placement is worked out
 * from the content's measured size and the anchor's size, then handed to showAsDropDown. When
 * dimming is on and the context is an Activity, showing adds a black drawable to the activity's
 * root overlay. The instance is its own dismiss listener and removes that drawable in onDismiss.
 */
package com.elmetix.wlb_wls.util.view.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

/**
 * Small popup menu built in a chain (create().setContext(..).setContentView(..)...apply()) and
 * shown next to an anchor view, placed by YGravity and XGravity plus an x/y offset. With
 * background dimming the activity behind it is darkened by the dim value while it shows.
 */
public class EasyPopup implements PopupWindow.OnDismissListener {
    private Context context;
    private View contentView;
    /**
     * -1 keeps the PopupWindow's default animation.
     */
    private int animationStyle = -1;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    /**
     * Fraction of full black laid over the activity: 0.7 gives alpha 178.
     */
    private float dimValue = 0.7f;
    private boolean focusable = true;
    private PopupWindow popupWindow;
    /**
     * Non-null only while a dim overlay added by showAtAnchorView is on screen.
     */
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContext(Context context) {
        this.context = context;
        return this;
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    public EasyPopup setFocusable(boolean focusable) {
        this.focusable = focusable;
        return this;
    }

    public EasyPopup apply() {
        // Setters called after apply() do not reach this window until apply() runs again, since
        // showAtAnchorView only builds a window when none exists.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != -1) popupWindow.setAnimationStyle(animationStyle);
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal, whether through dismiss() or an outside tap, reaches onDismiss, which
        // takes the dim away.
        popupWindow.setOnDismissListener(this);
        return this;
    }

    /**
     * @param yGravity one of YGravity: CENTER, ABOVE, BELOW, ALIGN_TOP, ALIGN_BOTTOM
     * @param xGravity one of XGravity: CENTER, LEFT, RIGHT, ALIGN_LEFT, ALIGN_RIGHT
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) apply();
        // The content is measured unconstrained so its natural size is known before it is shown
        // and laid out.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        // Offsets are relative to the anchor's bottom-left corner, as showAsDropDown takes them.
        switch (xGravity) {
            case XGravity.LEFT:
                x -= w;
                break;
            case XGravity.RIGHT:
                x += anchor.getWidth();
                break;
            case XGravity.ALIGN_RIGHT:
                // ALIGN_RIGHT subtracts 60-100, moving x by +40 so both right edges line up.
                x -= w - anchor.getWidth();
                break;
            case XGravity.CENTER:
                // CENTER adds (100-60)/2 = 20, centring the popup horizontally on the anchor.
                x += (anchor.getWidth() - w) / 2;
                break;
            default:
                break;
        }
        // y starts at the anchor's bottom, so BELOW keeps it. With the same sizes, ABOVE takes
        // away 30+40 = 70, putting the popup's bottom on the anchor's top. ALIGN_TOP takes away
        // 40, and ALIGN_BOTTOM takes away 30.
        switch (yGravity) {
            case YGravity.ABOVE:
                y -= h + anchor.getHeight();
                break;
            case YGravity.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case YGravity.ALIGN_BOTTOM:
                y -= h;
                break;
            case YGravity.CENTER:
                // CENTER takes away (40+30)/2 = 35, so the popup's middle, 20 above the anchor's
                // bottom, meets the anchor's middle.
                y -= (anchor.getHeight() + h) / 2;
                break;
            default:
                break;
        }
        popupWindow.showAsDropDown(anchor, x, y);
        if (backgroundDimEnable && context instanceof Activity) {
            // The overlay is drawn above every view of the activity's window, so the dim covers it
            // without changing the layout. The popup has its own window and is not dimmed.
            ViewGroup root = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
            dimDrawable = new ColorDrawable(Color.BLACK);
            // The bounds are the root's size at the moment of showing.
            dimDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            dimDrawable.setAlpha((int) (255 * dimValue));
            root.getOverlay().add(dimDrawable);
        }
    }

    public void dismiss() {
        if (popupWindow != null) popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (dimDrawable != null && context instanceof Activity) {
            // Looks up the same root overlay the drawable was added to, and clears the field so a
            // later show adds a fresh drawable.
            ViewGroupOverlay overlay = ((ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView()).getOverlay();
            overlay.remove(dimDrawable);
            dimDrawable = null;
        }
    }
}
