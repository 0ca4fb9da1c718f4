// Stands in for com.umeng.socialize.media.UMImage (UMeng share): an image to share. Nothing is sent
// (no social service here), so the image itself is not kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public CompressStyle compressStyle;

    public UMImage(Context context, String imageUrl) {
    }

    public enum CompressStyle {
        SCALE
    }
}
