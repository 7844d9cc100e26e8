/*
 * Gathers album helpers for dates, file size and extension checks, renaming, expiry defaults and
 * picking an unused path. The size checks share the private Long.toMB conversion, which rounds
 * bytes to megabytes with two decimals before comparing. updateExpiryIfNeeded and
 * generateUniquePath both go through the AlbumFilesDaoManage singleton.
 */
package unnamed

import android.text.TextUtils

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable

import java.io.File
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 相册文件与日期相关工具类
 */
object AlbumFileUtils {
    const val TAG = "AlbumFilesDaoManage"

    @JvmStatic
    fun formatDate(format: DateFormat, time: Long): String {
        return format.format(Date(time))
    }

    @JvmStatic
    fun getChineseWeekday(dateMillis: Long): String {
        // Pattern "E" under Locale.CHINA gives short forms like "周一", which the when maps to the
        // long form "星期一"; any other output is returned as is.
        val englishWeekday = SimpleDateFormat("E", Locale.CHINA).format(
            Date(dateMillis)
        )
        return when (englishWeekday) {
            "周一" -> "星期一"
            "周二" -> "星期二"
            "周三" -> "星期三"
            "周四" -> "星期四"
            "周五" -> "星期五"
            "周六" -> "星期六"
            "周日" -> "星期日"
            else -> englishWeekday
        }
    }

    @JvmStatic
    fun isFileExists(path: String?): Boolean {
        if (path == null || path.isEmpty()) {
            return false
        }
        val f = File(path)
        return f.exists()
    }

    @JvmStatic
    fun isValidFileSize(fileSize: Long): Boolean {
        // The bounds are inclusive and apply to the rounded value, so 20,971,520 bytes is 20.00 MB
        // and passes.
        return fileSize.toMB() >= 20 && fileSize.toMB() <= 500
    }

    @JvmStatic
    fun updateExpiryIfNeeded(firstAlbumTable: FirstAlbumTable) {
        val overdueDay = firstAlbumTable.effectiveDays
        val overdueDate = firstAlbumTable.overdueDate
        //有效天数为0或过期时间为空时更新过期时间，天数为0时默认七天
        if (overdueDay == 0 || TextUtils.isEmpty(
                overdueDate
            )
        ) {
            // If only the date is missing, the stored count is kept, so effectiveDays 30 with an
            // empty overdueDate calls updateExpiry(table, 30).
            AlbumFilesDaoManage.getInstance().updateExpiry(
                firstAlbumTable,
                if (firstAlbumTable.effectiveDays == 0) 7 else firstAlbumTable.effectiveDays
            )
        }
    }

    @JvmStatic
    fun isLargeFile(fileSize: Long): Boolean {
        return 2.5 <= fileSize.toMB()
    }

    /**
     * Parsing the date-only string back drops the time of day, which gives local midnight at the
     * start of today; the result is 0 if parsing fails.
     */
    fun getTodayStartMillis(): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val todayDateStr = dateFormat.format(
            Date(
                System.currentTimeMillis()
            )
        )
        val parsedDate: Date
        try {
            parsedDate = dateFormat.parse(todayDateStr)
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
        return parsedDate.time
    }

    @JvmStatic
    fun getFileExtension(path: String?): String {
        var suffix = ""
        if (path != null) {
            if (!path.contains(".")) {
                return ""
            }
            // Kotlin's split keeps a trailing empty piece, so "photo." yields "" and "a.tar.gz"
            // yields ".gz".
            val array = path.split("\\.".toRegex()).toTypedArray()
            suffix = if (array[array.size - 1] != "") ("." + array[array.size - 1]) else ""
        }
        return suffix
    }

    @JvmStatic
    fun renameFile(from: String?, to: String?): File? {
        val from: File = File(from)
        if (from.exists() && !from.isDirectory()) {
            val to: File = File(to)
            //修改文件名：原文件
            if (from.renameTo(to)) {
                LogUtils.log(TAG, "<-------------File has been renamed----------------->!!!!! ")
            } else {
                LogUtils.log(TAG, "<-------------Error renmaing file----------------->!!!!! ")
            }
            // The target File is returned even when renameTo failed; only the log line differs, so
            // callers must check it themselves.
            return to
        } else {
            LogUtils.log(TAG, "<-------------File does not exist:----------------->!!!!! ")
            return null
        }
    }

    private fun Long.toMB(): Double {
        val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
        val sizeMb = this.toDouble() / (1024 * 1024)
        return df.format(sizeMb).toDouble()
    }

    @JvmStatic
    fun generateUniquePath(path: String?): String? {
        var targetPath = path
        var count = 1
        while (true) {
            val file = AlbumFilesDaoManage.getInstance().searchGetPath(targetPath)
            if (file.path == null) {
                return targetPath
            }
            // Suffixes go on the original path, so a taken "a.jpg" tries "a.jpg_xc_1", then
            // "a.jpg_xc_2", until searchGetPath returns a record with a null path.
            targetPath = path + "_xc_" + count
            count++
        }
    }
}
