// Plain stand-in for the Alibaba Cloud live push SDK (com.alivc.live.pusher), a device SDK: camera capture and stream push are not rebuilt. Written for this app: only the members it calls.
package com.alivc.live.pusher;

import android.content.Intent;

/** 推流参数 */
public class AlivcLivePushConfig {
    private static Intent mediaProjectionPermissionResultData;

    private AlivcPreviewOrientationEnum previewOrientation = AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT;
    private AlivcResolutionEnum resolution = AlivcResolutionEnum.RESOLUTION_540P;
    private AlivcFpsEnum fps = AlivcFpsEnum.FPS_20;
    private AlivcAudioAACProfileEnum audioProfile = AlivcAudioAACProfileEnum.AAC_LC;
    private AlivcQualityModeEnum qualityMode = AlivcQualityModeEnum.QM_RESOLUTION_FIRST;
    private boolean enableBitrateControl;
    private boolean enableAutoResolution;
    private boolean focusBySensor;
    private String networkPoorPushImage;
    private String pausePushImage;
    private String waterMarkPath;
    private float waterMarkX;
    private float waterMarkY;
    private float waterMarkWidth;

    /** 录屏推流的授权结果 */
    public static void setMediaProjectionPermissionResultData(Intent data) {
        mediaProjectionPermissionResultData = data;
    }

    /** 预览方向的角度 */
    public int getPreviewOrientation() {
        return previewOrientation.getOrientation();
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setResolution(AlivcResolutionEnum resolution) {
        this.resolution = resolution;
    }

    public void setFps(AlivcFpsEnum fps) {
        this.fps = fps;
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum audioProfile) {
        this.audioProfile = audioProfile;
    }

    public void setQualityMode(AlivcQualityModeEnum qualityMode) {
        this.qualityMode = qualityMode;
    }

    public void setEnableBitrateControl(boolean enableBitrateControl) {
        this.enableBitrateControl = enableBitrateControl;
    }

    public void setEnableAutoResolution(boolean enableAutoResolution) {
        this.enableAutoResolution = enableAutoResolution;
    }

    public void setFocusBySensor(boolean focusBySensor) {
        this.focusBySensor = focusBySensor;
    }

    /** 网络差时推送的图片 */
    public void setNetworkPoorPushImage(String networkPoorPushImage) {
        this.networkPoorPushImage = networkPoorPushImage;
    }

    /** 暂停推流时推送的图片 */
    public void setPausePushImage(String pausePushImage) {
        this.pausePushImage = pausePushImage;
    }

    /** 水印图片和它的位置、宽度（相对画面的比例） */
    public void addWaterMark(String path, float x, float y, float width) {
        this.waterMarkPath = path;
        this.waterMarkX = x;
        this.waterMarkY = y;
        this.waterMarkWidth = width;
    }

    /** 是否由外部送入主流画面；本应用用相机采集 */
    public boolean isExternMainStream() {
        // This is always false in this stub, whereas the SDK's config returns the value given to
        // its extern-main-stream setter.
        return false;
    }
}
