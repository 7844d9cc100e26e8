package unnamed;

import android.view.View;

/**
 * Told the picked date, formatted with the dialog's pattern.
 */
public interface OnDateSelectListener {
    void onDateSelected(String date, View dialog);
}
