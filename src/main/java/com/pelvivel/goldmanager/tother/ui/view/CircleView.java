/*
 * Draws a filled, anti-aliased circle in a given colour; it stays white until setColor is called.
 */
package com.pelvivel.goldmanager.tother.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示所选颜色的圆点
 */
public class CircleView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        // invalidate makes the new colour appear on the next draw.
        invalidate();
    }

    public int getColor() {
        return mPaint.getColor();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the smaller side and the circle is centred, so a 40 by 30 view gets
        // radius 15 at (20, 15).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, mPaint);
    }
}
