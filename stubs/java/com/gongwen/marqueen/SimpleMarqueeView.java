// Stand-in for the MarqueeView library (com.gongwen.marqueen), written for this app: only the members it calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/** 跑马灯：一次显示一条，startFlipping 后每隔几秒换到下一条 */
public class SimpleMarqueeView extends ViewFlipper {
    private SimpleMF<?> factory;
    private OnItemClickListener onItemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getDisplayedChild();
                if (onItemClickListener != null && factory != null && position < factory.data.size()) {
                    onItemClickListener.onItemClickListener(getCurrentView(), factory.data.get(position), position);
                }
            }
        });
    }

    public void setMarqueeFactory(SimpleMF<?> factory) {
        this.factory = factory;
        stopFlipping();
        removeAllViews();
        for (View view : factory.views) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
