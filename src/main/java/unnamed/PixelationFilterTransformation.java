/*
 * Glide bitmap transformation that runs a GPUImage pixelation filter at a given block size, which
 * defaults to 10. equals, hashCode and updateDiskCacheKey all depend on pixel, so Glide's memory
 * and disk caches keep results for different sizes apart.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.wasabeef.glide.transformations.gpu.GPUFilterTransformation;

public class PixelationFilterTransformation extends GPUFilterTransformation {

   public static final int VERSION = 1;
   public static final String ID =
      "jp.wasabeef.glide.transformations.gpu.PixelationFilterTransformation." + VERSION;

   public final float pixel;

   public PixelationFilterTransformation() {
      this(10);
   }

   public PixelationFilterTransformation(float pixel) {
      super(new GPUImagePixelationFilter());
      this.pixel = pixel;
      ((GPUImagePixelationFilter) getFilter()).setPixel(this.pixel);
   }

   @Override public boolean equals(Object o) {
      return o instanceof PixelationFilterTransformation
         && ((PixelationFilterTransformation) o).pixel == pixel;
   }

   @Override public int hashCode() {
      // pixel is scaled by 10 and then truncated, so 10 and 10.05 share a hash code while equals
      // still tells them apart.
      return 1525023660 + (int) (pixel * 10);
   }

   @Override public String toString() {
      return "PixelationFilterTransformation(pixel=" + pixel + ")";
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // The key text is ID followed by pixel, and ID ends with VERSION, so changing VERSION
      // changes every disk cache key.
      messageDigest.update((ID + pixel).getBytes(Key.CHARSET));
   }
}
