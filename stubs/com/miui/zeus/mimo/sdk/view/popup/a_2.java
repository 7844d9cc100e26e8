// Stands in for the Mimo ad SDK's popup window a_2 (obfuscated names kept as the callers use them;
// not served): a PopupWindow that tells its window listener when it is shown (ODoo) and closed (o0OO0OD).
package com.miui.zeus.mimo.sdk.view.popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class a_2 extends PopupWindow {
    private ODoo windowListener;

    public a_2(Activity activity) {
        super(activity);
        setOnDismissListener(() -> {
            if (windowListener != null) {
                windowListener.o0OO0OD(this);
            }
        });
    }

    public void setOutsideDismiss(boolean outsideDismiss) {
        setOutsideTouchable(outsideDismiss);
    }

    public void setOnWindowListener(ODoo listener) {
        windowListener = listener;
    }

    /** Sets the content view. */
    public void ODoo(View content) {
        setContentView(content);
    }

    /** Shows over the parent's window. */
    public void ODoo(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
        if (windowListener != null) {
            windowListener.ODoo(this);
        }
    }

    /** Whether it is showing. */
    public boolean ODoo() {
        return isShowing();
    }

    public void cancel() {
        dismiss();
    }

    /** Window listener: ODoo on show, o0OO0OD on close. */
    public interface ODoo {
        void ODoo(a_2 window);

        void o0OO0OD(a_2 window);
    }
}
