/*
 * Thin subclass that passes each constructor form on to the library FlowLayout, so line wrapping
 * and margins come from it while this package's tag classes refer to this type.
 */
package vip.devkit.view.common.suklib.view.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 流式布局：子 View 从左到右排列，放不下时换行（支持子 View 的 margin）；排布与 com.zhy.view.flowlayout.FlowLayout 相同，由它来做。
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
