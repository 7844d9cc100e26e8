/*
 * A Dagger members injector that writes the lazily provided fragment lifecycle callbacks into
 * LifecycleHelper's field.
 */
package unnamed;

import com.agile.frame.integration.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.Lazy;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for LifecycleHelper: sets its injected field.
 */
public final class LifecycleInjector {
  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("unnamed.LifecycleHelper.mFragmentLifecycle")
  public static void inject(LifecycleHelper instance, Lazy<FragmentLifecycleForRxLifecycle> fragmentLifecycle) {
    instance.mFragmentLifecycle = fragmentLifecycle;
  }
}
