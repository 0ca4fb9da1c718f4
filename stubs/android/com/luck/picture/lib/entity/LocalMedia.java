// Stands in for com.luck.picture.lib.entity.LocalMedia (PictureSelector): a picked file. Nothing is
// compressed here, so the compressed path is the file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
