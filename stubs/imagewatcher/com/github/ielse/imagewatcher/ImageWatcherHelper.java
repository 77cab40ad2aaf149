// Stand-in for the ImageWatcher library's helper (com.github.ielse.imagewatcher.ImageWatcherHelper):
// opens an ImageWatcher over the whole activity, starting at the tapped image, and closes it on
// back.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private int statusBarHeight;
    private View otherView;
    private ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Keeps the index text below a translucent status bar of this height (px). */
    public ImageWatcherHelper setTranslucentStatus(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        return this;
    }

    /** A view laid over the images while the viewer is open. */
    public ImageWatcherHelper setOtherView(View otherView) {
        this.otherView = otherView;
        return this;
    }

    public ImageWatcherHelper addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    /**
     * Shows urls full screen, starting with the one whose thumbnail is clicked (its key in
     * imageGroupList is its index in urls). Returns false when there is nothing to show.
     */
    public boolean show(ImageView clicked, SparseArray<ImageView> imageGroupList, List<Uri> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            return false;
        }
        int position = 0;
        for (int i = 0; imageGroupList != null && i < imageGroupList.size(); i++) {
            if (imageGroupList.valueAt(i) == clicked) {
                position = imageGroupList.keyAt(i);
                break;
            }
        }
        position = Math.max(0, Math.min(position, urlList.size() - 1));
        dismiss();
        watcher = new ImageWatcher(activity, loader);
        watcher.setTopOffset(statusBarHeight);
        for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
            watcher.addOnPageChangeListener(listener);
        }
        if (otherView != null) {
            watcher.addOverlay(otherView);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(urlList, position);
        for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
            listener.onPageSelected(position);
        }
        return true;
    }

    /** Closes the viewer if it is open; true when it was. */
    public boolean handleBackPressed() {
        return dismiss();
    }

    private boolean dismiss() {
        if (watcher == null || watcher.getParent() == null) {
            watcher = null;
            return false;
        }
        ((ViewGroup) watcher.getParent()).removeView(watcher);
        watcher = null;
        return true;
    }
}
