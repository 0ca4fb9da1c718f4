/* Stand-in for OkGo 3's com.lzy.okgo.model.Progress: bytes received of a download. */
package com.lzy.okgo.model;

public class Progress {
    public final long currentSize;
    /** -1 when the server sends no length. */
    public final long totalSize;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
