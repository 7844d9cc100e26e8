/*
 * Shows a confirm-or-cancel dialog asking whether to delete a given number of selected files, and
 * tells an optional listener which button was pressed. The count travels in the fragment's
 * arguments from newInstance to onCreateDialog. The listener is set separately through
 * setDeleteConfirmListener and is read only when a button is tapped.
 */
package com.pelvivel.common.ui.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Asks before deleting the chosen files: "delete N files?" with confirm and cancel.
 */
public class DeleteConfirmDialog extends DialogFragment {
    /**
     * Argument key under which newInstance stores the file count and onCreateDialog reads it back.
     */
    private static final String KEY_COUNT = "count";
    private DeleteConfirmListener listener;

    public interface DeleteConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Puts the count in the arguments rather than a field, because the fragment framework restores
     * arguments when it re-creates the dialog.
     */
    public static DeleteConfirmDialog newInstance(int count) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_COUNT, count);
        dialog.setArguments(args);
        return dialog;
    }

    public void setDeleteConfirmListener(DeleteConfirmListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was built without newInstance, since then no
        // arguments are set.
        int count = requireArguments().getInt(KEY_COUNT);
        return new AlertDialog.Builder(requireContext())
                .setMessage("确定删除选中的" + count + "个文件吗？删除后无法恢复")
                .setPositiveButton("删除", (d, which) -> {
                    // With no listener set, the button still closes the dialog, but nobody is
                    // told.
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
    }
}
