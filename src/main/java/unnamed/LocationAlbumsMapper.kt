/*
 * Adapts loadAlbums to an RxJava Function, passing the Boolean image flag from
 * getUnOrderVideoAndImageList through unchanged.
 */
package unnamed

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable
import io.reactivex.functions.Function

internal object LocationAlbumsMapper : Function<Boolean, List<FirstAlbumTable>> {
    @Throws(Exception::class)
    override fun apply(it: Boolean): List<FirstAlbumTable> = loadAlbums(
        it
    )
}
