/*
 * Counts seconds down once per second and shows the remaining time as hours, minutes and seconds
 * in this text view. init stores the format and start value and builds one TimerTask; start(id)
 * then schedules it on a new Timer kept per id, so init must come first. The task runs on the
 * timer thread, where it only decrements the count and posts messages. mHandler applies those
 * messages on the thread that created the view, either updating the text or calling
 * CountDownInterFace.onZero. cancel, also run on detach, stops the task and every stored timer.
 */
package com.elmetix.wlb_wls.util.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * TextView倒计时 小时制
 */

public class CountdownTextView extends AppCompatTextView {


    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Timers keyed by the id passed to start; each init replaces the map.
     */
    Map<Integer, Timer> mTimerMap;
    TimerTask mTimerTask;
    long mSeconds;// 总秒数
    String mStrFormat;// 显示的格式
    CountDownInterFace countDownInterFace;

    /**
     * @param strFormat 显示的格式
     * @param seconds   总秒数
     */
    public void init(String strFormat, long seconds) {
        mTimerMap = new HashMap<Integer, Timer>();
        // An empty format keeps the previous mStrFormat, which may still be null; with a null
        // format the tick shows the bare time.
        if (!TextUtils.isEmpty(strFormat)) {
            mStrFormat = strFormat;
        }
        mSeconds = seconds;
        mTimerTask = new TimerTask() {

            public void run() {
                // 让其在主线程中执行
                if (mSeconds > 1) {
                    mSeconds--;
                    mHandler.sendEmptyMessage(what_count_down_tick);
                } else {
                    mHandler.sendEmptyMessage(what_count_down_tick2);
                }
            }
        };
    }

    public void cancel() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
        if (mTimerMap != null) {
            for (Timer timer : mTimerMap.values()) {
                timer.cancel();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timers so nothing keeps posting messages after the view leaves the window.
        cancel();
    }

    public void setCountDownInterFace(CountDownInterFace countDownInterFace) {
        this.countDownInterFace = countDownInterFace;
    }

    /**
     * @param id 区分倒计时的id标记
     */
    public void start(int id) {
        // One Timer per id, with first delay 0 and a period of 1000 ms; a repeated id is ignored.
        // java.util.Timer accepts a given TimerTask only once, so one init supports one scheduled
        // start.
        if (mTimerMap.get(id) == null) {
            Timer mTimer = new Timer();
            mTimerMap.put(id, mTimer);
            mTimerMap.get(id).schedule(mTimerTask, 0,
                    1000);
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread constructing the view, which is
     * where setText and onZero run.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case what_count_down_tick:
                    if (mSeconds <= 0) {
                        setText(String.format(mStrFormat, "00:00:00"));
                    } else {
                        setText(mStrFormat == null ? second2TimeSecond(mSeconds) : String.format(mStrFormat, second2TimeSecond(mSeconds)));
                    }
                    break;
                case what_count_down_tick2:
                    if (countDownInterFace != null)
                        countDownInterFace.onZero();
                    break;
            }

        }

    };


    /**
     * Splits seconds into two-digit hours, minutes and seconds; for example 3725 gives 1, 2 and 5
     * and returns 01时02分05秒. Totals of 100 hours or more show extra hour digits.
     */
    private String second2TimeSecond(long seconds) {
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";//显示秒数

        if (hour < 10) {
            if (hour == 0) {
                hourStr = "00";
            } else {
                hourStr = "0" + String.valueOf(hour);
            }
        } else {
            hourStr = String.valueOf(hour);
        }
        if (minute < 10) {
            if (minute == 0) {
                minuteStr = "00";
            } else {
                minuteStr = "0" + String.valueOf(minute);
            }
        } else {
            minuteStr = String.valueOf(minute);
        }

        if (second < 10) {
            if (second == 0) {
                secondStr = "00";
            } else {
                secondStr = "0" + String.valueOf(second);
            }
        } else {
            secondStr = String.valueOf(second);
        }
        return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
    }

    public interface CountDownInterFace {
        /**
         * 倒计时为0的时候
         */
        public void onZero();
    }

    /**
     * Message codes: the first redraws the time, the second reports zero.
     */
    final int what_count_down_tick = 0x1;
    final int what_count_down_tick2 = 0x2;

    String TAG = "CountdownTextView";

    /**
     * Both overrides log at error level and then delegate unchanged.
     */
    @Override
    public void removeOnLayoutChangeListener(OnLayoutChangeListener listener) {
        Log.e(TAG, "removeOnLayoutChangeListener");
        super.removeOnLayoutChangeListener(listener);
    }

    @Override
    public void removeOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
        Log.e(TAG, "removeOnAttachStateChangeListener");
        super.removeOnAttachStateChangeListener(listener);
    }
}
