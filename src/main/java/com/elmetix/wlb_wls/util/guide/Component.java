package com.elmetix.wlb_wls.util.guide;

import android.view.LayoutInflater;
import android.view.View;

/**
 * A piece drawn on a guide overlay next to the highlighted target: its view, which side of the
 * target it sits on (anchor), how it lines up there (fit position, a Gravity) and an offset.
 */
public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
