/*
 * Wraps a single String field, read and written through one getter and setter.
 */
package com.dorlavan.yoga.bean;

/**
 * 周课表分享图，data 为图片地址
 */
public class CourseShareBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
