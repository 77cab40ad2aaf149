// Stand-in for VideoPlayer of the YC video player (com.yc.video.player), which no registry serves:
// a FrameLayout that holds its controller and URL but decodes nothing. start() with a URL moves it
// from idle (0) to preparing (1), where it stays; release() brings it back to idle. Each change is
// told to the OnVideoStateListener. It never enters full screen.
package com.yc.video.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yc.kernel.inter.AbstractVideoPlayer;
import com.yc.video.ui.view.BasisVideoController;

public class VideoPlayer<P extends AbstractVideoPlayer> extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;

    private OnVideoStateListener stateListener;
    private BasisVideoController controller;
    private String url;
    private int playState = STATE_IDLE;
    private boolean fullScreen;

    public VideoPlayer(Context context) {
        super(context);
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        this.stateListener = listener;
    }

    /** The controller is shown over the player, replacing any earlier one. */
    public void setController(BasisVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        if (playState == STATE_IDLE && !TextUtils.isEmpty(url)) {
            setPlayState(STATE_PREPARING);
        }
    }

    /** Nothing ever plays, so there is nothing to pause. */
    public void pause() {
    }

    public void release() {
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void stopFullScreen() {
        fullScreen = false;
    }

    private void setPlayState(int state) {
        playState = state;
        if (stateListener != null) {
            stateListener.onPlayStateChanged(state);
        }
    }
}
