package com.pelvivel.tools.photo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The "add picture" cell of the splice list: square like the picture tiles beside it.
 */
public class RoundAddImgLayout extends FrameLayout {
    public RoundAddImgLayout(Context context) {
        super(context);
    }

    public RoundAddImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
