/*
 * Dagger factory that builds a fresh LifecycleHelper on each get call and injects it with a lazy
 * handle to the fragment lifecycle provider.
 */
package unnamed;

import com.agile.frame.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleFactory implements Factory<LifecycleHelper> {
    public final Provider<FragmentLifecycleForRxLifecycle> provider;

    public LifecycleFactory(Provider<FragmentLifecycleForRxLifecycle> provider) {
        this.provider = provider;
    }

    public static LifecycleFactory create(Provider<FragmentLifecycleForRxLifecycle> provider) {
        return new LifecycleFactory(provider);
    }
    public static LifecycleHelper newInstance() {
        return new LifecycleHelper();
    }

    @Override
    public LifecycleHelper get() {
        LifecycleHelper instance = newInstance();
        // DoubleCheck.lazy defers calling the provider until the helper first asks for the value,
        // then caches that single result for the helper.
        LifecycleInjector.inject(instance, DoubleCheck.lazy(provider));
        return instance;
    }

}
