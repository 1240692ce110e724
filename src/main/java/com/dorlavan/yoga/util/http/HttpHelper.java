/*
 * Lazily created singleton that wraps OkHttpClientManager's asynchronous calls. Each method does
 * nothing when the context is null and otherwise hands the caller's response handler straight
 * through. get builds its own query string and adds plat=1, while post and postJson pass the
 * parameter map or body string on to postAsyn.
 */
package com.dorlavan.yoga.util.http;

import android.content.Context;

import java.util.Map;

/**
 * 封装 http的辅助类
 *
 */

public class HttpHelper {
    private HttpHelper() {

    }

    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it, another
     * thread could see a non-null reference to an instance that is not fully constructed.
     */
    private static volatile HttpHelper instance = null;

    public static HttpHelper getInstance() {

        // 可以在调用了getInstance（）后，才 new Instance()

        if (instance == null) {

            synchronized (HttpHelper.class) {

                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {

                    instance = new HttpHelper();

                }

            }

        }

        return instance;

    }


    public void post(Context context, String url, Map<String, String> parms, OkHttpResponseHandler handler) {
        if (context != null) {
            System.out.println(url);
            // A null parms throws a NullPointerException here, before any request is sent.
            System.out.println("parms" + parms.toString());
            OkHttpClientManager.postAsyn(url, parms, handler);
        }
    }


    public void post(Context context, String url, String obj, Map<String, String> parms, OkHttpResponseHandler handler) {
        if (context != null) {
            System.out.println(url);
            System.out.println(parms.toString());
            OkHttpClientManager.postAsyn(url, parms, handler);
        }
    }


    public void get(Context context, String urlStr, Map<String, String> params, OkHttpResponseHandler handler) {
        if (context != null && urlStr != null) {
            // This writes into the caller's own map, so "plat" is still in it after the call
            // returns.
            params.put("plat", "1");
            System.out.println(urlStr);
            System.out.println(params.toString());
            String newUrl = "";
            newUrl += urlStr + "?";
            for (String str : params.keySet()) {
                String val = params.get(str);
                newUrl = newUrl + str + "=" + val + "&";
            }
            // Cuts the trailing "&" added by the loop. For example, url "u" with {plat=1} becomes
            // "u?plat=1&" and then "u?plat=1". The map is never empty at this point because plat
            // was just added.
            newUrl = newUrl.substring(0, newUrl.length() - 1);
            System.out.println("get请求》" + newUrl);
            OkHttpClientManager.getAsyn(newUrl, handler);
        }

    }

    public void postJson(Context context, String urlStr, String params, OkHttpResponseHandler handler) {
        if (context != null) {
            OkHttpClientManager.postAsyn(urlStr, params, handler);
        }

    }

}
