// Stand-in for CustomBottomView of the YC video player (com.yc.video.ui.view): the bottom bar of
// BasisVideoController.
package com.yc.video.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class CustomBottomView extends LinearLayout {

    public CustomBottomView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public View getView() {
        return this;
    }
}
