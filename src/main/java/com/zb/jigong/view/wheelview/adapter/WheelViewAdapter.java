package com.zb.jigong.view.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel view adapter
 */
public interface WheelViewAdapter {
    /**
     * Supplies the view for a blank wheel slot that has no data index, unlike getItem, which
     * receives one.
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    // Gets items count
    int getItemsCount();

    // Gets a view for item by its index
    View getItem(int index, View convertView, ViewGroup parent);

    // Registers an observer that is called when changes happen to the data used by this adapter.
    void registerDataSetObserver(DataSetObserver observer);

    // Unregister an observer
    void unregisterDataSetObserver(DataSetObserver observer);
}
