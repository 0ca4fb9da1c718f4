// Stand-in for BRVAH 2.x (com.chad.library.adapter.base.entity.MultiItemEntity), written from the app's callers.
package com.chad.library.adapter.base.entity;

/** An item that tells BaseMultiItemQuickAdapter which layout it uses. */
public interface MultiItemEntity {
    int getItemType();
}
