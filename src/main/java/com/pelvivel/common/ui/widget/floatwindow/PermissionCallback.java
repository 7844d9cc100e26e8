package com.pelvivel.common.ui.widget.floatwindow;

/**
 * Answer to a request for the overlay-window permission.
 */
public interface PermissionCallback {
    void onSuccess();

    void onFail();
}
