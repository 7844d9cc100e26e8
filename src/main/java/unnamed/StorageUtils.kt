package unnamed

import android.content.Context
import android.os.Environment
import android.os.StatFs

object StorageUtils {
    /** Total and free bytes of external storage. */
    fun getStorageSizes(context: Context): LongArray {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        return longArrayOf(stat.totalBytes, stat.availableBytes)
    }
}
