/*
 * Writes a debug line under the tag "LogHelper". A null message is logged as the text "null".
 */
package unnamed

import android.util.Log

object LogHelper {
    @JvmStatic
    fun log(msg: String?) {
        Log.d("LogHelper", msg.toString())
    }
}
