package unnamed

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtils {
    /** Lets the page draw under a transparent status bar. */
    fun setTransparent(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
