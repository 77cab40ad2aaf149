// Stand-in for CustomPrepareView of the YC video player (com.yc.video.ui.view), which no registry
// serves: the cover shown before a video plays, a FrameLayout holding the thumbnail ImageView the
// app loads the cover image into.
package com.yc.video.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CustomPrepareView extends FrameLayout {

    private ImageView thumb;

    public CustomPrepareView(Context context) {
        super(context);
        init(context);
    }

    public CustomPrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getThumb() {
        return thumb;
    }
}
