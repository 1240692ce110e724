/*
 * Converts bitmaps to PNG bytes and decodes bytes back to bitmaps, returning null for empty or
 * undecodable input.
 */
package com.dorlavan.yoga.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap 与字节数组互转
 */
public class BitmapUtil {

    /**
     * Bitmap 按 PNG 编码为字节
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 字节解码为 Bitmap，空数组或无法解码时返回 null
     */
    public static Bitmap Bytes2Bimap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // decodeByteArray returns null for bytes it cannot decode, so callers must handle null on
        // both paths.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
