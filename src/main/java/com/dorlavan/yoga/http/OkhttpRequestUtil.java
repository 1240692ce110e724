/*
 * Runs a POST on a new worker thread, reads the reply body as a string, and hands it back with the
 * caller's tag to NetWorkCallbackInterface. The callback runs on that same worker thread, not the
 * main thread. A network error or non-2xx status ends the thread after a log line and a toast, and
 * the callback is never called.
 */
package com.dorlavan.yoga.http;

import android.content.Context;

import com.dorlavan.yoga.R;
import com.dorlavan.yoga.util.CommonUtil;
import com.dorlavan.yoga.util.MyLog;
import com.dorlavan.yoga.util.ToastUtil;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 在子线程发 POST 请求，返回的 json 连同 tag 交给 callback。
 * 回调在这个请求自己的子线程里执行（调用方可在其中 Looper.prepare()/loop()）
 */
public class OkhttpRequestUtil {

    /**
     * @param tag      区分请求，原样回传
     * @param isLog    是否打印返回内容
     * @param callback 接收结果
     */
    public static void post(Context context, final String tag, final String url, final RequestBody body,
                            final boolean isLog, final NetWorkCallbackInterface callback) {
        // The context parameter is not used by this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(url).post(body).build();
                String json;
                try {
                    // Blocking call; the thread started above exists so it does not run on the
                    // caller's thread.
                    Response response = new RequestCall(request).execute();
                    try {
                        // Non-success codes become an IOException so the catch below handles them
                        // like a connection failure.
                        if (!response.isSuccessful()) {
                            throw new IOException("response code " + response.code());
                        }
                        // The body is copied into json before the finally closes the response, so
                        // the callback gets a plain string that outlives the connection.
                        json = response.body().string();
                    } finally {
                        response.close();
                    }
                } catch (IOException e) {
                    MyLog.e("OkhttpRequestUtil", url + " error: " + e);
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    // Returning here skips both the log and the callback on failure.
                    return;
                }
                if (isLog) {
                    MyLog.d("OkhttpRequestUtil", tag + " -> " + json);
                }
                // Invoked outside the try, so the response is already closed and an exception
                // thrown by the callback is not reported as a network error.
                callback.netWorkCallback(tag, json);
            }
        }).start();
    }
}
