package vip.devkit.common.share.share;

/**
 * 分享结果回调
 */
public abstract class ShareListener {

    public abstract void shareSuccess();

    /**
     * 分享失败，e 说明原因（如微信未安装）
     */
    public abstract void shareFailure(Exception e);

    public abstract void shareCancel();
}
