/*
 * Wraps PackageManager lookups for installed apps and formats timestamps using Locale.CHINA. The
 * icon and install checks catch NameNotFoundException and report a missing package as null or
 * false.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PackageUtils {
    /** An installed app: its label, package and launcher icon. */
    class AppInfo(val name: String, val packageName: String, val icon: Drawable?)

    /**
     * Returns null for an unknown package. A bitmap-backed icon is returned as it is; any other
     * drawable is drawn at its intrinsic size.
     */
    fun getAppIcon(context: Context, packageName: String): Bitmap? {
        var icon: Bitmap? = null
        try {
            val mAppContext = context.applicationContext
            val packageManager = mAppContext.packageManager
            val mAppInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            // Adaptive icons (Android 8+) are not bitmaps; they are drawn into one.
            val drawable = packageManager.getApplicationIcon(mAppInfo)
            icon = if (drawable is BitmapDrawable) drawable.bitmap else Bitmap.createBitmap(
                maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888
            ).also {
                drawable.setBounds(0, 0, it.width, it.height)
                drawable.draw(Canvas(it))
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        return icon
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // True only if getPackageInfo returned without throwing.
        return packageInfo != null
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long, format: String?): String? {
        // A new formatter is built for each call with the given pattern.
        val simpleDateFormat = SimpleDateFormat(format, Locale.CHINA)
        return simpleDateFormat.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long): String? {
        // Uses the shared dateFormat, which gives year.month.day and 24-hour hour:minute.
        return dateFormat.format(Date(time))
    }

    val isAndroid11OrLater: Boolean
        get() = Build.VERSION.SDK_INT > 29

    val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA)
}
