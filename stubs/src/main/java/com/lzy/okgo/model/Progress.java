/*
 * Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress), written for this project: the transfer state
 * handed to uploadProgress/downloadProgress.
 */
package com.lzy.okgo.model;

public class Progress {
    /** 已传输的字节数 */
    public long currentSize;
    /** 总字节数，未知时为 -1 */
    public long totalSize;
    /** 进度 0~1 */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0;
    }
}
