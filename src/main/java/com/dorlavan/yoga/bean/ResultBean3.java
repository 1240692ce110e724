/*
 * Plain result type with string code and msg; it shares no supertype with ResultBean, so neither
 * can stand in for the other.
 */
package com.dorlavan.yoga.bean;

/**
 * 只看结果的返回：code 为 "1" 表示成功，msg 是提示。
 */
public class ResultBean3 {
    private String code;
    private String msg;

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
