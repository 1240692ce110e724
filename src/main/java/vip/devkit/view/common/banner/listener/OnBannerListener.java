package vip.devkit.view.common.banner.listener;

/**
 * BannerV 点击回调
 */
public interface OnBannerListener {
    /**
     * @param position 被点击的页在图片集合中的位置（从 0 开始）
     */
    void OnBannerClick(int position);
}
