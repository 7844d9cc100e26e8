/*
 * Click listener for the back icon that finishes the date-and-time activity, unless
 * ViewClickDelayKt.isDoubleClick returns true for the stored delay.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.view.View;

import unnamed.ViewClickDelayKt;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final long delay;

    public final DateAndTimeScreenActivity activity;

    @Override
    public final void onClick(View it) {
        if (!ViewClickDelayKt.isDoubleClick(delay)) {
            activity.finish();
        }
    }


    public CloseActivityClickListener(long delay_, DateAndTimeScreenActivity activity_) {
        delay = delay_;
        activity = activity_;
    }
}
