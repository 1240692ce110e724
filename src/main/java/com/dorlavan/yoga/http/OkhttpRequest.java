/*
 * Sends each POST on its own new thread and blocks there for the reply. The body text is then
 * posted as a Message carrying the caller's what code and the json string, so it is handled on the
 * handler's thread. Failures are logged and shown as a toast, and the handler receives nothing.
 */
package com.dorlavan.yoga.http;

import android.os.Handler;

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
 * 在子线程发 POST 请求，把返回的 json 以 Message(what, obj) 发给 handler
 */
public class OkhttpRequest {

    /**
     * @param what    回给 handler 的 msg.what
     * @param isLog   是否打印返回内容
     * @param handler 接收结果的 Handler（一般在主线程创建）
     */
    public static void post(final int what, final String url, final RequestBody body, final boolean isLog, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // body is posted as given; url and body must be non-null for Request.Builder to
                // build.
                Request request = new Request.Builder().url(url).post(body).build();
                try {
                    // execute() is synchronous, which is why the whole request runs off the
                    // caller's thread.
                    Response response = new RequestCall(request).execute();
                    try {
                        // A non-2xx status is turned into an IOException so it takes the same
                        // log-and-toast path as a network failure.
                        if (!response.isSuccessful()) {
                            throw new IOException("response code " + response.code());
                        }
                        // The body stream can be read only once. It is read fully here, before the
                        // finally block closes the response.
                        String json = response.body().string();
                        if (isLog) {
                            MyLog.d("OkhttpRequest", url + " -> " + json);
                        }
                        // obtainMessage(what, json) puts the code in msg.what and the string in
                        // msg.obj for the receiving handler.
                        handler.sendMessage(handler.obtainMessage(what, json));
                    } finally {
                        response.close();
                    }
                } catch (IOException e) {
                    // On any IOException, including the forced one above, no message is sent, so
                    // callers must not wait on one.
                    MyLog.e("OkhttpRequest", url + " error: " + e);
                    ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                }
            }
        }).start();
    }
}
