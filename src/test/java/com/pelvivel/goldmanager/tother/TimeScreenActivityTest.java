package com.pelvivel.goldmanager.tother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
    @Test
    public void settingsReachFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        ARouter.getInstance().build("/tools_other/tools_time_screen_activity").navigation(app);
        AppHost host = new AppHost();
        TimeScreenActivity a = (TimeScreenActivity) host.start(shadowOf(app).getNextStartedActivity());

        a.setTextColor("#FFFF0000");
        a.setBackgroundColor("#FF0000FF");
        assertEquals(Color.RED, a.mBinding.showTextColor.getColor());
        ((SeekBar) a.findViewById(R.id.text_size_seek_bar)).setProgress(60);
        a.findViewById(R.id.btn_show_screen_time).performClick();

        Intent next = shadowOf(a).getNextStartedActivity();
        DateAndTimeScreenActivity s = (DateAndTimeScreenActivity) host.start(next);
        assertEquals(Color.RED, s.tvDate.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) s.rootView.getBackground()).getColor());
        assertEquals(60f * app.getResources().getDisplayMetrics().density, s.tvTime.getTextSize(), 0.01f);
        assertTrue((s.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // The clock ticks from a timer thread; wait for the first tick to reach the main thread.
        long end = System.currentTimeMillis() + 5000;
        while (s.tvDate.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(s.tvDate.getText().toString().matches("\\d{4}年\\d{2}月\\d{2}日 星期.+"));
        assertTrue(s.tvTime.getText().matches("\\d{2} : \\d{2} : \\d{2}"));
    }
}
