/*
 * A RadioGroup that fades to a set alpha when left untouched and, when enabled, can be dragged
 * around inside its parent. Dragging works by rewriting its left and top margins. onSizeChanged
 * works out the margin limits, and dispatchTouchEvent uses them to clamp each move. The fade timer
 * starts in the constructor, is cancelled on touch down and restarts on release, when the group
 * can also slide to the nearer side edge. The parent's layout params must be MarginLayoutParams,
 * and every event is still passed on so the radio buttons keep working.
 */
package com.elmetix.wlb_wls.util.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.elmetix.wlb_wls.R;

public class FreeRadioGroup extends RadioGroup {

    /**
     * The alpha applied when the countdown finishes; a touch down restores it to 1.
     */
    private float toAlpha;
    private float currentX;
    private float currentY;
    private int viewWidth;
    private int viewHight;
    private int parentHeight;
    private int parentWidth;
    /**
     * These four margin limits are set only in onSizeChanged and only when moveable.
     */
    private int minLeftMargin;
    private int maxLeftMargin;
    private int minTopMargin;
    private int maxTopMargin;
    private int leftPadding;
    private int topPadding;
    /**
     * The view's right margin plus the parent's right padding; bottomDistance is the vertical
     * counterpart.
     */
    private int rightDistance;
    private int bottomDistance;
    /**
     * The margins being built up during a drag, in pixels.
     */
    private int currentLeft;
    private int currentTop;
    /**
     * onTick does nothing, so this interval has no visible effect; only millisInFuture matters.
     */
    private long countDownInterval = 500L;
    private boolean moveable;
    private boolean autoBack;
    private long millisInFuture;
    private MyCountDownTimer countDownTimer;


    public FreeRadioGroup(Context context) {
        this(context, null);
    }

    public FreeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.free);
        // Attributes are read by index from the styleable, with defaults of 3000 ms, alpha 0.2,
        // not movable and no auto-return.
        millisInFuture = typedArray.getInt(1, 3000);
        toAlpha = typedArray.getFloat(3, 0.2f);
        moveable = typedArray.getBoolean(2, false);
        autoBack = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // Starting here means the group fades after millisInFuture even if it is never touched.
        countDownTimer = new MyCountDownTimer(millisInFuture, countDownInterval);
        countDownTimer.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // When not movable the limits stay 0, but they are then never used.
        if (moveable) {
            ViewGroup parent = (ViewGroup) getParent();
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
            viewWidth = getRight() - getLeft(); //子view的宽度
            viewHight = getBottom() - getTop();//同理：子view的高度
            parentWidth = parent.getMeasuredWidth();
            parentHeight = parent.getMeasuredHeight();
            minLeftMargin = layoutParams.leftMargin;
            leftPadding = parent.getPaddingLeft();
            rightDistance = layoutParams.rightMargin + parent.getPaddingRight();
            // For example, a 1000 px parent with 20 px padding on each side, a 10 px right margin
            // and a 200 px wide view gives rightDistance 30 and maxLeftMargin 1000 − 30 − 200 − 20
            // = 750.
            maxLeftMargin = parentWidth - rightDistance - viewWidth - leftPadding;
            minTopMargin = layoutParams.topMargin;
            topPadding = parent.getPaddingTop();
            bottomDistance = layoutParams.bottomMargin + parent.getPaddingBottom();
            maxTopMargin = parentHeight - bottomDistance - viewHight - topPadding;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {//在分发阶段处理拖动，子控件的点击事件仍然有效
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(1f);//使透明度恢复到初始值
                countDownTimer.cancel();//取消倒计时
                if (moveable) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    // Raw screen coordinates are used because the view moves under the finger,
                    // which would shift view-relative coordinates.
                    currentX = event.getRawX(); //getRawX和getRawY获取的是相对屏幕的坐标
                    currentY = event.getRawY();
                    currentLeft = layoutParams.leftMargin;
                    currentTop = layoutParams.topMargin;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (moveable) {
                    // The compound assignment truncates the float delta to an int on each move.
                    currentLeft += (event.getRawX() - currentX);
                    currentTop += (event.getRawY() - currentY);
                    currentLeft = currentLeft >= minLeftMargin ? currentLeft : minLeftMargin;
                    // Keeping the example above, a leftMargin of 800 gives 20 + 800 + 200 + 30 =
                    // 1050 > 1000, so it is clamped to 750.
                    currentLeft = leftPadding + currentLeft + viewWidth + rightDistance > parentWidth ? maxLeftMargin : currentLeft;
                    currentTop = currentTop >= minTopMargin ? currentTop : minTopMargin;
                    currentTop = topPadding + currentTop + viewHight + bottomDistance > parentHeight ? maxTopMargin : currentTop;

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    layoutParams.leftMargin = currentLeft;
                    layoutParams.topMargin = currentTop;
                    setLayoutParams(layoutParams);

                    // The reference point is reset so the next move adds only the new delta.
                    currentX = event.getRawX();
                    currentY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Calling start after a cancel runs the full duration again.
                countDownTimer.start();//重新开始倒计时
                if (moveable && autoBack) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
                    int start = layoutParams.leftMargin;//起始
                    // Compares the free space left of the view with the free space to its right.
                    // With a 1000 px parent, a 200 px view and getLeft 300, 300 < 500, so the view
                    // snaps to the left.
                    if (getLeft() < parentWidth - getLeft() - viewWidth) {
                        layoutParams.leftMargin = minLeftMargin;
                    } else {

                        layoutParams.leftMargin = maxLeftMargin;
                    }

                    // start is read before leftMargin is overwritten. The animator drives the
                    // leftMargin property through Wrapper's getter and setter, and the setter
                    // calls requestLayout on each frame.
                    ObjectAnimator mover = ObjectAnimator.ofInt(new Wrapper(this), "leftMargin", start, layoutParams.leftMargin);//终点
                    mover.setDuration(500);//半秒中完成吸边
                    mover.start();

                }

                break;
        }

        // Always passed to super, so the children still receive the touch after the drag handling.
        return super.dispatchTouchEvent(event);
    }


    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时过程中调用
        }

        @Override
        public void onFinish() {
            setAlpha(toAlpha);
        }
    }


    /**
     * Exposes the margin as a getter and setter so ObjectAnimator can animate it by name. The
     * setter changes the params in place, so it must call requestLayout for the change to show.
     */
    class Wrapper {
        private ViewGroup mTarget;

        public Wrapper(ViewGroup target) {
            this.mTarget = target;
        }

        public int getLeftMargin() {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mTarget.getLayoutParams();
            return layoutParams.leftMargin;
        }

        public void setLeftMargin(int leftMargin) {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mTarget.getLayoutParams();
            layoutParams.leftMargin = leftMargin;
            mTarget.requestLayout();
        }
    }
}
