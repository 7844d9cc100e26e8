/*
 * Deletes the DAO row for each entry whose path isPathExists rejects, then emits true.
 * loadAlbumsAsync runs it after scanning.
 */
package unnamed

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable
import io.reactivex.functions.Function

internal object DeleteMissingMapper : Function<List<FirstAlbumTable>, Boolean> {
    @Throws(Exception::class)
    override fun apply(parent: List<FirstAlbumTable>): Boolean {
        for (table in parent) {
            if (!isPathExists(table.path)) {
                AlbumFilesDaoManage.getInstance().delete(table.path)
            }
        }
        return true
    }
}
