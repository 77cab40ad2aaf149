// Stand-in for the FlowLayout library's tag adapter (com.zhy.view.flowlayout.TagAdapter): the
// items of a TagFlowLayout and the view for each; onSelected runs when a tag gets selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** view is the adapter's view; its parent is the TagView holding the checked state. */
    public void onSelected(int position, View view) {
    }

    /** Rebuilds the tags of the layout showing this adapter (selection is cleared). */
    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
