/*
 * Keeps the normal image measurement unless a positive ratio has been set; in that case it
 * replaces only the height.
 */
package com.misadex.widget.ratio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image whose height follows its width by a ratio (0 leaves the measured height).
 */
public class RatioImageView extends ImageView {
    private float heightRatio;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeightRatio(float heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (heightRatio > 0) {
            int width = getMeasuredWidth();
            // The height is truncated from width times ratio; for example, width 300 and ratio
            // 0.5625 give 168 pixels.
            setMeasuredDimension(width, (int) (width * heightRatio));
        }
    }
}
