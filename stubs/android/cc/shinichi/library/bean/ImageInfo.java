/* Stand-in for BigImageViewer's cc.shinichi.library.bean.ImageInfo: one image of a preview. */
package cc.shinichi.library.bean;

public class ImageInfo {
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    /** Not kept: the preview always loads the origin (LoadStrategy.AlwaysOrigin). */
    public void setThumbnailUrl(String thumbnailUrl) {
    }
}
