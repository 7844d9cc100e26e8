/*
 * A Glide transformation that center-crops a bitmap to the requested size, then draws it into an
 * ARGB_4444 bitmap as a rounded rectangle. Each instance keeps its own radius in mRadius. The
 * static radius field holds the value from the most recently constructed instance and feeds the
 * two-argument roundBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCenterCrop extends CenterCrop {
    public static float radius;
    private final float mRadius;

    public RoundedCenterCrop(int pix) {
        radius = pix;
        mRadius = pix;

    }

    // 把Bitmap處理過後回傳
    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        // Uses the static radius, so the result depends on which instance was constructed last.
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;

        // try to reuse the old Bitmap
        // ARGB_8888 is twice larger than ARGB_4444
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        // When the pool yields no bitmap, a fresh one of the source's size is allocated.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_4444);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader maps source pixels one-to-one into the rounded rect. That rect spans the
        // whole bitmap, so only the corners are cut away.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        canvas.drawRoundRect(rectF, radius, radius, paint);    //指定圆角矩形作为路径
        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), mRadius);
    }

    public String getCacheKey() {
        return RoundedCenterCrop.class.getName() + Math.round(mRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

}
