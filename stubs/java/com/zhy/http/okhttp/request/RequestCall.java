// Stand-in for the okhttputils library (com.zhy.http.okhttp), written for this app: only the members the app calls.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一次构建好的请求。系统属性 yoga.server（如 http://127.0.0.1:8089）设置时，
 * 请求发到那里的 scheme+host+port，保留原 url 的路径和查询串。
 */
public class RequestCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    /**
     * Callbacks here always receive id 0, whereas in okhttputils the id comes from the builder's
     * id(...) call and is only 0 when that call is left out.
     */
    private final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    private Call newCall() {
        Request req = request;
        String server = System.getProperty("yoga.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl base = HttpUrl.get(server);
            HttpUrl.Builder b = request.url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port());
            // okhttp leaves { } | unescaped in a query (a JSON value sent as data=...); the JDK server
            // behind the stand-in refuses such a request line, so they go escaped
            String query = request.url().encodedQuery();
            if (query != null) {
                b.encodedQuery(query.replace("{", "%7B").replace("}", "%7D").replace("|", "%7C"));
            }
            req = request.newBuilder().url(b.build()).build();
        }
        return CLIENT.newCall(req);
    }

    /** 同步执行，返回原始响应 */
    public Response execute() throws IOException {
        return newCall().execute();
    }

    /** 异步执行，结果回到主线程 */
    public <T> void execute(final Callback<T> callback) {
        newCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(call, new IOException("request failed , response's code is : " + response.code()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, id);
                        }
                    });
                } catch (Exception e) {
                    sendError(call, e, callback);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void sendError(final Call call, final Exception e, final Callback<T> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
