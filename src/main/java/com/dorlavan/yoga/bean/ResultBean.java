/*
 * Response shape with only string code and msg; Gson skips any other keys, data included, when
 * parsing into this type.
 */
package com.dorlavan.yoga.bean;

/**
 * 服务器的通用返回：code 为 "1" 表示成功，msg 是提示。data 由子类按各自的类型声明（如 CheckUpdateDataBean）。
 */
public class ResultBean {
    /**
     * Compare with "1".equals(code), not ==.
     */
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
