/*
 * Starts the home activity, clicks the tab labelled 工具 and checks that the home container then
 * holds the tools fragment.
 */
package com.pelvivel.tools.home;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvivel.beauty.home.R;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's tools tab shows the tools list. */
@RunWith(RobolectricTestRunner.class)
public class ToolsHomeFragmentTest {
    @Test
    public void toolsTabShowsToolsList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tabs are matched by their label text, so every child of home_tabs has to be a
            // TextView. If none reads 工具, nothing is clicked and the assertion below fails.
            if ("工具".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        // The fragment swap is posted to the main looper, and idling runs it before the container
        // is queried.
        ShadowLooper.idleMainLooper();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof ToolsHomeFragment);
    }
}
