/*
 * Opens the colour picker through its ARouter route and forces the wheel to a 600 × 600 layout so
 * touches map to known points. A touch at the right rim at mid-height picks pure red. The alpha
 * and lightness sliders then change the shown hex value, and the copy button puts that value on
 * the clipboard.
 */
package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flask.colorpicker.ColorPickerView;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.goldmanager.tother.ui.activity.SelectColorActivity;
import com.pelvivel.tools.other.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A touch on the wheel's rim at 0° picks pure red; lightness and alpha change the value, which is copied. */
@RunWith(RobolectricTestRunner.class)
public class SelectColorActivityTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void pickedColourIsShownAndCopied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().build("/tools_other/tools_select_color_activity").navigation(app);
        SelectColorActivity a = (SelectColorActivity) new AppHost().start(shadowOf(app).getNextStartedActivity());

        ColorPickerView wheel = a.findViewById(R.id.color_picker_view);
        // 600 | 0x40000000 is an exact MeasureSpec of 600 px. Without a measure and layout the
        // wheel has no size and the touch would fall outside it.
        wheel.measure(600 | 0x40000000, 600 | 0x40000000);
        wheel.layout(0, 0, 600, 600);
        assertTrue(wheel.getWidth() > 0);
        float size = Math.min(wheel.getWidth(), wheel.getHeight());
        long t = SystemClock.uptimeMillis();
        // x = size − 2 and y = size / 2 put the touch just inside the right rim at mid-height, the
        // 0° point, which picks #FFFF0000.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, size - 2, size / 2f, 0));

        TextView value = a.findViewById(R.id.tv_show_color_value);
        assertEquals("#FFFF0000", value.getText().toString());

        ((SeekBar) a.findViewById(R.id.v_alpha_slider)).setProgress(50);
        // Alpha progress 50 sets the alpha byte to 0x80 and leaves FF0000 as it was.
        assertEquals("#80FF0000", value.getText().toString());
        ((SeekBar) a.findViewById(R.id.v_lightness_slider)).setProgress(0);
        // Lightness 0 turns the colour bytes to 000000 and keeps the 0x80 alpha.
        assertEquals("#80000000", value.getText().toString());

        a.findViewById(R.id.copy_color_value).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds exactly the value the text view shows.
        assertEquals("#80000000", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
