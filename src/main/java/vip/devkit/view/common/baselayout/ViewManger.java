/*
 * A FrameLayout subclass whose two constructors each pass only the Context to FrameLayout and add
 * nothing else.
 */
package vip.devkit.view.common.baselayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

public class ViewManger  extends FrameLayout{

    public ViewManger(@NonNull Context context) {
        super(context);
    }

    public ViewManger(@NonNull BaseLayoutManager2 context2 , Context context) {
        super(context);
    }
}
