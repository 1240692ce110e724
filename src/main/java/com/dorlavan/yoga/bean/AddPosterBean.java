/*
 * Carries a poster's texts and image paths between pages. It can be filled through the
 * seven-argument constructor, or built empty and filled by setters. Every field is a String, and
 * none is checked or required.
 */
package com.dorlavan.yoga.bean;

/**
 * 海报的文字和图片，页面之间以 JSON 字符串传递
 */
public class AddPosterBean {
    private String title;
    private String content;
    private String mobile;
    private String address;
    private String shopName;
    /** 主图 */
    private String mainImgPath;
    /** 二维码图 */
    private String qrImgPath;

    /**
     * Leaves every field null, for building the bean through setters.
     */
    public AddPosterBean() {
    }

    /**
     * All arguments are Strings, so swapping two, such as address and mobile, compiles without
     * complaint; keep this order.
     */
    public AddPosterBean(String title, String content, String mobile, String address, String shopName, String mainImgPath, String qrImgPath) {
        this.title = title;
        this.content = content;
        this.mobile = mobile;
        this.address = address;
        this.shopName = shopName;
        this.mainImgPath = mainImgPath;
        this.qrImgPath = qrImgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * A path string as given; the bean neither checks nor loads the file.
     */
    public String getMainImgPath() {
        return mainImgPath;
    }

    public void setMainImgPath(String mainImgPath) {
        this.mainImgPath = mainImgPath;
    }

    public String getQrImgPath() {
        return qrImgPath;
    }

    public void setQrImgPath(String qrImgPath) {
        this.qrImgPath = qrImgPath;
    }
}
