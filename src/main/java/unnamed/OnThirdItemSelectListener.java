package unnamed;

/**
 * Told when a single big file is ticked or unticked.
 */
public interface OnThirdItemSelectListener {
    void onItemSelected(FileLeafNode node, boolean selected);
}
