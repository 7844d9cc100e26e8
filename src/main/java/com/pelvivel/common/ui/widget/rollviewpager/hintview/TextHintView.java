/*
 * Shows the position as one-based "current/total" text instead of dots, following the same
 * initView and setCurrent contract as the dot views.
 */
package com.pelvivel.common.ui.widget.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.HintView;

/**
 * Hint view that shows the current page as text
 */
public class TextHintView extends AppCompatTextView implements HintView {

    public int length;

    public TextHintView(Context context) {
        super(context);
    }

    public TextHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(int length, int gravity) {

        this.length = length;
        this.setTextColor(Color.WHITE);

        // These are the same gravity codes as the dot views: 0 is left, 1 is center, 2 is right,
        // and any other value leaves the gravity unchanged.
        switch (gravity) {
            case 0:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                break;
            case 1:
                setGravity(Gravity.CENTER);
                break;
            case 2:
                setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                break;
        }


        setCurrent(0);
    }

    @Override
    public void setCurrent(int index) {
        // The zero-based index becomes one-based text: index 2 with length 5 shows "3/5".
        setText((index + 1) + "/" + length);
    }

}
