package com.pelvivel.goldmanager.appclean.entity

import androidx.documentfile.provider.DocumentFile
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A row of the detail screen: a date group header (1), a media cell (2) or a file row (3).
 */
class MediaAdapterItem(private val type: Int) : MultiItemEntity {
    var mediaGroup: MediaGroup? = null
    var mediaItem: MediaItem? = null

    override val itemType: Int
        get() = type

    fun isGroup(): Boolean = type == TYPE_GROUP

    fun isItem(): Boolean = type != TYPE_GROUP

    fun isSelected(): Boolean = if (isGroup()) mediaGroup?.selected ?: false else mediaItem?.selected ?: false

    /** Ticks the row (a header ticks its whole group); for a file, returns whether its group's tick changed. */
    fun setSelect(selected: Boolean): Boolean? {
        if (isGroup()) {
            mediaGroup?.setSelectGroup(selected)
            return null
        }
        mediaItem?.selected = selected
        return mediaItem?.mediaGroup?.refreshSelectAll(true)
    }

    fun refreshSelected() {
        mediaGroup?.refreshSelectAll(true)
    }

    fun getShowGroupName(): Boolean = mediaGroup?.showName ?: true

    fun getGroupName(): String? = mediaGroup?.name

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_MEDIA = 2
        const val TYPE_FILE = 3

        fun forGroup(group: MediaGroup) = MediaAdapterItem(TYPE_GROUP).apply { mediaGroup = group }

        fun forItem(item: MediaItem) = MediaAdapterItem(TYPE_MEDIA).apply { mediaItem = item; mediaGroup = item.mediaGroup }

        fun forItemFile(item: MediaItem) = MediaAdapterItem(TYPE_FILE).apply { mediaItem = item; mediaGroup = item.mediaGroup }

        /** The paths of the file rows among the given rows. */
        @JvmStatic
        fun collectItemPaths(items: List<MediaAdapterItem>): MutableList<String>? {
            return items.filter { it.isItem() }.mapNotNull { it.mediaItem?.path }.toMutableList()
        }

        /** The same files as DocumentFiles, for Android 11+. */
        @JvmStatic
        fun collectItemPathsForQ(items: List<MediaAdapterItem>): MutableList<DocumentFile> {
            return items.filter { it.isItem() }.mapNotNull { it.mediaItem?.scanItem?.getDocumentF() }.toMutableList()
        }
    }
}
