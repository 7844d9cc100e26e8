/*
 * Cuts a bitmap into nine equal tiles, computing the nine top-left corners first and then creating
 * one sub-bitmap per corner. A null or zero-sized bitmap returns null, and so does any exception
 * while tiles are created, in which case no partial list is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BitmapGridSplitter {
    @NotNull
    public static final BitmapGridSplitter INSTANCE;

    /**
     * Cuts the bitmap into a 3x3 grid of tiles, row by row, and recycles the source.
     */
    @kotlin.jvm.JvmStatic
    @Nullable
    public static final List<Bitmap> split(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        List<Bitmap> list = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (width == 0 || height == 0 || width <= 0 || height <= 0) return null;
        try {

            ArrayList array = new ArrayList();
            // The sizes stay fractional here; for a 100x50 bitmap they are 33.33 and 16.67, which
            // puts the corners at x 0, 33.33, 66.67 and y 0, 16.67, 33.33.
            float smallW = width / 3f;
            float smallH = height / 3f;


            for (int i = 0; i <= 2; i++) {
                for (int j = 0; j <= 2; j++) {
                    PointF pointF = new PointF(j * smallW, i * smallH);
                    array.add(pointF);
                }
            }

            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            Iterator iterator = array.iterator();

            while (iterator.hasNext()) {
                PointF point = (PointF) iterator.next();
                // Offsets and sizes are truncated to int, so the 100x50 example yields 33x16 tiles
                // at x 0, 33, 66 and y 0, 16, 33, covering pixel columns 0 to 98 and rows 0 to 48.
                bitmaps.add(Bitmap.createBitmap(bitmap, (int) point.x, (int) point.y, (int) smallW, (int) smallH, (Matrix) null, false));
            }

            // Recycling comes only after every tile exists, because createBitmap reads from the
            // source; the caller's bitmap is unusable once this returns a list.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            list = bitmaps;
        } catch (Exception e) {
            // On an exception, list is still null, so the tiles built so far are dropped and the
            // source is left unrecycled.
            e.printStackTrace();
        }

        return list;
    }

    static {
        BitmapGridSplitter instance = new BitmapGridSplitter();
        INSTANCE = instance;
    }
}
