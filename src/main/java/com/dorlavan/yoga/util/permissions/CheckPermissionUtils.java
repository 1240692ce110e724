/*
 * Lists which of a fixed set of runtime permissions, camera plus external storage read and write,
 * the app still lacks.
 */
package com.dorlavan.yoga.util.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查应用需要的运行时权限
 */
public class CheckPermissionUtils {

    // 扫码、拍照和存图需要的权限
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 返回还没有授予的权限，全部已授予时返回空数组
     */
    public static String[] checkPermission(Context context) {
        List<String> data = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            // Keeps PERMISSIONS order, so the array can go straight into a permission request; an
            // empty array means nothing is missing.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                data.add(permission);
            }
        }
        return data.toArray(new String[data.size()]);
    }
}
