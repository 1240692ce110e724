/*
 * Holds one grid cell: an image given as a String, and its text.
 */
package com.dorlavan.yoga.bean;

/**
 * 宫格中的一项：图片（网络地址或本地资源 id）和文字
 */
public class ImageTvBean {
    /**
     * Stays a String even when it holds a local resource id, so in that case parse it to an int
     * before use.
     */
    private String image;
    private String text;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
