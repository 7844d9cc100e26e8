// Stands in for the Mimo ad SDK's EventRecordRelativeLayout (not served): a RelativeLayout that
// keeps the last touch (down and up points, in view pixels) for the click report.
package com.miui.zeus.mimo.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class EventRecordRelativeLayout extends RelativeLayout {
    private float downX, downY, upX, upY;

    public EventRecordRelativeLayout(Context context) {
        super(context);
    }

    public EventRecordRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            upX = event.getX();
            upY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /** "downX,downY,upX,upY" of the last touch. */
    public String getViewEventInfo() {
        return downX + "," + downY + "," + upX + "," + upY;
    }
}
