/*
 * Holds a msg and a code, both strings, and both stay null until their setters run.
 */
package com.dorlavan.yoga.bean;

public class SignAndCancelBean {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
