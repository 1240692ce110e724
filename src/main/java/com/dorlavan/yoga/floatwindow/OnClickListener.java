/*
 * Public click callback that receives the clicked View and a raw Class.
 */
package com.dorlavan.yoga.floatwindow;

import android.view.View;

public interface OnClickListener {
    void onClick(View v, Class clazz);
}
