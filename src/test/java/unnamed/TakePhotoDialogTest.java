/*
 * Checks TakePhotoDialog under Robolectric. Clicks on its take, pick and cancel views must reach
 * the listener as TAKE, PICK and CANCEL, in click order. Its constructors must hide the options
 * and title they are not given, and show a title text that is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TakePhotoDialogTest {
    @Test
    public void reportsTheChosenAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TakePhotoDialog.Action> actions = new ArrayList<>();
        // actions::add serves as the listener, so the list records each reported Action in the
        // order it arrives.
        TakePhotoDialog dialog = new TakePhotoDialog(activity, actions::add);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).performClick();
        dialog.findViewById(R.id.tv_pick_photo).performClick();
        dialog.findViewById(R.id.tv_photo_dailog_cancel).performClick();
        assertEquals(List.of(TakePhotoDialog.Action.TAKE, TakePhotoDialog.Action.PICK, TakePhotoDialog.Action.CANCEL), actions);
    }

    @Test
    public void showsOnlyTheOptionsAndTitleItIsBuiltWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With these arguments the test expects the take option gone, the pick option shown and no
        // title. Nothing is clicked, so the null listener is never called.
        TakePhotoDialog pickOnly = new TakePhotoDialog(activity, false, true, null);
        assertEquals(View.GONE, pickOnly.findViewById(R.id.tv_take_photo).getVisibility());
        assertEquals(View.VISIBLE, pickOnly.findViewById(R.id.tv_pick_photo).getVisibility());
        assertEquals(View.GONE, pickOnly.findViewById(R.id.tv_photo_dialog_title).getVisibility());
        TakePhotoDialog titled = new TakePhotoDialog(activity, "头像", null);
        TextView title = titled.findViewById(R.id.tv_photo_dialog_title);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("头像", title.getText().toString());
    }
}
