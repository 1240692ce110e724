package com.dorlavan.yoga.util;

/**
 * okhttp网络请求回调
 *
 */
public interface ReqCallBack<T> {
    /**
     * 成功回调
     *
     * @param result
     */
    void onReqSuccess(T result);

    /**
     * 失败回调
     */
    void   onReqFailed(String errorMsg);
}
