/*
 * Stores a progress percentage and draws a translucent bar behind the text, sized as that fraction
 * of the width; updateProgress sets the value and text, then redraws.
 */
package com.ralsarix.advert.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An ad's download button: its text, and the download progress drawn behind it.
 */
public class ProgressButtom extends TextView {
    private final Paint paint = new Paint();
    private int progress;

    public ProgressButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x552F80ED);
    }

    public void setButtonText(String text) {
        setText(text);
    }

    public void updateProgress(int progress, String text) {
        this.progress = progress;
        setText(text);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn before super.onDraw so the text paints over it; for example, progress
        // 50 on a 200 px view fills 100 px.
        if (progress > 0) canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        super.onDraw(canvas);
    }
}
