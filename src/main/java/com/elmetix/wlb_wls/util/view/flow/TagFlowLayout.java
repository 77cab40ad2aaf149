/*
 * Wraps each adapter view in a TagView and adds it as a flow child. Taps go to onTagTapped, which
 * updates both the TagView's checked state and the set of positions before it calls the adapter
 * and the click listener. setAdapter must be called first: rebuild reads the adapter, and
 * setAdapter installs rebuild as the adapter's change callback. Only setAdapter clears the set;
 * rebuild does not.
 */
package com.elmetix.wlb_wls.util.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter. A tap toggles the tag's checked state within
 * maxSelectCount (0: tags are never checked; 1: checking one unchecks the other; negative: no
 * limit), calls the adapter's onSelected when it becomes checked, and then the
 * OnTagClickListener. The checked positions are kept in getSelectedList and survive
 * notifyDataChanged.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    /**
     * The default of 1 gives single choice.
     */
    private int maxSelectCount = 1;
    private OnTagClickListener onTagClickListener;
    /**
     * Insertion order is kept, so the set lists positions in the order they were checked.
     */
    private final Set<Integer> selectedList = new LinkedHashSet<>();
    private final List<TagView> tagViewList = new ArrayList<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts with nothing checked, whereas notifyDataChanged keeps the set as it
        // was.
        selectedList.clear();
        adapter.setOnDataChanged(this::rebuild);
        rebuild();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    /**
     * Lowering the limit leaves tags that are already checked as they are.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public Set<Integer> getSelectedList() {
        // Returns the live set, so changes made through it affect which tags rebuild checks.
        return selectedList;
    }

    public List<TagView> getTagViewList() {
        return tagViewList;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        tagViewList.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(this, i, adapter.getItem(i));
            TagView tagView = new TagView(getContext());
            // Lets the tag view take on the TagView's selected and checked states in its own
            // drawable state.
            view.setDuplicateParentStateEnabled(true);
            // The tag's own params are converted to margin params so its margins still count in
            // FlowLayout; a tag without params wraps its content.
            tagView.setLayoutParams(view.getLayoutParams() != null
                    ? generateLayoutParams(view.getLayoutParams()) : generateDefaultLayoutParams());
            tagView.addView(view, new TagView.LayoutParams(TagView.LayoutParams.MATCH_PARENT, TagView.LayoutParams.MATCH_PARENT));
            // Restores checks by position after notifyDataChanged; positions past the new count
            // stay in the set with no view.
            tagView.setChecked(selectedList.contains(position));
            tagView.setOnClickListener(v -> onTagTapped(tagView, position));
            tagViewList.add(tagView);
            addView(tagView);
        }
    }

    @SuppressWarnings("unchecked")
    private void onTagTapped(TagView tagView, int position) {
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            selectedList.remove(position);
        } else if (maxSelectCount != 0) {
            if (maxSelectCount == 1 && !selectedList.isEmpty()) {
                for (Integer p : selectedList) {
                    // Skips positions that have no TagView after a rebuild, since there is nothing
                    // to uncheck.
                    if (p < tagViewList.size()) tagViewList.get(p).setChecked(false);
                }
                selectedList.clear();
            }
            // With a limit of 3 and three tags checked, a tap on a fourth tag changes nothing, yet
            // the click listener below still runs.
            if (maxSelectCount < 0 || selectedList.size() < maxSelectCount) {
                tagView.setChecked(true);
                selectedList.add(position);
                adapter.onSelected(position, tagView.getChildAt(0));
            }
        }
        // Called for every tap, including taps that change nothing; its return value is not used.
        if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
    }

    public interface OnTagClickListener {
        boolean onTagClick(TagView view, int position, FlowLayout parent);
    }
}
