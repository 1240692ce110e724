/*
 * Implemented by whatever handles taps on FlashView's pages.
 */
package com.dorlavan.yoga.wight.flashview.listener;

/**
 * 轮播图点击回调，position 为图片在列表中的下标
 */
public interface FlashViewListener {
    void onClick(int position);
}
