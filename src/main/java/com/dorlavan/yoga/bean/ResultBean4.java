/*
 * Same result shape but with an int code; a response lacking code parses to 0, which is not the
 * success value 1.
 */
package com.dorlavan.yoga.bean;

/**
 * code 为数字的返回：code == 1 表示成功，msg 是提示。
 */
public class ResultBean4 {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
