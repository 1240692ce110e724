// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

/** 背景音乐播放回调 */
public interface AlivcLivePushBGMListener {
    void onStarted();

    void onStoped();

    void onPaused();

    void onResumed();

    void onProgress(long progress, long duration);

    void onCompleted();

    void onDownloadTimeout();

    void onOpenFailed();
}
