// Stand-in for the PickerView library's wheel listener (com.contrarywind.listener.OnItemSelectedListener):
// told the new index whenever the wheel settles on another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
