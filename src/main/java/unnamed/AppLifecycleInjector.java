/*
 * Contributes only to the application lifecycle: it appends a StartupTask and leaves options,
 * activity callbacks and fragment callbacks untouched.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class AppLifecycleInjector implements ModuleInjector {


    @Override
    public void applyOptions(Context context, AppModule.ConfigOptions options) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycleCallback> arr) {
        // Appends rather than replaces, so callbacks already in the list keep their order.
        arr.add(new StartupTask());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> arr) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> arr) {

    }
}
