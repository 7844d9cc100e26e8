package unnamed;

/** Preview analytics. */
public final class MediaPreviewTracker {
    public static final MediaPreviewTracker INSTANCE = new MediaPreviewTracker();

    /** A media file was opened from outside the app (file manager "open with"). */
    public final void trackFolderClick() {
        MediaNPStaticUtils.INSTANCE.openImageMode();
    }
}
