/* Stand-in for BigImageViewer's cc.shinichi.library.ImagePreview: options, then the preview screen. */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import cc.shinichi.library.bean.ImageInfo;

public class ImagePreview {
    /** Only the origin image is ever loaded. */
    public enum LoadStrategy { AlwaysOrigin }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    int index;
    List<ImageInfo> imageInfoList;
    String folderName;
    boolean enableClickClose;
    boolean showCloseButton;
    int closeIconResId;
    boolean showDownButton;
    int downIconResId;
    boolean showIndicator;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    /** Downloads are saved in this folder under external storage. */
    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /** No zoom animation in this stand-in. */
    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    /** No drag gesture in this stand-in. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /** Opens ImagePreviewActivity; the context is not kept after. */
    public void start() {
        // The library throws IllegalArgumentException for a missing context, an empty image list
        // or an index out of range; this stub checks none of these, so a null context fails here
        // with NullPointerException.
        Context starter = context;
        context = null;
        starter.startActivity(new Intent(starter, ImagePreviewActivity.class));
    }
}
