package unnamed

/**
 * Selection changes in the detail list (whether all rows are ticked, how many files, their size) and
 * clicks on a media preview.
 */
interface ISelectAdapterListener {
    fun onSelectChanged(allSelected: Boolean, count: Int, size: Long)

    fun onPreviewClicked(position: Int) {}
}
