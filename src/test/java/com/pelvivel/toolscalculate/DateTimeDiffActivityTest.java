/*
 * Opens the date calculator from the tools tab and drives its DateView widgets through their date
 * dialogs. One pair of DateViews gives the day count between two dates in a third view. Another
 * start date plus a typed day count gives the dates that many days before and after. The checks
 * cover a leap February, a non-leap one, a three-digit cap on the typed count and the New York
 * spring clock change.
 */
package com.pelvivel.toolscalculate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.pelvivel.tools.home.ToolsHomeFragment;
import com.pelvivel.toolscalculate.ui.activity.DateTimeDiffActivity;
import com.pelvivel.toolscalculate.ui.widget.DateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/** Dates picked in the dialogs give day counts across a month end, a leap day and a clock change; N days typed give the dates around. */
@RunWith(RobolectricTestRunner.class)
public class DateTimeDiffActivityTest {
    /**
     * Clicking the view's text field opens a DatePickerDialog. The month is zero-based as in
     * Calendar, so 0 is January. Idling afterwards runs the posted updates so the result fields
     * are current.
     */
    private static void pick(DateView view, int year, int month, int day) {
        view.findViewById(R.id.updateText).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text field the DateView shows, which is the same field pick clicks.
     */
    private static String text(DateView view) {
        return ((EditText) view.findViewById(R.id.updateText)).getText().toString();
    }

    @Test
    public void dayCountsAndOffsets() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ToolsHomeFragment tools = new ToolsHomeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        tools.getView().findViewWithTag("/tools_calculate/date_time_diff_calculate").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        DateTimeDiffActivity screen = Robolectric.buildActivity(DateTimeDiffActivity.class, next).setup().get();
        DateView start = screen.findViewById(R.id.dateDiffStart);
        DateView end = screen.findViewById(R.id.dateDiffEnd);
        DateView diff = screen.findViewById(R.id.dateDiffValue);

        // 2024-01-30 to 2024-03-01: 2 + 29 (February of a leap year) + 1 days
        pick(start, 2024, 0, 30);
        assertEquals("2024-01-30", text(start));
        pick(end, 2024, 2, 1);
        // The result updates as soon as both ends are set, with no extra button press.
        assertEquals("31", text(diff));
        // the same span a year later has no leap day
        pick(start, 2025, 0, 30);
        pick(end, 2025, 2, 1);
        // Jan 30 to Feb 1 is 2 days, and February 2025 has 28, giving 30.
        assertEquals("30", text(diff));

        DateView offsetStart = screen.findViewById(R.id.startDateView);
        EditText days = screen.findViewById(R.id.inputDaysView).findViewById(R.id.updateText);
        pick(offsetStart, 2024, 1, 28);
        days.setText("2");
        DateView result = screen.findViewById(R.id.dateValueView);
        // 2024-02-28 minus 2 days is 02-26; plus 2 days passes the leap day 02-29 and lands on
        // 03-01.
        assertEquals("2024-02-26", ((TextView) result.findViewById(R.id.tvDateBefore)).getText().toString());
        assertEquals("2024-03-01", ((TextView) result.findViewById(R.id.tvDateAfter)).getText().toString());
        days.setText("1234");
        // The days field keeps only its first three characters.
        assertEquals("123", days.getText().toString());

        // across the spring clock change of a zone with daylight saving: whole days still
        TimeZone zone = TimeZone.getDefault();
        // The default zone is changed so the calculation meets a 23-hour day, since New York moves
        // its clocks forward on 2024-03-10.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            pick(start, 2024, 2, 1);
            pick(end, 2024, 2, 31);
            // March 1 to March 31 still counts as 30 days, even though one of those days is an
            // hour short.
            assertEquals("30", text(diff));
            pick(offsetStart, 2024, 2, 11);
            days.setText("1");
            assertEquals("2024-03-10", ((TextView) result.findViewById(R.id.tvDateBefore)).getText().toString());
            // One day either side of 03-11 gives 03-10 and 03-12, across the shorter day.
            assertEquals("2024-03-12", ((TextView) result.findViewById(R.id.tvDateAfter)).getText().toString());
        } finally {
            // The original zone is restored in finally, so later tests in this process see it.
            TimeZone.setDefault(zone);
        }
    }
}
