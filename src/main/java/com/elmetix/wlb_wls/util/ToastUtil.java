/*
 * Builds styled toasts by inflating a layout that holds an icon and text, with a nine-patch frame
 * behind it, and puts that view on a single shared Toast. The preset methods pick an icon and a
 * tint color and pass them on to the eight-argument custom method, which tints the frame; normal
 * goes through the six-argument overload and keeps the frame untinted. Callers get the Toast back
 * and must call show on it themselves.
 */
package com.elmetix.wlb_wls.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmetix.wlb_wls.R;

public class ToastUtil {

    /**
     * These colors are parsed into ARGB ints once, when the class loads. The presets always use
     * DEFAULT_TEXT_COLOR for the text, and the other colors tint only the frame.
     */
    private final static int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF");
    private final static int ERROR_COLOR = Color.parseColor("#FD4C5B");
    private final static int INFO_COLOR = Color.parseColor("#3F51B5");
    private final static int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private final static int WARNING_COLOR = Color.parseColor("#FFA900");


    /**
     * This font family name is passed to Typeface.create with the NORMAL style for the message
     * text.
     */
    private static final String TOAST_TYPEFACE = "sans-serif-condensed";

    /**
     * Created from the application context and kept for the life of the process. Each call
     * swaps in a new view, so a later call changes a toast that is still queued.
     */
    private static Toast currentToast;
    private static long mExitTime; //定义一个long型的变量
    private static Toast mToast;

    /***
     * 提示是否更改过 如果更改 改变提示消息或背景颜色 无需再new Toast 节约内存
     * 解决当快速发出提示时异常缓存上次提示
     */
    /**
     * @param context     上下文
     * @param message     提示内容
     * @param icon        图标
     * @param withIconRes 是否带图标显示
     * @return Toast
     */
    public static Toast normal(Context context, String message, Drawable icon,
                               boolean withIconRes) {
        // Here 0 arrives as iconInt, which the six-argument overload forwards as the duration; 0
        // is Toast.LENGTH_SHORT.
        return custom(context, message, icon, DEFAULT_TEXT_COLOR, 0,
                withIconRes);
    }

    public static Toast warning(Context context, String message,
                                boolean withIconRes) {
        // Each preset passes 0 as the duration (LENGTH_SHORT) and shouldTint true, so the frame
        // takes the preset color.
        return custom(context, message, getDrawable(context,R.mipmap.ic_error_outline_white_48dp),
                DEFAULT_TEXT_COLOR, WARNING_COLOR, 0, withIconRes, true);
    }

    public static Toast info(Context context, String message, boolean withIconRes) {
        return custom(context, message, getDrawable(context,R.mipmap.ic_info_outline_white_48dp),
                DEFAULT_TEXT_COLOR, INFO_COLOR, 0, withIconRes, true);
    }

    public static Toast success(Context context, String message,
                                boolean withIconRes) {
        return custom(context, message, getDrawable(context,R.mipmap.ic_check_white_48dp),
                DEFAULT_TEXT_COLOR, SUCCESS_COLOR, 0, withIconRes, true);
    }

    public static Toast error(Context context, String message, boolean withIconRes) {
        return custom(context, message, getDrawable(context,R.mipmap.ic_clear_white_48dp),
                DEFAULT_TEXT_COLOR, ERROR_COLOR, 0, withIconRes, true);
    }

    public static Toast custom(Context context, String message, Drawable icon,
                               int textColor, int iconInt, boolean withIconRes) {
        // The sixth parameter is forwarded as the duration. The tint color -1 is never applied,
        // because shouldTint is false.
        return custom(context, message, icon, textColor, -1, iconInt,
                withIconRes, false);
    }

    public static Toast custom(Context context, String message, Drawable icon,
                               int textColor, int tintColor, int duration, boolean withIconRes,
                               boolean shouldTint) {
        // Keeping only the application context means the static Toast holds no reference to an
        // Activity.
        final Context appContext = context.getApplicationContext();
        // The Toast is created lazily on the first call and reused after that.
        if (currentToast == null) {
            currentToast = new Toast(appContext);
        }
        final LayoutInflater inflater = (LayoutInflater) appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new view is inflated on every call. It uses a null root because a toast view has no
        // parent, so layout params on the XML root are not applied.
        @SuppressLint("InflateParams") final View toastLayout = inflater.inflate(R.layout.toast_layout, null);
        final ImageView toastIcon = (ImageView) toastLayout
                .findViewById(R.id.toast_icon);
        final TextView toastTextView = (TextView) toastLayout
                .findViewById(R.id.toast_text);
        Drawable drawableFrame;

        if (shouldTint) {
            drawableFrame = tint9PatchDrawableFrame(context, tintColor);
        } else {
            drawableFrame = getDrawable(context,R.mipmap.toast_frame);
        }
        setBackground(toastLayout, drawableFrame);
        if (withIconRes) {
            // If withIconRes is true and icon is null, this throws before setView, so currentToast
            // keeps the previous view. The icon is set as a background, so it stretches to fit the
            // ImageView bounds.
            if (icon != null) {
                setBackground(toastIcon, icon);
            } else {
                throw new IllegalArgumentException(
                        "Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
        } else {
            // GONE removes the icon from layout, so the text takes its space.
            toastIcon.setVisibility(View.GONE);
        }
        toastTextView.setTextColor(textColor);
        toastTextView.setText(message);
        toastTextView.setTypeface(Typeface.create(TOAST_TYPEFACE,
                Typeface.NORMAL));
        currentToast.setView(toastLayout);
        currentToast.setDuration(duration);
        return currentToast;

    }


    public static final Drawable tint9PatchDrawableFrame(Context context,
                                                         int tintColor) {
        // The cast requires toast_frame to be a nine-patch; any other drawable type would throw
        // ClassCastException. SRC_IN keeps the frame's alpha shape and fills it with tintColor.
        final NinePatchDrawable toastDrawable = (NinePatchDrawable) getDrawable(context,R.mipmap.toast_frame);
        toastDrawable.setColorFilter(new PorterDuffColorFilter(tintColor,
                PorterDuff.Mode.SRC_IN));
        return toastDrawable;
    }

    public static final void setBackground(View view, Drawable drawable) {
        // View.setBackground exists only from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }
    public static final Drawable getDrawable(Context context,int id){
        // Context.getDrawable exists only from API 21; older versions go through Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            return context.getDrawable(id);
        else
            return context.getResources().getDrawable(id);
    }
}
