// Stand-in for UMImage of the Umeng share SDK (com.umeng.socialize.media): an image given by URL or
// bitmap; nothing is loaded.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage extends BaseMediaObject {

    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }
}
