// Stand-in for HttpProxyCacheServer of the YC video cache (com.yc.videocache), which no registry
// serves: no local caching proxy runs, so the URL to play is the original one.
package com.yc.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** Nothing runs, so nothing stops. */
    public void shutdown() {
    }
}
