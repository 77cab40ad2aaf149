// Stands in for the old com.yanzhenjie.recyclerview.swipe.OnItemClickListener (not served): the
// served com.yanzhenjie.recyclerview.OnItemClickListener under the imported name.
package com.yanzhenjie.recyclerview.swipe;

public interface OnItemClickListener extends com.yanzhenjie.recyclerview.OnItemClickListener {
}
