// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), written from the app's callers.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh and load-more listeners (the app's listeners do not use it). */
public interface RefreshLayout {
}
