package com.elmetix.wlb_wls.util.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Animates a WaveView: start() keeps its waves moving, setLevel rises the water to the given
 * level (0 to 1), cancel() stops everything. The constructor's level is where the water starts.
 */
public class WaveHelper {
    private final WaveView waveView;
    private final ObjectAnimator shiftAnimator;
    private ObjectAnimator levelAnimator;

    public WaveHelper(WaveView waveView, float level) {
        this.waveView = waveView;
        waveView.setWaterLevelRatio(level);
        shiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shiftAnimator.setDuration(1500);
        shiftAnimator.setInterpolator(new LinearInterpolator());
    }

    public void start() {
        shiftAnimator.start();
    }

    public void setLevel(float level) {
        if (levelAnimator != null) levelAnimator.cancel();
        levelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", waveView.getWaterLevelRatio(), level);
        levelAnimator.setDuration(1000);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.start();
    }

    public void cancel() {
        shiftAnimator.cancel();
        if (levelAnimator != null) levelAnimator.cancel();
    }
}
