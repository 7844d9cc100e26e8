/*
 * Selection adapter of SelectableItem that passes false to its base.
 */
package unnamed;

public final class SelectionListAdapter extends BaseSelectionAdapter<SelectableItem> {
    public SelectionListAdapter() {
        super(false);
    }
}
