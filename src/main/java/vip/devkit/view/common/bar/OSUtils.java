/*
 * Checks for particular vendor systems by reading Android system properties. getSystemProperty
 * calls android.os.SystemProperties.get through reflection and turns any exception or null result
 * into "", so each check returns false instead of throwing when the class or key is unavailable.
 * isFlymeOS reads the display id and falls back to Build.DISPLAY when that read comes back empty.
 */
package vip.devkit.view.common.bar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断厂商系统（MIUI / Flyme / EMUI），依据系统属性。
 */
public class OSUtils {
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_EMUI_VERSION_NAME = "ro.build.version.emui";
    private static final String KEY_DISPLAY = "ro.build.display.id";

    /**
     * 小米 MIUI
     */
    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    /**
     * 华为 EMUI
     */
    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_EMUI_VERSION_NAME));
    }

    /**
     * 魅族 Flyme
     */
    public static boolean isFlymeOS() {
        String display = getSystemProperty(KEY_DISPLAY);
        if (TextUtils.isEmpty(display)) {
            display = Build.DISPLAY;
        }
        // The display id is lower-cased before the substring test, so the word matches in any
        // letter case.
        return display != null && display.toLowerCase().contains("flyme");
    }

    /**
     * 读 android.os.SystemProperties；读不到时为空串
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            // The second argument is the default the platform returns for an unset key, so a
            // missing key reads as "".
            Object value = get.invoke(null, key, "");
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
