/*
 * Passes picked LocalMedia items to a PictureResultListener bound to a GridImageAdapter. The
 * adapter must then hold exactly those items in order, and a later pick must replace the earlier
 * list rather than add to it.
 */
package unnamed;

import static org.junit.Assert.*;

import com.luck.picture.lib.entity.LocalMedia;
import com.pelvivel.photo.picker.adapter.GridImageAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureResultListenerTest {
    @Test
    public void pickedResultsFillTheGrid() {
        GridImageAdapter adapter = new GridImageAdapter();
        LocalMedia first = new LocalMedia();
        first.setPath("/sdcard/DCIM/a.jpg");
        LocalMedia second = new LocalMedia();
        second.setPath("/sdcard/DCIM/b.jpg");
        // Each pick uses a new listener on the same adapter, so only the adapter's data carries
        // over between picks.
        new PictureResultListener(adapter).onResult(Arrays.asList(first, second));
        assertEquals(2, adapter.getItemCount());
        assertEquals("/sdcard/DCIM/b.jpg", adapter.getData().get(1).getPath());
        // a second pick replaces the first
        new PictureResultListener(adapter).onResult(Arrays.asList(second));
        assertEquals(1, adapter.getItemCount());
    }
}
