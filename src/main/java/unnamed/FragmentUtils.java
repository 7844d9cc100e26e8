/*
 * Adds a fragment to a container and commits with commitNow, so the fragment is attached by the
 * time the call returns.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment helpers.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commitNow();
    }
}
