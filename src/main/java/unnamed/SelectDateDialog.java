/*
 * Builds a platform date picker that opens on today's date. By default it is cancelable and
 * limited to twenty years either way. The setters return this so calls can chain, and build()
 * reads the fields as they are when it runs.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker limited to yearRange years either side of today; the picked date goes to the listener
 * formatted with the given pattern.
 */
public final class SelectDateDialog {
    private final Context context;
    private final String pattern;
    private final OnDateSelectListener listener;
    private boolean cancelable = true;
    private int yearRange = 20;

    public SelectDateDialog(Context context, String pattern, OnDateSelectListener listener) {
        this.context = context;
        this.pattern = pattern;
        this.listener = listener;
    }

    public SelectDateDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public SelectDateDialog setYearRange(int yearRange) {
        this.yearRange = yearRange;
        return this;
    }

    public DatePickerDialog build() {
        Calendar now = Calendar.getInstance();
        // The callback's month is zero-based like Calendar's, so it passes straight to set. The
        // current hour and minute stay in picked, which matters only if the pattern prints a time.
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            listener.onDateSelected(new SimpleDateFormat(pattern, Locale.getDefault()).format(picked.getTime()), view);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Clones keep now unchanged for both bounds. With the default range of 20, today in year Y
        // allows dates from the same day in Y-20 to the same day in Y+20.
        Calendar min = (Calendar) now.clone();
        min.add(Calendar.YEAR, -yearRange);
        Calendar max = (Calendar) now.clone();
        max.add(Calendar.YEAR, yearRange);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
