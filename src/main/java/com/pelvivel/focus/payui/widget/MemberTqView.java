/*
 * Shows each member privilege string as its own text row, replacing any rows from a previous call.
 */
package com.pelvivel.focus.payui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The member privileges, one line each.
 */
public class MemberTqView extends LinearLayout {
    public MemberTqView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<String> privileges) {
        removeAllViews();
        // A null list leaves the view empty.
        if (privileges == null) return;
        for (String privilege : privileges) {
            TextView row = new TextView(getContext());
            row.setText(privilege);
            addView(row);
        }
    }
}
