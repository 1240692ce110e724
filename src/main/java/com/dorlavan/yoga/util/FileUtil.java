/*
 * Resolves per-app storage folders and writes raw bytes into the image folder. getExternalFilesDir
 * picks the app's external files area, falls back to internal storage when that is unavailable,
 * and creates the folder if it is missing. createFilePath, getDir, createImagePath and saveFile
 * all lead to that method through AppContext.context, so that context must be set before any of
 * them is called.
 */
package com.dorlavan.yoga.util;

import android.content.Context;

import com.dorlavan.yoga.globle.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 应用文件目录（外部存储上应用自己的目录，不需要存储权限）
 */
public class FileUtil {

    /**
     * 图片（压缩、下载）存放目录
     */
    public static String getDir() {
        return createFilePath("image");
    }

    /**
     * 应用外部文件目录下名为 name 的子目录，不存在时创建
     */
    public static String getExternalFilesDir(Context context, String name) {
        // getExternalFilesDir returns null when external storage is not available, hence the
        // fallback to a folder of the same name under internal files.
        File dir = context.getExternalFilesDir(name);
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 名为 folder 的目录路径，不存在时创建
     */
    public static String createFilePath(String folder) {
        return getExternalFilesDir(AppContext.context, folder);
    }

    /**
     * 新图片文件的路径（以当前时间命名）
     */
    public static String createImagePath() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // yield the same path.
        return getDir() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 把字节写到图片目录下的 fileName，返回文件路径，失败返回 null
     */
    public static String saveFile(byte[] bytes, String fileName) {
        // A file with the same name is overwritten; on IOException the stack trace is printed and
        // null returned, and the stream is closed on every path.
        File file = new File(getDir(), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
