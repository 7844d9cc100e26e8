package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Shows a panel view inside its activity and closes that activity when the panel is dismissed.
 */
public interface PanelAnimator {
    void attach(Activity activity, View view);

    void onDetach(Activity activity, View view);

    void dismiss(Activity activity);
}
