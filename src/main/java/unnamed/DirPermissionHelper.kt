/*
 * Checks and requests the persisted folder grant used to read /Android/data. requestDirPermission
 * opens the system folder picker at that folder, and hasDirPermission later confirms that the
 * saved tree URI still holds a persisted read grant.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract

/**
 * The Android 11+ grant on /Android/data (a document tree the user picks), whose URI is kept under
 * DocumentHelper.KEY_TREE_URI.
 */
object DirPermissionHelper {
    private const val AUTHORITY = "com.android.externalstorage.documents"

    fun hasDirPermission(context: Context): Boolean {
        val uri = SpUtils.getString(DocumentHelper.KEY_TREE_URI, null) ?: return false
        // Returns false when no URI is saved, or when the saved URI string matches no persisted
        // grant that allows reading.
        return context.contentResolver.persistedUriPermissions.any { it.uri.toString() == uri && it.isReadPermission }
    }

    fun requestDirPermission(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(AUTHORITY, "primary:Android/data"))
        // The persistable flag is what lets the picked tree's grant be persisted, and
        // hasDirPermission looks for that persisted grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }
}
