/*
 * Supplies one piece for the guide Component interface: an image inside a small inflated layout,
 * placed at the top of its anchor with x and y offsets. Defaults are an x offset of 0, a y offset
 * of -10 and an anchor value of 4, and the longer constructors override them.
 */
package com.elmetix.wlb_wls.ui.register;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elmetix.wlb_wls.R;
import com.elmetix.wlb_wls.util.guide.Component;

public class SimpleComponent implements Component {
    private int imgId;
    private int xOffset = 0;
    private int yOffset = -10;
    private int targetAnchor=4;

    public SimpleComponent(int imgId) {
        this.imgId = imgId;
    }

    public SimpleComponent(int imgId,int xOffset,int yOffset) {
        this.imgId = imgId;
        this.xOffset=xOffset;
        this.yOffset=yOffset;
    }


    public SimpleComponent(int imgId,int xOffset,int yOffset,int targetAnchor) {
        this.imgId = imgId;
        this.xOffset=xOffset;
        this.yOffset=yOffset;
        this.targetAnchor=targetAnchor;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with a null root returns an unattached view and ignores the layout root's own
        // layout_ attributes; the cast requires that root to be a LinearLayout.
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);
        ImageView img = (ImageView) ll.findViewById(R.id.guid_img);
        img.setImageResource(imgId);
        return ll;
    }

    @Override
    public int getAnchor() {
        return targetAnchor;
    }

    @Override
    public int getFitPosition() {
        // The fit position is fixed at TOP whatever the constructor received.
        return Gravity.TOP;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
