// Stands in for the image picker library (a Matisse fork, not served) that the photo tools call:
// opens the system's image picker on storage, several images allowed up to the caller's limit.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class PhotoPicker {
    public static final PhotoPicker INSTANCE = new PhotoPicker();

    public void pickImages(Activity activity, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Java form with Kotlin's default arguments; the theme, filter and capture arguments have no use here. */
    public static void pickImages(PhotoPicker picker, Activity activity, int maxCount, int requestCode,
                                  Object theme, Object filter, Object engine, boolean capture, int mask, Object marker) {
        picker.pickImages(activity, maxCount, requestCode);
    }

    public static void openPickerWithDefaults(PhotoPicker picker, Activity activity, int maxCount, int requestCode,
                                              Object theme, Object filter, Object engine, boolean capture, int mask, Object marker) {
        picker.pickImages(activity, maxCount, requestCode);
    }
}
