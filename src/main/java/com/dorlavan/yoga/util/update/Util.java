/*
 * Opens the system installer for the APK file at the given path by sending a VIEW intent with the
 * APK MIME type; NEW_TASK lets a non-Activity context start it.
 */
package com.dorlavan.yoga.util.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 安装下载好的新版本
 */
public class Util {

    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
