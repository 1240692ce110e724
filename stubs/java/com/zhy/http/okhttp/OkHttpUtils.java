// Stand-in for the okhttputils library (com.zhy.http.okhttp), written for this app: only the members the app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * 网络请求入口：OkHttpUtils.get() / OkHttpUtils.post() 得到构建器，build() 之后 execute。
 */
public class OkHttpUtils {

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
