package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's item interface: the text a column shows for an item.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
