package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A module of the app (MVPArms' ConfigModule): sets the global options and adds its lifecycle
 * callbacks to the lists it is given.
 */
public interface ModuleInjector {
    void applyOptions(Context context, AppModule.ConfigOptions options);

    void injectAppLifecycle(Context context, List<AppLifecycleCallback> arr);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> arr);

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> arr);
}
