/*
 * Creates an empty file under external storage, shares it with MediaFileUtils and inspects the
 * started intent. That intent wraps a send intent in EXTRA_INTENT, and the send intent's stream
 * URIs must use the content scheme and carry the read-grant flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaFileShareTest {
    /** Shared files leave the app as content URIs it grants read access to, not as file links. */
    @Test
    public void sharesFilesAsReadableContentUris() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/a.jpg");
        // The file must exist before sharing, so the parent folders are made first to let
        // createNewFile succeed.
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        MediaFileUtils.INSTANCE.shareFiles(app, List.of(photo.getPath()));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uris.get(0).getScheme());
        // Masking the flags checks that the read grant is set, whatever other flags are present.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
