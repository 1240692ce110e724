// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 推流器。这里没有相机：预览在给定的 SurfaceView 上画一帧黑色画面；也没有推流服务器：
 * startPush / restartPush / reconnectPushAsync 通过错误回调（onSDKError）和网络回调（onConnectFail）
 * 报告连不上推流服务器，isPushing 一直为 false。
 */
public class AlivcLivePusher {
    /** 连不上推流服务器 */
    public static final int ERROR_NO_SERVER = -1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlivcLivePushConfig config;
    private SurfaceView previewView;
    private String pushUrl;
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushBGMListener bgmListener;

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        errorListener = listener;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        infoListener = listener;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
        networkListener = listener;
    }

    public void setLivePushBGMListener(AlivcLivePushBGMListener listener) {
        bgmListener = listener;
    }

    public void startPreview(SurfaceView surfaceView) {
        previewView = surfaceView;
        SurfaceHolder holder = surfaceView.getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            holder.unlockCanvasAndPost(canvas);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (infoListener != null) {
                    infoListener.onPreviewStarted(AlivcLivePusher.this);
                }
            }
        });
    }

    /**
     * In this stub this draws synchronously through startPreview, unlike the SDK, which starts
     * preview asynchronously; only onPreviewStarted arrives later, through the posted main-thread
     * callback.
     */
    public void startPreviewAysnc(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    public void startPush(String url) {
        pushUrl = url;
        reportNoServer();
    }

    public void restartPush() {
        if (pushUrl != null) {
            reportNoServer();
        }
    }

    public void reconnectPushAsync(String url) {
        if (url != null) {
            pushUrl = url;
        }
        if (pushUrl != null) {
            reportNoServer();
        }
    }

    private void reportNoServer() {
        final String url = pushUrl;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onSDKError(AlivcLivePusher.this,
                            new AlivcLivePushError(ERROR_NO_SERVER, "no stream server reachable: " + url));
                }
                if (networkListener != null) {
                    networkListener.onConnectFail(AlivcLivePusher.this);
                }
            }
        });
    }

    /** 没有推流在进行，停止不需要做什么 */
    public void stopPush() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public boolean isPushing() {
        return false;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    /** 停止预览，释放推流器 */
    public void destroy() {
        // This drops any onPreviewStarted or no-server report still queued, so no listener is
        // called after destroy.
        mainHandler.removeCallbacksAndMessages(null);
        if (previewView != null) {
            previewView = null;
            if (infoListener != null) {
                infoListener.onPreviewStoped(this);
            }
        }
        errorListener = null;
        infoListener = null;
        networkListener = null;
        bgmListener = null;
    }

    // 以下是相机和采集的设置，没有相机时只接受调用

    public int getMaxZoom() {
        // This is fixed at 0 in this stub, where the SDK reports the camera's maximum zoom level.
        return 0;
    }

    public void setZoom(int zoom) {
    }

    public void setFlash(boolean flash) {
    }

    public void setAutoFocus(boolean autoFocus) {
    }

    public void setBeautyOn(boolean beautyOn) {
    }

    public void switchCamera() {
    }

    public void pauseScreenCapture() {
    }

    public void setAudioDenoise(boolean enable) {
    }

    public void setCaptureVolume(int volume) {
    }
}
