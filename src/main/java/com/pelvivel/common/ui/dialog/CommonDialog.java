package com.pelvivel.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A two-button confirm dialog.
 */
public class CommonDialog {
    public interface OnDialogListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    public static AlertDialog show(Activity activity, String title, String message, String confirm, String cancel, OnDialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirm, (d, w) -> listener.onConfirm())
                .setNegativeButton(cancel, (d, w) -> listener.onCancel())
                .show();
    }
}
