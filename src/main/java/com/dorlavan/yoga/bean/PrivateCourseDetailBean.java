/*
 * Wraps one PrivateCourseDetailData object with the usual string code and msg; a response without
 * "data" leaves getData() returning null.
 */
package com.dorlavan.yoga.bean;

public class PrivateCourseDetailBean {
    /**
     * A typed object, parsed in place, unlike ResultBean2 which keeps its data as raw text.
     */
    private PrivateCourseDetailData data;
    private String code;
    private String msg;

    public PrivateCourseDetailData getData() {
        return data;
    }

    public void setData(PrivateCourseDetailData data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
