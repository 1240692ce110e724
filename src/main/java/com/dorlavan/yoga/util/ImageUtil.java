/*
 * Maps an image Uri returned by a picker to a file path on disk. getImageAbsolutePath tries file
 * Uris first, then media-provider document Uris, then any other content Uri; both provider cases
 * use getDataColumn, which reads the DATA column of the first matching row.
 */
package com.dorlavan.yoga.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 图片 Uri 转文件路径
 */
public class ImageUtil {

    /**
     * 相册返回的 Uri（file://、content://、媒体文档）对应的文件绝对路径，找不到时返回 null
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // For media-provider document Uris, the id part after the colon is looked up by _ID in the
        // external images table.
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 文档 id 形如 "image:123"
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        // Any other content Uri is queried as it is; a provider without a DATA column makes
        // getColumnIndexOrThrow throw.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // Other schemes, such as http, give null.
        return null;
    }

    /**
     * Only the first row is read; null comes back when the query yields no cursor or no rows, and
     * the cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
