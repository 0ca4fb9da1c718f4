// Stand-in for zhy FlowLayout (com.zhy.view.flowlayout.TagAdapter), written from the app's callers.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/** Gives TagFlowLayout one view per item. */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
