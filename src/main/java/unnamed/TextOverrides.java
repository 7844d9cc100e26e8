/*
 * Maps original text to replacement text for a Lottie view or drawable, and invalidates that
 * target whenever the mappings change so that it redraws. getText consults the map only when
 * caching is enabled. On a miss it resolves the text, which here returns the original unchanged,
 * and stores the result. With caching disabled, stored replacements are not consulted.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class TextOverrides {

    public final Map<String, String> replacements = new HashMap<>();
    @Nullable
    public final LottieAnimationView view;
    @Nullable
    public final LottieDrawable drawable;
    /**
     * When true, getText both reads from and fills the replacement map.
     */
    public boolean cacheEnabled = true;


    public TextOverrides(LottieAnimationView view) {
        this.view = view;
        drawable = null;
    }

    public TextOverrides(LottieDrawable drawable) {
        this.view = null;
        this.drawable = drawable;
    }

    @VisibleForTesting
    public TextOverrides() {
        this.view = null;
        this.drawable = null;
    }

    public void putReplacement(String key, String text) {
        replacements.put(key, text);
        invalidateTarget();
    }

    public void removeReplacement(String key) {
        replacements.remove(key);
        invalidateTarget();
    }

    private void invalidateTarget() {
        // The constructors set at most one of view and drawable, and the no-argument constructor
        // sets neither.
        ImageView view = this.view;
        if (view != null) {
            view.invalidate();
        }

        LottieDrawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public void clearReplacements() {
        replacements.clear();
        invalidateTarget();
    }

    public final String getText(String original) {
        // containsKey is used so that an entry mapped to null is returned as null instead of being
        // resolved again.
        if (cacheEnabled && replacements.containsKey(original)) {
            return replacements.get(original);
        }
        String resolved = resolveText(original);
        if (cacheEnabled) {
            // On a miss the resolved value is stored, so "Title" is later served from the map
            // until it is cleared or replaced.
            replacements.put(original, resolved);
        }
        return resolved;
    }

    private String resolveText(String original) {
        return original;
    }
}
