package unnamed;

/** Edit-menu action from a media preview: the action code, the media row id and its favourite state. */
public class MenuEvent {
    public final int code;
    public final long id;
    public final boolean isFavorite;

    public MenuEvent(int code, long id, boolean isFavorite) {
        this.code = code;
        this.id = id;
        this.isFavorite = isFavorite;
    }
}
