// Plain stand-in for the Baidu Cloud Push SDK (com.baidu.android.pushservice), a push service that is not rebuilt. Written for this app: only the members it calls.
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * 推送服务的入口。这里没有推送服务器：startWork 只记下 api key，不会有绑定结果；
 * 消息要送到应用，就把 Intent 发给应用的 PushMessageReceiver（见那里的 ACTION_ 常量）。
 */
public class PushManager {
    private static final String TAG = "PushManager";
    private static String apiKey;

    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.apiKey = apiKey;
        Log.i(TAG, "startWork: no push server, api key " + apiKey);
    }

    public static void delTags(Context context, List<String> tags) {
        Log.i(TAG, "delTags: no push server, tags " + tags);
    }
}
