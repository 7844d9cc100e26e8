/*
 * Each static hook here takes an ItemHolder event, sometimes with a view, a list of views or a
 * flag, and returns at once, since every body is empty.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class CallbackDispatcher {
    public static void onEvent(ItemHolder event) {
    }

    public static void onEventView(ItemHolder event, View view) {
    }

    public static void onEventList(ItemHolder event, List views) {
    }

    public static void onEventFlag(ItemHolder event, boolean enable) {
    }

    public static void onEventBatch(ItemHolder event) {
    }

    public static void onEventBatchList(ItemHolder event, List views) {
    }

    public static void onClose(ItemHolder event) {
    }

    public static void onCloseList(ItemHolder event, List views) {
    }
}
