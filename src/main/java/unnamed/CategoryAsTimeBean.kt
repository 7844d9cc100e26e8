package unnamed

import com.pelvivel.beauty.db.entity.album.FirstAlbumTable

/** One day's (or one overdue date's) group of album entries. */
data class CategoryAsTimeBean(
    val date: String?,
    val week: String?,
    val time: Long,
    val list: ArrayList<FirstAlbumTable>,
    val isRecycle: Boolean,
    val effectiveDays: Int
)
