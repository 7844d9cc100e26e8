/*
 * Receives panel events: opening and closing, checked-state changes, item list updates, and view
 * attach or detach.
 */
package unnamed;

import android.view.View;

import java.util.List;

public interface PanelCallback {
    void onCheckedChange(boolean checked);

    void onClose();

    void onItemsChanged(List<String> list);

    void onOpen();

    void onViewAttached(View view);

    void onViewDetached(View view);
}
