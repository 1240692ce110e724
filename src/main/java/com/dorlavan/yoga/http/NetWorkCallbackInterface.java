package com.dorlavan.yoga.http;

/**
 * Receives the request tag and the JSON text from one network call.
 */
public interface NetWorkCallbackInterface {

    /**
     * 根据结果集判断接下来的工作
     * @param tag 请求标记
     * @param json json数据
     */
    void netWorkCallback(String tag,String json);
}
