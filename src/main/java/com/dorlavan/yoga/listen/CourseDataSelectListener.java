package com.dorlavan.yoga.listen;

import java.util.List;

/**
 * The type argument tells the receiver which picker produced the list.
 */
public interface CourseDataSelectListener {
    /**
     * 选择的数据
     * @param dateStr 选择的数据
     * @param type 1:选择开始时间，2：选择时间有效期
     */
    void selectData(List dateStr, int type);
}
