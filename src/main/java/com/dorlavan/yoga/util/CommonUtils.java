/*
 * Provides string checks for blank text and mainland mobile numbers, and formats second-based
 * timestamps.
 */
package com.dorlavan.yoga.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用判断与格式化
 */
public class CommonUtils {

    /**
     * null、空串或只有空白字符时返回 true
     */
    public static boolean isBlank(String str) {
        // trim removes surrounding whitespace, so " \t " counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 是否为 11 位大陆手机号
     */
    public static boolean isMobile(String mobile) {
        // matches needs the whole string to fit: "13812345678" passes, while a second digit of 2,
        // or 12 digits, fails.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 秒级时间戳按 format 格式化
     */
    public static String getDateStringByTimeSTamp(long seconds, String format) {
        // Seconds are multiplied by 1000 because Date takes milliseconds. The output uses the
        // default locale and time zone.
        return new SimpleDateFormat(format).format(new Date(seconds * 1000));
    }
}
