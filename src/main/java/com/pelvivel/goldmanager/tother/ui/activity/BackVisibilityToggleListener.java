/*
 * Click listener for the screen's root view that flips the back icon's visibility, doing nothing
 * when ViewClickDelayKt.isDoubleClick returns true for the stored delay.
 */
package com.pelvivel.goldmanager.tother.ui.activity;

import android.view.View;

import unnamed.ViewClickDelayKt;

public final class BackVisibilityToggleListener implements View.OnClickListener {

    public final long delay;

    public final DateAndTimeScreenActivity activity;

    @Override
    public final void onClick(View it) {
        if (!ViewClickDelayKt.isDoubleClick(delay)) {
            activity.changeBackVisible(!activity.isBackVisible);
        }
    }


    public BackVisibilityToggleListener(long delay_, DateAndTimeScreenActivity activity_) {
        delay = delay_;
        activity = activity_;
    }
}
