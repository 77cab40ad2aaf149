/*
 * Treats the children inflated from XML as the content, and builds three status pages up front but
 * adds each as a child only when it is first shown. setStatus is the single switch: it shows or
 * hides the content and toggles each page, and once added a page sits above the content. The empty
 * and error pages come from one builder, which stores their views in fields for the setters at the
 * end. The content list is filled in onFinishInflate, so children added in code later are not
 * switched.
 */
package com.elmetix.wlb_wls.util.view.loadingLayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Frame around a screen's content that shows one of four states: the content itself (Success),
 * an empty page (Empty), an error page (Error) or a loading page (Loading). The empty and error
 * pages carry a button that calls the OnReloadListener. The status pages are built in code; the
 * loading page can be replaced with a layout through setLoadingPage.
 */
public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    /**
     * Only these four values are named; setStatus treats any other value as an error.
     */
    public static final int Loading = 4;

    /**
     * Filled only in onFinishInflate, so a LoadingLayout created in code has no content to hide.
     */
    private final List<View> contentViews = new ArrayList<>();
    private int status = Success;
    private OnReloadListener onReloadListener;

    private View loadingPage;
    private View emptyPage;
    private View errorPage;
    private ImageView emptyImage;
    private TextView emptyText;
    private Button emptyButton;
    private TextView errorText;
    private Button errorButton;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built here but not attached; show adds each page when it is first needed.
        emptyPage = buildPage(false);
        errorPage = buildPage(true);
        ProgressBar progressBar = new ProgressBar(context);
        FrameLayout loading = new FrameLayout(context);
        loading.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingPage = loading;
    }

    private View buildPage(boolean error) {
        Context context = getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        // A clickable page takes the taps that land on its empty areas.
        page.setClickable(true);
        ImageView image = new ImageView(context);
        page.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTextColor(Color.parseColor("#999999"));
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        // With error true this builds the error page, whose image is never stored, so only the
        // empty page's image can be set.
        text.setText(error ? "加载失败，请稍后重试" : "暂无数据");
        page.addView(text);
        Button button = new Button(context);
        button.setText("重新加载");
        button.setOnClickListener(v -> {
            // Reads the field at click time, so a listener set after construction still works.
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        page.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (error) {
            errorText = text;
            errorButton = button;
        } else {
            emptyImage = image;
            emptyText = text;
            emptyButton = button;
        }
        return page;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before any page has been added, so only the XML children are recorded.
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        for (View content : contentViews) content.setVisibility(status == Success ? VISIBLE : GONE);
        show(loadingPage, status == Loading);
        show(emptyPage, status == Empty);
        // Shows the error page for Error and for any value other than the three named here.
        show(errorPage, status != Success && status != Loading && status != Empty);
    }

    /**
     * Shows the loading page.
     */
    public void setLoading() {
        setStatus(Loading);
    }

    private void show(View page, boolean visible) {
        if (visible) {
            // The first time a page is shown it is added last, so it draws over the content at
            // full size.
            if (page.getParent() == null) addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            page.setVisibility(VISIBLE);
        } else if (page.getParent() != null) {
            page.setVisibility(GONE);
        }
    }

    public void setLoadingPage(int layoutRes) {
        // An attached page has been shown at least once and is still in the frame.
        boolean showing = loadingPage.getParent() != null;
        if (showing) removeView(loadingPage);
        // Passing this as the parent without attaching lets the layout's root params be read; show
        // later adds the page with full-size params.
        loadingPage = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        // Re-adds the new page only while the status is Loading; otherwise it is added the next
        // time loading is shown.
        if (showing) setStatus(status);
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public void setErrorText(String text) {
        errorText.setText(text);
    }

    public void setEmptyText(String text) {
        emptyText.setText(text);
    }

    public void setEmptyImage(int drawableRes) {
        emptyImage.setImageResource(drawableRes);
    }

    public void setEmptyButtonVisible(int visibility) {
        emptyButton.setVisibility(visibility);
    }

    public void setReloadButtonText(String text) {
        errorButton.setText(text);
        // One text serves the reload buttons on both pages.
        emptyButton.setText(text);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
