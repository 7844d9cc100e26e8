/*
 * Builds a small CenterPopupWindow subclass over a Robolectric activity and checks its default
 * gravity, full width and focusability. It then shows the popup against the decor view and
 * dismisses it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CenterPopupWindowTest {
    static class Popup extends CenterPopupWindow {
        Popup(Context context) { super(context); }
        /**
         * A platform list-item layout gives the popup content without depending on app resources.
         */
        @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
    }

    @Test
    public void showsCenteredFullSizeAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Popup popup = new Popup(activity);
        assertEquals(Gravity.CENTER, popup.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, popup.getWidth());
        assertTrue(popup.isFocusable());
        View parent = activity.getWindow().getDecorView();
        popup.showWhenReady(parent);
        // The main looper is drained so that any main-thread work queued by showWhenReady has run
        // before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShowing());
        popup.dismiss();
        assertFalse(popup.isShowing());
    }
}
