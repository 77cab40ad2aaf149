// Stand-in for ShareBoardlistener of the Umeng share SDK (com.umeng.socialize.utils): told which
// share-board button was tapped (platform null for a custom button).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
