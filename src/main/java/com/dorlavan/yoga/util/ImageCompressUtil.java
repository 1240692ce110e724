/*
 * Wraps Luban image compression in a small fluent helper: with() makes a fresh instance,
 * setImageCompressListener stores an optional callback, and compress starts the job. compress
 * hands Luban the source path and target directory, then maps Luban's start, success and error
 * events onto the listener.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressUtil {
    /**
     * The callbacks read this field when each event fires, not when compress is called; if it is
     * null, the events are dropped silently.
     */
    private ImageCompressListener mListener;

    public static ImageCompressUtil with(){
        return new ImageCompressUtil();
    }
    /**
     * 设置图片压缩结果监听
     */
    public ImageCompressUtil setImageCompressListener(ImageCompressListener listener) {
        mListener = listener;
        return this;
    }


    /**
     * 压缩图片
     *
     * @param context   上下文
     * @param beginPath 要压缩的图片的地址
     * @param afterPath 压缩后图片的存储地址
     */
    public void compress(Context context, String beginPath, String afterPath) {
        Luban.with(context)
                .load(beginPath)
                .ignoreBy(200)
                .setTargetDir(afterPath)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Skips empty paths and GIFs; lower-casing the path first means "a.GIF" is
                        // skipped as well as "a.gif".
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (mListener != null) {
                            mListener.startCompress();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (mListener != null) {
                            mListener.compressSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            mListener.compressError(e);
                        }
                    }
                }).launch();
    }

    /**
     * 图片压缩回调
     */
    public interface ImageCompressListener {
        void startCompress();

        void compressSuccess(File file);

        void compressError(Throwable e);
    }
}
