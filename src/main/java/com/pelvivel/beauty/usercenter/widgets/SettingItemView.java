/*
 * Builds a horizontal row in code: a title that takes all the free width, and a switch on the
 * right whose state only code changes, through setChecked.
 */
package com.pelvivel.beauty.usercenter.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * A settings row: its title (android:text) and a read-only switch.
 */
public class SettingItemView extends LinearLayout {
    private final Switch switchView;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(context);
        // Only android:text is requested, so index 0 is that attribute; the array is recycled once
        // the text has been copied into the title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(a.getText(0));
        a.recycle();
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchView = new Switch(context);
        // Because the switch is not clickable, it does not take taps, and its state changes only
        // through setChecked.
        switchView.setClickable(false);
        addView(switchView);
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }
}
