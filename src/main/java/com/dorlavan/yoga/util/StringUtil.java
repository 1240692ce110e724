/*
 * Tests whether a string is null or holds only characters that trim removes.
 */
package com.dorlavan.yoga.util;

/**
 * 字符串判断
 */
public class StringUtil {

    /**
     * null、空串或只有空白字符时返回 true
     */
    public static boolean isBank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
