/*
 * Opens the barrage screen through its ARouter route and starts it with AppHost. It checks that
 * the show button starts disabled, then enters text, size and speed, turns on scrolling and shows
 * the barrage. The intent that starts is handed to AppHost to launch ScrollScreenActivity, whose
 * mStv must carry the text, speed, scroll flag and a size scaled from the seek bar.
 */
package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.bigfile.AppHost;
import com.pelvivel.goldmanager.tother.ui.activity.HoldBarrageActivity;
import com.pelvivel.goldmanager.tother.ui.activity.ScrollScreenActivity;
import com.pelvivel.tools.other.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The barrage settings, set on the route's screen, reach the full-screen barrage. */
@RunWith(RobolectricTestRunner.class)
public class HoldBarrageActivityTest {

    /**
     * Calls ClickGuards.reset() before every test in this class, so each test starts from the same
     * reset whatever an earlier test clicked.
     */
    @org.junit.Before
    public void clearClickGuards() throws Exception {
        unnamed.ClickGuards.reset();
    }
    @Test
    public void settingsReachFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        // Navigation only records the started intent; AppHost.start turns that intent into the
        // activity instance.
        ARouter.getInstance().build("/tools_other/tools_hold_barrage_activity").navigation(app);
        AppHost host = new AppHost();
        HoldBarrageActivity a = (HoldBarrageActivity) host.start(shadowOf(app).getNextStartedActivity());
        // The show button is disabled before any content is entered.
        assertFalse(a.findViewById(R.id.show_barrage).isEnabled());

        ((EditText) a.findViewById(R.id.barrage_content)).setText("加油");
        ((SeekBar) a.findViewById(R.id.text_size_seek_bar)).setProgress(8);
        ((SeekBar) a.findViewById(R.id.scroll_speed_seek_bar)).setProgress(3);
        a.findViewById(R.id.scroll_barrage).performClick();
        a.findViewById(R.id.show_barrage).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        ScrollScreenActivity s = (ScrollScreenActivity) host.start(next);
        assertEquals("加油", s.mStv.getText());
        assertEquals(3, s.mStv.getScrollSpeed());
        assertTrue(s.mStv.isScroll());
        // Seek progress 8 becomes 80 sp: 80 × scaledDensity pixels, allowing a 0.01 difference.
        assertEquals(80f * app.getResources().getDisplayMetrics().scaledDensity, s.mStv.getTextSize(), 0.01f);
    }
}
