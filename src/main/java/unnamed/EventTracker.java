/*
 * Reports clicks on the sensitive-permission manager section as guanjia_click events through
 * StatisticsLogger, with the clicked element's text as the element content.
 */
package unnamed;

/** Manager-tab sensitive-permission analytics. */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();

    private void click(String content) {
        StatisticsLogger.reportClick(new EventBuilder().eventCode("guanjia_click").pageId("sensitive_permission").elementContent(content));
    }

    public final void trackRepairClick() {
        click("立即修复");
    }

    public final void trackToManageClick() {
        click("去管理");
    }

    /** state: "1" expanded, "2" collapsed. */
    public final void trackExpandState(String state) {
        // Only "1" maps to the expanded text; any other value, including null, reports the
        // collapsed text.
        click("1".equals(state) ? "展开" : "收起");
    }
}
