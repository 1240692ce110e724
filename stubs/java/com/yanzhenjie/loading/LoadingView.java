// Stand-in for the loading library (com.yanzhenjie.loading), written for this app: only what recyclerview-swipe's DefaultLoadMoreView uses (its layout inflates this view and sets the circle colours).
package com.yanzhenjie.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中提示：横排三个圆点，颜色由 setCircleColors 设置（不做动画）。
 */
public class LoadingView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mColors = {Color.LTGRAY, Color.GRAY, Color.DKGRAY};

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColors(int color1, int color2, int color3) {
        mColors[0] = color1;
        mColors[1] = color2;
        mColors[2] = color3;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth() / 10f, getHeight() / 4f);
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            mPaint.setColor(mColors[i]);
            canvas.drawCircle(getWidth() * (i + 1) / 4f, cy, radius, mPaint);
        }
    }
}
