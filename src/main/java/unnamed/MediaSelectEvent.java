package unnamed;

/** A preview's item was ticked or unticked for selection. */
public class MediaSelectEvent {
    public final int code;
    public final long id;
    public final boolean isSelected;

    public MediaSelectEvent(int code, long id, boolean isSelected) {
        this.code = code;
        this.id = id;
        this.isSelected = isSelected;
    }
}
