package unnamed;

/** Events posted when album media change. */
public final class EventFactory {
    /** The media row id left its custom album (moved or removed). */
    public static AlbumMediaRemovedEvent create(long id) {
        return new AlbumMediaRemovedEvent(id);
    }

    /** The file at path was deleted in a preview: the album data deletes the file and its row. */
    public static AlbumMediaDeletedEvent delete(String path) {
        return new AlbumMediaDeletedEvent(path);
    }

    public static final class AlbumMediaRemovedEvent {
        public final long id;

        public AlbumMediaRemovedEvent(long id) {
            this.id = id;
        }
    }

    public static final class AlbumMediaDeletedEvent {
        public final String path;

        public AlbumMediaDeletedEvent(String path) {
            this.path = path;
        }
    }
}
