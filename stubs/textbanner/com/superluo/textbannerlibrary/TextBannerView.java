// Stand-in for the TextBannerView library's view (com.superluo.textbannerlibrary.TextBannerView):
// shows the given texts one line at a time, sliding the next one up from below every 3 seconds
// while started.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Pages through one TextView per text using ViewFlipper's showNext, driven by a Runnable that
 * reposts itself while started and is dropped on detach and re-posted on attach. Unlike the
 * library's view, this stub does not read the custom XML attributes such as interval, direction,
 * text colour or animation duration, so every line is fixed at 14sp dark grey.
 */
public class TextBannerView extends ViewFlipper {
    private static final long INTERVAL_MS = 3000;
    private static final long ANIMATION_MS = 500;

    private boolean started;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (started && getChildCount() > 1) {
                showNext();
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setDatas(List<String> datas) {
        removeAllViews();
        if (datas != null) {
            for (String text : datas) {
                TextView line = new TextView(getContext());
                line.setText(text);
                line.setSingleLine(true);
                line.setEllipsize(TextUtils.TruncateAt.END);
                line.setGravity(Gravity.CENTER_VERTICAL);
                line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                line.setTextColor(0xFF333333);
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (started) {
            startViewAnimator();
        }
    }

    public void startViewAnimator() {
        started = true;
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            startViewAnimator();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MS);
        return animation;
    }
}
