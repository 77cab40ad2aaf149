// Stand-in for PictureSelector's image loading hook (com.luck.picture.lib.engine.ImageEngine):
// loads a picture into an ImageView. The picking itself goes to the system picker, which draws
// its own thumbnails.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
