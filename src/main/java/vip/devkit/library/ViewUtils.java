package vip.devkit.library;

import android.view.View;

/**
 * View 工具
 */
public class ViewUtils {

    /**
     * View 的高度（px）；还没布局时先按 UNSPECIFIED 测量
     */
    public static int getViewHeight(View view) {
        if (view.getHeight() > 0) {
            return view.getHeight();
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
