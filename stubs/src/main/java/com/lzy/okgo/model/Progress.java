/*
 * Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress), written for this project: the transfer state
 * handed to downloadProgress.
 */
package com.lzy.okgo.model;

public class Progress {
    /** 已传输的字节数 */
    public long currentSize;

    public Progress(long currentSize) {
        this.currentSize = currentSize;
    }
}
