/*
 * Opens the random-number tool through its ARouter route and sets min 3, max 7 and count 12. It
 * checks that 12 numbers are drawn within range and that each gets a view in fbl. It then sets the
 * min above the max, and later empties the max, and checks the list each time.
 */
package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.goldmanager.tother.ui.activity.RandomNumberActivity;
import com.pelvivel.tools.other.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Random numbers from the route, drawn by its presenter: within range, count honoured, min above max refused. */
@RunWith(RobolectricTestRunner.class)
public class RandomNumberActivityTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void numbersInRangeAndBadRangeRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().build("/tools_other/tools_random_number_activity").navigation(app);
        RandomNumberActivity a = (RandomNumberActivity) new AppHost().start(shadowOf(app).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.et_input_min_number)).setText("3");
        ((EditText) a.findViewById(R.id.et_input_max_number)).setText("7");
        ((SeekBar) a.findViewById(R.id.random_count_seek_bar)).setProgress(12);
        a.findViewById(R.id.generate_random).performClick();
        assertEquals(12, a.mNumbers.size());
        // Each drawn number also gets one child view in fbl, 12 here.
        assertEquals(12, ((ViewGroup) a.findViewById(R.id.fbl)).getChildCount());
        for (long n : a.mNumbers) assertTrue(n >= 3 && n <= 7);

        ((EditText) a.findViewById(R.id.et_input_min_number)).setText("9");
        // With min 9 above max 7 the list still holds 12 numbers and none exceeds 7, so no draw
        // with min 9 reached it.
        a.findViewById(R.id.generate_random).performClick();
        assertEquals(12, a.mNumbers.size());
        for (long n : a.mNumbers) assertTrue(n <= 7);

        ((EditText) a.findViewById(R.id.et_input_max_number)).setText("");
        // An empty max still leaves 12 entries in the list.
        a.findViewById(R.id.generate_random).performClick();
        assertEquals(12, a.mNumbers.size());
    }
}
