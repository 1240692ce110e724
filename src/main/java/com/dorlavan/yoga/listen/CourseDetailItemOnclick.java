package com.dorlavan.yoga.listen;

import android.view.View;

/**
 * Both callbacks pass the clicked view together with an int type from the caller.
 */
public interface CourseDetailItemOnclick {
    /**
     * 报名
     * @param type
     */
    void signOnclick(View view, int type);

    /**
     * 取消报名
     * @param type
     */
    void cancelOnclick(View view, int type);
}
