package unnamed;

/**
 * One row of a selection list: its label and whether it is ticked.
 */
public class SelectableItem {
    private final String name;
    private boolean selected;

    public SelectableItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
