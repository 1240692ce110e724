/*
 * Uploads one image file as a multipart POST and hands the server's raw response text to the
 * caller's Handler. On failure only a network-error toast is shown and nothing reaches the
 * Handler.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dorlavan.yoga.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;

import okhttp3.Call;

/**
 * 上传图片：成功后把服务器返回的 json（data 为图片地址）作为 msg.obj 发给 handler
 */
public class UpLoadPhotoUtils {

    private static final String URL = "http://shop.example/mall/Student_mien/uploadingImage";

    public static void upImage(Context context, final Handler handler, File file) {
        // The file goes in the form field "image" under its own file name.
        OkHttpUtils.post()
                .url(URL)
                .addFile("image", file.getName(), file)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.net_error));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The message's what stays 0; obj carries the unparsed response string for
                        // the handler's thread to parse.
                        Message msg = handler.obtainMessage();
                        msg.obj = response;
                        handler.sendMessage(msg);
                    }
                });
    }
}
