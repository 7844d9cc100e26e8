package unnamed

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable

fun isPathExists(path: String?): Boolean = FileUtils.isFileExists(path)

/** Stored images (or videos) ordered by time, newest first. */
fun loadAlbums(isImage: Boolean): List<FirstAlbumTable> = AlbumFilesDaoManage.getInstance().getAlbumFiles(isImage)
