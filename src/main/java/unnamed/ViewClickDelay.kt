package unnamed

import android.os.SystemClock

private var lastClickTime = 0L

/** True when a click comes within delay ms of the last accepted one. */
fun isDoubleClick(delay: Long): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTime < delay) {
        return true
    }
    lastClickTime = now
    return false
}
