package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import dagger.Lazy;

import java.util.List;

/**
 * The fields ActivityLifecycleMembersInjector sets on MVPArms' app-wide activity callbacks. The
 * frame registers no such callbacks (AppBaseActivity does their work), so only the fields are here.
 */
public class ActivityLifecycle {
    public AppManager mAppManager;
    public Application mApplication;
    public Cache2<String, Object> mExtras;
    public Lazy<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycle;
    public Lazy<List<FragmentManager.FragmentLifecycleCallbacks>> mFragmentLifecycles;
}
