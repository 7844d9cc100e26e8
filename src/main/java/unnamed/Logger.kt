/*
 * Kotlin logging helpers at debug, info, error and warn level. All of them take the caller's tag
 * except warning, which always uses "Logger". Null messages are logged as "null", and no flag
 * gates any of them.
 */
package unnamed

import android.util.Log

/**
 * Tagged logging for the event-track, log and download code.
 */
object Logger {
    @JvmStatic
    fun log(tag: String?, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String?, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String?, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun warning(msg: Any?) {
        Log.w("Logger", msg.toString())
    }
}
