// Stand-in for VideoViewManager of the YC video player (com.yc.video.player): remembers players by
// tag.
package com.yc.video.player;

import java.util.HashMap;
import java.util.Map;

public class VideoViewManager {

    private static VideoViewManager instance;

    private final Map<String, VideoPlayer> players = new HashMap<>();

    private VideoViewManager() {
    }

    public static synchronized VideoViewManager instance() {
        if (instance == null) {
            instance = new VideoViewManager();
        }
        return instance;
    }

    public void add(VideoPlayer player, String tag) {
        players.put(tag, player);
    }

    public VideoPlayer get(String tag) {
        return players.get(tag);
    }

    public void remove(String tag) {
        players.remove(tag);
    }
}
