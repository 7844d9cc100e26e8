package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image url into a view (Glide).
 */
public class ImageLoader {
    public void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
