package unnamed;

/** Events posted when album media change. */
public final class EventFactory {
    /** The media row id left its custom album (moved or removed). */
    public static AlbumMediaRemovedEvent create(long id) {
        return new AlbumMediaRemovedEvent(id);
    }

    public static final class AlbumMediaRemovedEvent {
        public final long id;

        public AlbumMediaRemovedEvent(long id) {
            this.id = id;
        }
    }
}
