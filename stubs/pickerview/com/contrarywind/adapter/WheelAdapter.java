// Stand-in for the PickerView library's wheel adapter type (com.contrarywind.adapter.WheelAdapter):
// the item source a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
