package com.pelvivel.common.ui.kt

import android.view.View

/**
 * A click listener that ignores clicks coming within [delay] ms of the last one it ran.
 */
fun View.setOnClickDelay(delay: Long = 500, block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delay) {
            last = now
            block(it)
        }
    }
}
