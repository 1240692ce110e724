package com.dorlavan.yoga.listen;

/**
 * The meaning of value depends on type. Every value arrives as a string.
 */
public interface SetDataInterface {

    /**
     * 设置数据
     * @param type
     * @param value
     */
    void setData(int type, String value);
}
