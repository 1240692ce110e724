/*
 * Downloads an image over HTTP into a Bitmap, and writes a Bitmap as JPEG into FileUtil's image
 * folder. Both calls block on network or disk I/O, which is why the class comment asks for a
 * worker thread.
 */
package com.dorlavan.yoga.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络图片下载与保存（须在子线程调用）
 */
public class ImageTools {

    /**
     * 下载网址对应的图片，失败返回 null
     */
    public static Bitmap returnBitMap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each give up after 10 seconds, which surfaces as an
            // IOException and a null result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream also returns null when the bytes are not a decodable image, so null
            // does not always mean a network failure.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 以 JPEG 保存到图片目录下的 fileName
     */
    public static File saveFile(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(FileUtil.getDir(), fileName);
        // A file with the same name is overwritten; failures to open or write propagate as
        // IOException, and the stream is closed in any case.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        try {
            // Quality 100 is the highest JPEG setting; JPEG keeps no alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return file;
    }
}
