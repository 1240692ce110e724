/*
 * FlashView subclass that adds nothing beyond a Context constructor forwarding to its superclass.
 */
package com.dorlavan.yoga.floatwindow;

import android.content.Context;

import com.dorlavan.yoga.wight.flashview.FlashView;

public class YogaFloatView extends FlashView {


    public YogaFloatView(Context context) {
        super(context);
    }

    
}
