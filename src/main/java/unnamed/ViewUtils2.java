/*
 * View helpers: recursive enable and focus changes over a view tree, layout inflation from the app
 * context, posting runnables to the main thread, and right-to-left detection.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class ViewUtils2 {
    public static void setViewEnabled(View view, boolean z) {
        // The array holds only null, so no real view matches it and the whole tree is changed.
        setViewEnabledExcept(view, z, new View[]{null});
    }

    public static void setViewEnabledExcept(View view, boolean z, View... viewArr) {
        if (view != null) {
            int i = 0;
            if (view != null && viewArr != null && viewArr.length != 0) {
                int length = viewArr.length;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    } else if (view == viewArr[i2]) {
                        return;
                    } else {
                        i2++;
                    }
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                // Children are changed before the parent itself.
                while (i < childCount) {
                    setViewEnabledExcept(viewGroup.getChildAt(i), z, viewArr);
                    i++;
                }
            }
            view.setEnabled(z);
        }
    }

    public static void disableFocusRecursive(View view) {
        ViewGroup viewGroup;
        // Non-group children are set here, and group children repeat this for their own
        // descendants.
        view.setFocusable(false);
        if (view instanceof ViewGroup) {
            viewGroup = (ViewGroup) view;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                childAt.setFocusable(false);
                if (childAt instanceof ViewGroup) {
                    disableFocusRecursive(childAt);
                }
            }
        }
    }

    public static View inflateLayout(@LayoutRes int i) {
        // No parent is passed, so the inflated view is not attached to anything.
        return ((LayoutInflater) AppContextUtils.getContext().getSystemService("layout_inflater")).inflate(i, null);
    }

    public static void postRunnable(Runnable runnable) {
        MainThreadPoster.post(runnable);
    }

    public static void postRunnableDelayed(Runnable runnable, long j) {
        MainThreadPoster.postDelayed(runnable, j);
    }

    public static boolean isRtl() {
        // Below API 17 this is always false; from API 24 the first configured locale is used,
        // otherwise the legacy single locale; direction 1 is right-to-left.
        if (Build.VERSION.SDK_INT < 17 || TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= 24 ? AppContextUtils.getContext().getResources().getConfiguration().getLocales().get(0) : AppContextUtils.getContext().getResources().getConfiguration().locale) != 1) {
            return false;
        }
        return true;
    }
}
