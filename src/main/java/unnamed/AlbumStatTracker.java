/*
 * Reports custom-album preview clicks: each track method sends one click event with code
 * xiangce_click on page custom_album_preview, carrying its own element text.
 */
package unnamed;

/** Custom-album preview analytics. */
public final class AlbumStatTracker {
    public static final AlbumStatTracker INSTANCE = new AlbumStatTracker();

    private void click(String content) {
        StatisticsLogger.reportClick(new EventBuilder().eventCode("xiangce_click").pageId("custom_album_preview").elementContent(content));
    }

    public final void trackMove() {
        click("移动");
    }

    public final void trackDelete() {
        click("移出相册");
    }

    public final void trackSelect(boolean isSelected) {
        click(isSelected ? "选中" : "取消选中");
    }
}
