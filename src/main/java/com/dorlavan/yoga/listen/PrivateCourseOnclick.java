package com.dorlavan.yoga.listen;

import android.view.View;

/**
 * Keeps the detail click apart from the fold toggle for the same row position.
 */
public interface PrivateCourseOnclick {
    /**
     * 点击查看他人详情
     * @param position
     */
    void onDetailclick(View view, int position);

    /**
     * 点击展开
     * @param position
     */
    void onFoldclick(View view, int position);
}
