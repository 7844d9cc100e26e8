package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
        TakePhotoDialog dialog = new TakePhotoDialog(activity, actions::add);
        dialog.show();
        dialog.findViewById(R.id.tv_take_photo).performClick();
        dialog.findViewById(R.id.tv_pick_photo).performClick();
        dialog.findViewById(R.id.tv_photo_dailog_cancel).performClick();
        assertEquals(List.of(TakePhotoDialog.Action.TAKE, TakePhotoDialog.Action.PICK, TakePhotoDialog.Action.CANCEL), actions);
    }
}
