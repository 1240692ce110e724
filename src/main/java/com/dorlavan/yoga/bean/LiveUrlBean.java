/*
 * Holds the single push address for a live stream, null until set.
 */
package com.dorlavan.yoga.bean;

/**
 * 直播推流地址
 */
public class LiveUrlBean {
    private String pushUrl;

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }
}
