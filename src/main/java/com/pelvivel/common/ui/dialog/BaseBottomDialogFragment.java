/*
 * Places the dialog window at the bottom of the screen, full width and as tall as its content.
 */
package com.pelvivel.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment shown full width at the bottom of the screen.
 */
public class BaseBottomDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart. getDialog() is null when the fragment is not shown as a
        // dialog, and then nothing is changed.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
