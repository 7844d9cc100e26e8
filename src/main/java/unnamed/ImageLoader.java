package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image url into a view (Glide).
 */
public class ImageLoader {
    public ImageStrategy mStrategy;

    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Loads a local file, showing the placeholder until it is ready. */
    public static void loadImage(Context context, int placeholder, String path, ImageView view) {
        Glide.with(context).load(path).placeholder(placeholder).into(view);
    }

    /** Loads a document (Android 11+ folder grant), showing the placeholder until it is ready. */
    public static void loadImageUri(Context context, int placeholder, Uri uri, ImageView view) {
        Glide.with(context).load(uri).placeholder(placeholder).into(view);
    }

    /** Loads an app icon with rounded corners of radiusDp. */
    public static void loadIcon(Context context, Drawable icon, int radiusDp, ImageView view) {
        Glide.with(context).load(icon).transform(new RoundedCorners(DensityUtils.dpToPx(context, radiusDp))).into(view);
    }
}
