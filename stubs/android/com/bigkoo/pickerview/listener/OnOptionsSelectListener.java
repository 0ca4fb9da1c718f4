// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Called on submit with the chosen index of each wheel (0 for a missing wheel); v is always null here. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
