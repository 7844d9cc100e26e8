package unnamed

import android.app.Activity

object ActivityUtils {
    /** False once the activity is finishing or destroyed. */
    fun isAlive(activity: Activity?): Boolean {
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }
}
