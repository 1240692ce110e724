package com.dorlavan.yoga.util.http;

import android.content.Context;

import com.dorlavan.yoga.util.MyLog;

import okhttp3.Request;

/**
 * HttpHelper 请求的回调，在主线程调用。
 * onResponse 收到服务器返回的原文（T 为 String），由调用方自己解析 {"code","msg","data"}；
 * 网络失败或 HTTP 状态不是 2xx 时调用 onError
 */
public class OkHttpResponseHandler<T> {

    protected Context mContext;

    public OkHttpResponseHandler(Context context) {
        mContext = context;
    }

    public void onResponse(Request request, T response) {
        MyLog.d("OkHttpResponseHandler", request.url() + " -> " + response);
    }

    public void onError(Request request, Exception e) {
        MyLog.e("OkHttpResponseHandler", request.url() + " error: " + e);
    }
}
