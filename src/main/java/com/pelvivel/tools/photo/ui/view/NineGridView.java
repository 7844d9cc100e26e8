/*
 * Draws two vertical and two horizontal lines at one third and two thirds of the view's width and
 * height, splitting it into nine equal cells; the white stroke is 2dp, scaled by the display
 * density.
 */
package com.pelvivel.tools.photo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lays the 3x3 cutting lines over the picture to crop.
 */
public class NineGridView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        // For a 300x600 view, i=1 and i=2 give vertical lines at x=100 and 200 and horizontal
        // lines at y=200 and 400.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, paint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, paint);
        }
    }
}
