// Stands in for the old com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator (not served): the served
// com.yanzhenjie.recyclerview.SwipeMenuCreator under the imported name.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator extends com.yanzhenjie.recyclerview.SwipeMenuCreator {
}
