/*
 * Lets other code ask a decoration where its pinned header sits.
 */
package com.dorlavan.yoga.Activity.headrecyleview;

import android.graphics.Rect;

/**
 * 提供置顶标题的区域和位置
 */

public interface IPinnedHeaderDecoration {

    public Rect getPinnedHeaderRect();

    public int getPinnedHeaderPosition();

}
