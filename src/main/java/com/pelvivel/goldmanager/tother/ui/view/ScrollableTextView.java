/*
 * Draws one line of text, either centred or moving from right to left and wrapping around. The
 * setters return the view so they can be chained. startScroll begins the motion, and after that
 * each draw moves the text by the speed and asks for another frame.
 */
package com.pelvivel.goldmanager.tother.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 弹幕文字：静止时居中，滚动时从右向左循环移动，速度为每帧移动的像素数
 */
public class ScrollableTextView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private int mSpeed;
    private boolean mScroll;
    private float mOffsetX;
    private boolean mRunning;

    public ScrollableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public ScrollableTextView setScrollSpeed(int speed) {
        mSpeed = speed;
        return this;
    }

    /** size is the level set on the barrage screen (1 level = 10 sp); scroll false keeps the text still in the middle. */
    public ScrollableTextView setScrollText(String text, float size, boolean scroll) {
        mText = text;
        mScroll = scroll;
        // The size is the level times 10 sp, converted to pixels, so level 5 becomes 50 sp.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size * 10, getResources().getDisplayMetrics()));
        // NaN means the start position is not known yet; the next scrolling draw sets it to the
        // view width.
        mOffsetX = Float.NaN;
        return this;
    }

    public void startScroll() {
        mRunning = true;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    public float getTextSize() {
        return mPaint.getTextSize();
    }

    public int getScrollSpeed() {
        return mSpeed;
    }

    public boolean isScroll() {
        return mScroll;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = mPaint.measureText(mText);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so the baseline lands half the glyph
        // height below the middle.
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        if (!mScroll) {
            canvas.drawText(mText, (getWidth() - textWidth) / 2f, y, mPaint);
            return;
        }
        if (Float.isNaN(mOffsetX)) {
            // The start is set here rather than in setScrollText because the width is known at
            // draw time.
            mOffsetX = getWidth();
        }
        canvas.drawText(mText, mOffsetX, y, mPaint);
        if (mRunning) {
            mOffsetX -= mSpeed;
            // Wraps once the text has fully left the left edge. With width 1000, text width 300
            // and speed 5, the offset runs 1000, 995 and so on until it drops below -300, then
            // goes back to 1000.
            if (mOffsetX < -textWidth) mOffsetX = getWidth();
            postInvalidateOnAnimation();
        }
    }
}
