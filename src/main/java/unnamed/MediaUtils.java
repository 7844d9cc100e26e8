/*
 * Static helpers that read an image's EXIF orientation, report its pixel size with width and
 * height swapped for quarter-turn orientations, and grab a frame from a video file. EXIF and video
 * read failures are printed and answered with a fallback value rather than thrown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.IOException;

public class MediaUtils {

    public static int getExifOrientation(String path) {
        // Falls back to 1, the value of ORIENTATION_NORMAL, when the EXIF data cannot be read.
        int degree = 1;
        try {
            ExifInterface mExifInterface = new ExifInterface(path);
            degree = mExifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return degree;
    }

    @SuppressWarnings("SuspiciousNameCombination")
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only bounds are decoded, so no bitmap is allocated; the size arrives in outWidth and
        // outHeight. For example, a 4000x3000 file tagged ROTATE_90 yields {3000, 4000}.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int degree = getExifOrientation(path);
        if (degree == ExifInterface.ORIENTATION_ROTATE_90 || degree == ExifInterface.ORIENTATION_ROTATE_270) {
            return new int[]{imageHeight, imageWidth};
        } else {
            return new int[]{imageWidth, imageHeight};
        }
    }

    public static Bitmap getVideoFrame(String path) {
            try {
                // A null or empty path returns null before any retriever is created.
                if (TextUtils.isEmpty(path)){
                    return null;
                }
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                try {
                    media.setDataSource(path);
                    return media.getFrameAtTime();
                } finally {
                    // The retriever is released on every path, including when setDataSource or the
                    // frame fetch throws.
                    media.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        return null;
    }
}
