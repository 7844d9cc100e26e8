/*
 * Drives the time-screen settings activity opened through its ARouter route, then the clock
 * activity that its show button starts, and checks that each chosen setting is applied there. The
 * pick helper opens the colour dialog for one settings row, touches the wheel, sets the dialog's
 * lightness slider and confirms; the test calls it once for each colour. Activities are started
 * through AppHost from the intents Robolectric records, and each getNextStartedActivity call
 * consumes the intent it returns.
 */
package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.flask.colorpicker.ColorPickerView;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.goldmanager.tother.ui.activity.DateAndTimeScreenActivity;
import com.pelvivel.goldmanager.tother.ui.activity.TimeScreenActivity;
import com.pelvivel.tools.other.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The time-screen settings, set on the route's screen, reach the full-screen clock, which ticks. */
@RunWith(RobolectricTestRunner.class)
public class TimeScreenActivityTest {

    @org.junit.Before
    public void clearClickGuards() throws Exception {
        // Runs before each test so that ClickGuards starts from its reset state, not from one left
        // by an earlier test in the same process.
        unnamed.ClickGuards.reset();
    }
    @Test
    public void settingsReachFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter has to be initialised before build(...).navigation can resolve the route.
        // Navigating from the application only records the intent, which the next lines pick up.
        ARouter.init(app);
        ARouter.getInstance().build("/tools_other/tools_time_screen_activity").navigation(app);
        AppHost host = new AppHost();
        TimeScreenActivity a = (TimeScreenActivity) host.start(shadowOf(app).getNextStartedActivity());

        // Text colour: the rim at 0 degrees (red); background: the same hue at half lightness.
        pick(a, R.id.text_color, 100);
        assertEquals(Color.RED, a.mBinding.showTextColor.getColor());
        pick(a, R.id.background_color, 50);
        // Lightness 50 is expected to halve the HSV value of the picked red, so the background is
        // compared with this colour rather than Color.RED.
        int darkRed = Color.HSVToColor(new float[]{0f, 1f, 0.5f});
        ((SeekBar) a.findViewById(R.id.text_size_seek_bar)).setProgress(60);
        // The seek bar progress is set before the button is pressed, so the value is already in
        // place when the clock intent is built.
        a.findViewById(R.id.btn_show_screen_time).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        DateAndTimeScreenActivity s = (DateAndTimeScreenActivity) host.start(next);
        assertEquals(Color.RED, s.tvDate.getCurrentTextColor());
        assertEquals(darkRed, ((ColorDrawable) s.rootView.getBackground()).getColor());
        // A progress of 60 is expected back as a size scaled by screen density, for example 120 px
        // at density 2. The delta allows for float rounding.
        assertEquals(60f * app.getResources().getDisplayMetrics().density, s.tvTime.getTextSize(), 0.01f);
        assertTrue((s.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The clock ticks from a timer thread; wait for the first tick to reach the main thread.
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds of real time. The sleep lets the timer thread post its
        // update, and idling the main looper runs what it posted. The loop ends as soon as the
        // date text is non-empty.
        while (s.tvDate.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The date reads as a four-digit year and two-digit month and day marked with 年, 月 and 日,
        // then 星期 and the weekday. The time has space-padded colons between two-digit fields.
        assertTrue(s.tvDate.getText().toString().matches("\\d{4}年\\d{2}月\\d{2}日 星期.+"));
        assertTrue(s.tvTime.getText().matches("\\d{2} : \\d{2} : \\d{2}"));
    }

    /**
     * The dialog is taken as the latest one shown, so it is looked up through ShadowDialog right
     * after the row click.
     */
    private static void pick(TimeScreenActivity a, int row, int lightness) {
        a.findViewById(row).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ColorPickerView wheel = d.findViewById(R.id.color_picker_view);
        // The wheel is measured and laid out at 600 by 600 so that the touch below maps to a real
        // position on it. Without layout it would have zero size.
        wheel.measure(600 | 0x40000000, 600 | 0x40000000);
        wheel.layout(0, 0, 600, 600);
        long t = SystemClock.uptimeMillis();
        // The point (598, 300) lies just inside the right edge, at the vertical middle of the 600
        // by 600 wheel, which the test reads as the rim.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 598, 300, 0));
        ((SeekBar) d.findViewById(R.id.v_lightness_slider)).setProgress(lightness);
        d.findViewById(R.id.select_color_ok).performClick();
    }
}
