/*
 * Joins list items into one string with a single-character separator.
 */
package com.dorlavan.yoga.util;

import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    /**
     * 用 separator 把列表各项连成一个字符串，如 [a, b] -> "a,b"
     */
    public static String listToString(List<?> list, char separator) {
        // Null and empty lists both give ""; a null item appears as "null". The separator precedes
        // every item except the first, e.g. [a, b, c] with ',' gives "a,b,c".
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
