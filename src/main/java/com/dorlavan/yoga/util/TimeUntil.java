/*
 * Converts between second-based timestamps, formatted dates and calendar weeks, all in the
 * device's default time zone. Formatting multiplies seconds by 1000 for Date, parsing divides
 * milliseconds by 1000, and the day difference and both week helpers move dates to local midnight
 * with dayStart before counting. It also writes a UTF-8 text file into the app's files folder.
 */
package com.dorlavan.yoga.util;

import com.dorlavan.yoga.globle.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 时间转换：服务器时间为秒级时间戳
 */
public class TimeUntil {

    /**
     * 86,400,000 milliseconds in one day.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 秒级时间戳（字符串）按 format 格式化，空值返回 ""
     */
    public static String changeTime(String seconds, String format) {
        // Blank input gives ""; text that is not a number throws NumberFormatException from
        // parseLong.
        if (StringUtil.isBank(seconds)) {
            return "";
        }
        return changeTime(Long.parseLong(seconds.trim()), format);
    }

    /**
     * 秒级时间戳按 format 格式化
     */
    public static String changeTime(long seconds, String format) {
        // Seconds become milliseconds because Date counts milliseconds; a new formatter is made
        // per call, using the default time zone and locale.
        return new SimpleDateFormat(format).format(new Date(seconds * 1000));
    }

    /**
     * "yyyy-MM-dd" 日期转秒级时间戳（当天零点）
     */
    public static String data(String date) {
        return date2TimeStamp(date, "yyyy-MM-dd");
    }

    /**
     * 按 format 解析日期，返回秒级时间戳，解析失败返回 ""
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Milliseconds divided by 1000 give whole seconds; a pattern without time fields
            // parses to local midnight.
            return String.valueOf(new SimpleDateFormat(format).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input gives "" instead of an exception.
            return "";
        }
    }

    /**
     * 当前秒级时间戳
     */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 两个 "yyyy-MM-dd" 日期相差的天数：end - start，end 在前时为负
     */
    public static int getTimeDifference(String end, String start) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both dates are moved to midnight before subtracting.
            long endMillis = dayStart(sdf.parse(end)).getTimeInMillis();
            long startMillis = dayStart(sdf.parse(start)).getTimeInMillis();
            // 四舍五入，避开夏令时造成的一小时误差
            return (int) Math.round((endMillis - startMillis) / (double) DAY_MILLIS);
        } catch (ParseException e) {
            e.printStackTrace();
            // A parse failure gives 0, the same result as two equal dates.
            return 0;
        }
    }

    /**
     * date 所在周（周日开始）的七天，按 format 格式化；第 8 项是 date 在本周中的位置（0 为周日）
     */
    public static List<String> getWeekForDays(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = dayStart(date);
        // DAY_OF_WEEK counts Sunday as 1, so index is 0..6; e.g. a Wednesday has 4, index 3, and
        // going back 3 days reaches Sunday.
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -index);
        List<String> list = new ArrayList<>();
        // Sunday to Saturday, then the index as the eighth entry, so the list always has 8 items.
        for (int i = 0; i < 7; i++) {
            list.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        list.add(String.valueOf(index));
        return list;
    }

    /**
     * 秒级时间戳所在周（周日开始）的七天：
     * type 1 为每天的日（几号），type 2 为每天零点的秒级时间戳；第 8 项是该天在本周中的位置（0 为周日）
     */
    public static List<Long> getWeekOfDate(int seconds, int type) {
        // 1000L makes the product long; seconds * 1000 in int arithmetic would overflow for any
        // current timestamp.
        Calendar calendar = dayStart(new Date(seconds * 1000L));
        int index = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.add(Calendar.DAY_OF_MONTH, -index);
        List<Long> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Any type other than 1 yields midnight timestamps, not only 2.
            if (type == 1) {
                list.add((long) calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                list.add(calendar.getTimeInMillis() / 1000);
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        list.add((long) index);
        return list;
    }

    /**
     * 把文本写入应用外部存储目录下的 fileName
     */
    public static void savaFileToSD(String fileName, String content) throws IOException {
        // Falls back to internal files when external storage is unavailable; a file of the same
        // name is overwritten.
        File dir = AppContext.context.getExternalFilesDir(null);
        if (dir == null) {
            dir = AppContext.context.getFilesDir();
        }
        FileOutputStream out = new FileOutputStream(new File(dir, fileName));
        try {
            out.write(content.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    /**
     * Returns a new Calendar for date with the time of day cleared to local midnight, so callers
     * may shift it freely.
     */
    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
