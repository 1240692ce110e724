/*
 * Checks whether the app may change system settings.
 */
package com.dorlavan.yoga.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统设置权限
 */
public class SettingsCompat {

    /**
     * 是否可以修改系统设置（6.0 以下默认可以）
     */
    public static boolean canWriteSettings(Context context) {
        // The per-app write-settings check only exists from API 23; below that there is nothing to
        // check, so true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        return true;
    }
}
