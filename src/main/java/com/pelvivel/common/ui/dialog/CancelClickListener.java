/*
 * Handles the cancel button of BottomDeleteDialog by dismissing it and then running its cancel
 * callback, if one is set.
 */
package com.pelvivel.common.ui.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.ViewClickDelayKt;

public final class CancelClickListener implements View.OnClickListener{
    public final long delay;
    public final BottomDeleteDialog dialog;

    @Override
    public final void onClick(View v) {
        // Clicks for which isDoubleClick(delay) is true are ignored; the callback is read at click
        // time, so one set after binding still runs.
        if (!ViewClickDelayKt.isDoubleClick(this.delay)) {
            this.dialog.dismiss();
            Function0 callback = this.dialog.mCancelCallback;
            if (callback != null) {
                Unit result = (Unit)callback.invoke();
            }
        }

    }

    public CancelClickListener(long delay, BottomDeleteDialog dialog) {
        this.delay = delay;
        this.dialog = dialog;
    }
}
