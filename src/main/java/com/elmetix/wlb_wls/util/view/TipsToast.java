/*
 * Creates a toast with a custom layout that holds a message and an icon, placed at the vertical
 * center of the screen.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elmetix.wlb_wls.R;

public class TipsToast extends Toast {

    public TipsToast(final Context context) {
        super(context);
    }

    /**
     * Only this factory attaches the layout view. A TipsToast made with the constructor has no
     * view, so setIcon and setText then throw.
     */
    public static TipsToast makeText(Context context, CharSequence text, int duration) {
        TipsToast result = new TipsToast(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_tips, null);
        TextView tv = (TextView) v.findViewById(R.id.tips_msg);
        tv.setText(text);

        result.setView(v);
        result.setGravity( Gravity.CENTER_VERTICAL,0,0);
        result.setDuration(duration);


        return result;
    }

    public static TipsToast makeText(Context context, int resId, int duration)
            throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    /**
     * Throws RuntimeException if there is no view or the view lacks the icon id, which happens for
     * toasts not built by makeText here.
     */
    public void setIcon(int resId) {
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }

        ImageView v = (ImageView) getView().findViewById(R.id.tips_icon);
        if (v == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }

        v.setImageResource(resId);
    }

    /**
     * Writes into the layout's message view, with the same two checks as setIcon.
     */
    @Override
    public void setText(CharSequence s) {
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }

        TextView tv = (TextView) getView().findViewById(R.id.tips_msg);
        if (tv == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }

        tv.setText(s);
    }
}
