// Stand-in for OnVideoStateListener of the YC video player (com.yc.video.player): told of changes
// of the player's display state and of its play state (0 = idle).
package com.yc.video.player;

public interface OnVideoStateListener {

    void onPlayerStateChanged(int playerState);

    void onPlayStateChanged(int playState);
}
