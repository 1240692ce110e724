/*
 * Sends asynchronous form, JSON and GET requests, adapting OkHttpUtils callbacks to
 * OkHttpResponseHandler. Each request gets its own HandlerCallback, which reads the body as a
 * string, keeps the request it came from and passes both to onResponse, or passes the failed
 * call's request and the exception to onError.
 */
package com.dorlavan.yoga.util.http;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HttpHelper 的异步请求，经 OkHttpUtils 发出，回调在主线程
 */
public class OkHttpClientManager {

    /**
     * Content type for JSON bodies, UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 表单 POST
     */
    public static void postAsyn(String url, Map<String, String> params, OkHttpResponseHandler handler) {
        // params are sent as form fields.
        OkHttpUtils.post().url(url).params(params).build().execute(new HandlerCallback(handler));
    }

    /**
     * 以 json 为请求体 POST
     */
    public static void postAsyn(String url, String json, OkHttpResponseHandler handler) {
        // The request is built by hand so the raw JSON string becomes the body with the JSON
        // content type, then wrapped in a RequestCall to take the same callback path.
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        new RequestCall(request).execute(new HandlerCallback(handler));
    }

    /**
     * GET，参数已拼在 url 上
     */
    public static void getAsyn(String url, OkHttpResponseHandler handler) {
        OkHttpUtils.get().url(url).build().execute(new HandlerCallback(handler));
    }

    /**
     * 把返回原文交给 OkHttpResponseHandler
     */
    private static class HandlerCallback extends Callback<String> {
        private final OkHttpResponseHandler handler;
        /**
         * Written in parseNetworkResponse and read in onResponse; there is one callback per
         * request, so requests never share it.
         */
        private Request request;

        HandlerCallback(OkHttpResponseHandler handler) {
            this.handler = handler;
        }

        /**
         * Runs before onResponse; storing the response's request here is how onResponse gets a
         * Request to pass on.
         */
        @Override
        public String parseNetworkResponse(Response response, int id) throws Exception {
            request = response.request();
            // Reads the whole body into memory as one string.
            return response.body().string();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The request comes from the call because a failed call may have no response.
            handler.onError(call.request(), e);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onResponse(String response, int id) {
            handler.onResponse(request, response);
        }
    }
}
