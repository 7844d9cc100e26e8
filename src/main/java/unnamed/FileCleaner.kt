package unnamed

import java.io.File

/**
 * Deletes a found file (or a folder with everything in it) by path.
 */
object FileCleaner {
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return File(path).deleteRecursively()
    }
}
