/*
 * Scrolls a RecyclerView that uses a LinearLayoutManager so that a chosen adapter position comes
 * into view or moves to the top.
 */
package com.elmetix.wlb_wls.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class UIUtils {
    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager 设置RecyclerView对应的manager
     * @param mRv     当前的RecyclerView
     * @param n       要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRv, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRv.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt takes an index among the attached children, so n - firstItem converts the
            // adapter position: with first item 5 and n 7, it is child 2. Scrolling by that
            // child's top moves it to the top edge.
            int top = mRv.getChildAt(n - firstItem).getTop();
            mRv.scrollBy(0, top);
        } else {
            mRv.scrollToPosition(n);
        }
    }

    // 将指定位置滚动到顶部，并从末尾开始堆叠
    public static void MoveToPosition(LinearLayoutManager manager,int n) {
        // Offset 0 puts position n flush with the top; setStackFromEnd then switches layout to
        // fill from the bottom.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

}
