package vip.devkit.library;

import java.util.Collection;

/**
 * 集合工具
 */
public class ListUtil {

    /**
     * null 或没有元素时为 true
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
