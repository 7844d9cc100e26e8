package unnamed;

import android.content.Context;

/** Loads a native library of the app. */
public final class LibraryLoader {
    public static void loadLibrary(Context context, String name) {
        System.loadLibrary(name);
    }
}
