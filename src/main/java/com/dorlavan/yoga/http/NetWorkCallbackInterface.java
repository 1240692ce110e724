package com.dorlavan.yoga.http;

/**
 * Receives both the JSON text and the soapResult string from one network call.
 */
public interface NetWorkCallbackInterface {

    /**
     * 根据结果集判断接下来的工作
     * @param json json数据
     * @param soapResult
     */
    void netWorkCallback(String json,String soapResult);
}
