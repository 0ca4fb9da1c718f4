// Stands in for com.luck.picture.lib.config.PictureMimeType (PictureSelector): the kinds of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
