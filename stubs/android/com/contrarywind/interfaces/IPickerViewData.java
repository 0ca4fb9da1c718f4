// Stand-in for Android-PickerView 4.1.x (com.contrarywind.interfaces.IPickerViewData), written from the app's callers.
package com.contrarywind.interfaces;

/** An option item that gives its own text for the picker wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
