// Stand-in for youth Banner 1.4.x (com.youth.banner.listener.OnBannerListener), written from the app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index of the clicked image (the library's own method name). */
    void OnBannerClick(int position);
}
