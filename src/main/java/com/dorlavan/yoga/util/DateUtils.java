/*
 * Formats second-based timestamps or Dates with a given pattern or fixed time and date-time
 * patterns, and parses a date string back to a second-based timestamp string. A new
 * SimpleDateFormat is created per call, using the default locale and time zone.
 */
package com.dorlavan.yoga.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化
 */
public class DateUtils {

    /**
     * 秒级时间戳按 format 格式化
     */
    public static String getDateStringByTimeSTamp(long seconds, String format) {
        // Seconds times 1000 gives the milliseconds Date expects.
        return new SimpleDateFormat(format).format(new Date(seconds * 1000));
    }

    /**
     * 日期按 format 格式化
     */
    public static String getDateStringByTimeSTamp(Date date, String format) {
        // Same as the long overload but takes a Date directly, skipping the seconds conversion.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 时间选择器选出的时刻，"HH:mm"
     */
    public static String getTime(Date date) {
        // 24-hour clock: 2:05 pm prints as "14:05".
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * 日期加时刻，"yyyy-MM-dd HH:mm"
     */
    public static String getDateTime(Date date) {
        // Combines date and 24-hour time in one string for display.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * 按 format 解析日期，返回秒级时间戳，解析失败返回 ""
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Milliseconds divided by 1000 drop any sub-second part, and the result is returned as
            // a decimal string.
            return String.valueOf(new SimpleDateFormat(format).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            // Callers get "" instead of an exception, so they must check for it before converting
            // the result to a number.
            return "";
        }
    }
}
