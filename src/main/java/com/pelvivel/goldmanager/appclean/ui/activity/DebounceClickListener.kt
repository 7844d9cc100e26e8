/*
 * Forwards each click to the activity's handleBtnClicked unless isDoubleClick(delay) returns true,
 * so rapid repeated taps are dropped.
 */
package com.pelvivel.goldmanager.appclean.ui.activity

import android.view.View

import unnamed.ViewClickDelayKt.isDoubleClick

class DebounceClickListener(private val delay: Long, private val activity: AppCleanHomeActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isDoubleClick(delay)) {
            activity.handleBtnClicked()
        }
    }
}
