/*
 * Checks view helpers under Robolectric on small hand-built trees. ViewUtils2.setViewEnabledExcept
 * must disable a tree but leave an excluded branch and its children enabled. ViewExtensionsKt must
 * find a descendant by keyed tag, return null when no tag matches, and resolve a view's Activity.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHelpersTest {
    /**
     * setTag(int, Object) rejects keys that are not application resource ids, so an id from the
     * app's R class is borrowed as the tag key.
     */
    private static final int KEY = com.pelvivel.photo.R.id.tv_take_photo;

    @Test
    public void enablesAViewTreeExceptTheExcludedBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        FrameLayout kept = new FrameLayout(activity);
        Button inKept = new Button(activity);
        Button other = new Button(activity);
        kept.addView(inKept);
        root.addView(kept);
        root.addView(other);
        ViewUtils2.setViewEnabledExcept(root, false, kept);
        assertFalse(root.isEnabled());
        assertFalse(other.isEnabled());
        assertTrue(kept.isEnabled());
        assertTrue(inKept.isEnabled());
    }

    @Test
    public void findsATaggedDescendantAndTheViewsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The root's context is a ContextWrapper around the activity, so getActivity has to unwrap
        // it to return that same activity.
        LinearLayout root = new LinearLayout(new ContextWrapper(activity));
        FrameLayout group = new FrameLayout(activity);
        View target = new View(activity);
        target.setTag(KEY, "b");
        group.addView(target);
        // A plain sibling comes first, so the search must pass over it and descend into the group.
        root.addView(new View(activity));
        root.addView(group);
        assertSame(target, ViewExtensionsKt.findViewWithKeyTag(root, KEY, "b"));
        assertNull(ViewExtensionsKt.findViewWithKeyTag(root, KEY, "c"));
        assertSame(activity, ViewExtensionsKt.getActivity(root));
    }
}
