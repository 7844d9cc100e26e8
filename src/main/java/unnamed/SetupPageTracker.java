/*
 * Reports setup-page analytics through StatisticsLogger: a click event, plus page start and end
 * marks keyed by a page id. enterPage and leavePage accept any id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SetupPageTracker {
    @NotNull
    public static final SetupPageTracker INSTANCE = new SetupPageTracker();

    public final void reportSetupClick() {
        // The event carries the same page id string as the enter and leave calls, with value "1".
        final EventBuilder entry = new EventBuilder().setEventName("privacy_setup_click").setPageId("steup_page").setValue("1");
        StatisticsLogger.reportClick(entry);
    }

    public final void leaveSetupPage() {
        final String pageId = "steup_page";
        leavePage(pageId);
    }

    public final void enterSetupPage() {
        final String pageId = "steup_page";
        enterPage(pageId);
    }

    public final void enterPage(@NotNull String pageId) {
        StatisticsLogger.reportPageStart(pageId);
    }

    public final void leavePage(@NotNull String pageId) {
        StatisticsLogger.reportPageEnd(pageId);
    }
}
