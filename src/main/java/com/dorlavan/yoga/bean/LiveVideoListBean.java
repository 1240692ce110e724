/*
 * Describes one live session: an id, a title, price text, a start time in seconds, a status code,
 * a cover image and a play address.
 */
package com.dorlavan.yoga.bean;

/**
 * 一场直播，页面之间以 JSON 字符串传递
 */
public class LiveVideoListBean {
    private int id;
    private String title;
    private String price;
    /** 开播时间，秒 */
    private long time;
    /** 0 未开始 1 已结束 2 直播中 */
    private int is_deleted;
    private String liveImage;
    private String playUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Seconds as a long; multiply by 1000 for milliseconds.
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Holds the session status code described on the field. 0 is also the unset value, so an entry
     * without it reads as not started.
     */
    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }
}
