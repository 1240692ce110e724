/*
 * Holds one static string check. trim() strips characters up to U+0020, so a lone tab counts as
 * blank.
 */
package vip.devkit.view.common.util;

/**
 * 通用工具
 */
public class CommonLibUtil {

    /**
     * null、空串或只含空白时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
