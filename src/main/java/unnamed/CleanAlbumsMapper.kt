/*
 * Fills in each given row's location through LocationUtils.getLocation and updates the row in the
 * DAO only when a location results. It always emits true, even for an empty list.
 */
package unnamed

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable
import io.reactivex.functions.Function

internal object CleanAlbumsMapper : Function<List<FirstAlbumTable>, Boolean> {
    @Throws(Exception::class)
    override fun apply(parent: List<FirstAlbumTable>): Boolean {
        for (oldTable in parent) {
            val table = LocationUtils.getLocation(oldTable.path, oldTable)
            if (table.pictureLocation != null) {
                AlbumFilesDaoManage.getInstance().update(oldTable)
            }
        }
        return true
    }
}
