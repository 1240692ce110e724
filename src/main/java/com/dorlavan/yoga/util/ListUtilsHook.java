/*
 * Generic filter hook: test takes one value and returns whether it passes.
 */
package com.dorlavan.yoga.util;

/**
 * 钩子函数，判断是否复合筛选条件
 */
public interface ListUtilsHook<T> {
    boolean test(T variable);
}
