package unnamed;

import com.agile.frame.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.Lazy;

/**
 * MVPArms' activity callbacks for RxLifecycle; holds the fragment callbacks LifecycleInjector sets.
 * The frame has no RxLifecycle screens, so only the field is here.
 */
public class LifecycleHelper {
    public Lazy<FragmentLifecycleForRxLifecycle> mFragmentLifecycle;
}
