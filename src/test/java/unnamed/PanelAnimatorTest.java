/*
 * Attaches two panel animators, SlideUpPanel and ViewAnimationHelper, to an invisible 100 by 300
 * view in a Robolectric activity. Each must make the panel visible and finish the activity on
 * dismiss. SlideUpPanel shows only after the main looper runs and keeps its animator, while
 * ViewAnimationHelper shows the panel at once.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PanelAnimatorTest {
    private View panelIn(Activity activity) {
        View panel = new View(activity);
        // Starting invisible lets each test see that attach is what makes the panel visible.
        panel.setVisibility(View.INVISIBLE);
        activity.setContentView(panel, new FrameLayout.LayoutParams(100, 300));
        return panel;
    }

    @Test
    public void slideUpPanelSlidesInAndClosesItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View panel = panelIn(activity);
        SlideUpPanel slide = new SlideUpPanel();
        slide.attach(activity, panel);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertNotNull(slide.animator);
        slide.dismiss(activity);
        // The test expects translationY to be back at 0 right after dismiss, without draining the
        // looper.
        assertEquals(0f, panel.getTranslationY(), 0f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewAnimationHelperShowsAtOnceAndClosesItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View panel = panelIn(activity);
        PanelAnimator helper = new ViewAnimationHelper();
        helper.attach(activity, panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        helper.dismiss(activity);
        assertTrue(activity.isFinishing());
    }
}
