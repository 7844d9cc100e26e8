/*
 * Holds process-wide upload state as a singleton: the sender, channel uploader, configuration and
 * user info that UploadManager overwrites on every event and reads back while deciding what to
 * send. Its isNetworkAvailable property first requires a connection reported by NetworkUtils.
 * Depending on brand and API level, it then either runs one ping to the configured probe host or
 * checks that the active network is validated.
 */
package app.log.upload

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.upload.EventUploader
import app.log.upload.uploader.channel.ChannelUploader
import com.cyroza.modules.lib_eventtrack.AVLConfiguration
import unnamed.AppConfig4
import unnamed.AppContextManager
import unnamed.NetworkUtils

/**
 * 上传状态与网络检测
 */
object UploadState {
    /**
     * Replaced on each event by UploadManager; it receives the rebuilt events for upload.
     */
    @JvmField
    var sender: EventUploader? = null
    @JvmField
    var channelUploader: ChannelUploader? = null
    /**
     * Also supplies probeHost for the ping; when the configuration or host is null, the ping
     * target is an empty string.
     */
    @JvmField
    var configuration: AVLConfiguration? = null
    @JvmField
    var userInfo: AppConfig4? = null

    val isNetworkAvailable: Boolean
        get() {
            if (!NetworkUtils.isNetworkConnected(AppContextManager.getInstance().context)) return false
            val deviceType = Build.BRAND
            // The probed host is the config's basic.probe_host. For these brands, and below API 23 where activeNetwork is unavailable, one ping is
            // run. It blocks this thread until the process exits, and an exception or nonzero exit
            // counts as offline.
            return if (deviceType.equals("GOOGLE", ignoreCase = true)
                || deviceType.equals("ANDROID", ignoreCase = true)
                || Build.VERSION.SDK_INT < 23
            ) {
                var result = false
                val runtime = Runtime.getRuntime()
                var process: Process? = null
                try {
                    process = runtime.exec(arrayOf("ping", "-c", "1", configuration?.probeHost ?: ""))
                    val exitValue = process.waitFor()
                    result = exitValue == 0
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The three process streams are closed and the process destroyed whether the
                    // ping succeeded, failed or threw.
                    process?.let {
                        try { it.outputStream.close() } catch (e: Exception) {}
                        try { it.inputStream.close() } catch (e: Exception) {}
                        try { it.errorStream.close() } catch (e: Exception) {}
                        it.destroy()
                    }
                }
                result
            } else {
                val manager =
                    AppContextManager.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Online here means the active network has the validated capability; no active
                // network or no capabilities counts as offline.
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        }


}
