/*
 * Fills the five dependency fields of an ActivityLifecycle from Dagger providers. The constructor
 * or create stores one Provider per field; injectMembers then reads each provider and hands the
 * value to a matching static inject method, which writes the field directly. The app manager,
 * application and extras cache are fetched at once, while both fragment lifecycle callback
 * dependencies are wrapped as Lazy values, so they are built only when ActivityLifecycle first
 * asks for them.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Provider;

public final class ActivityLifecycleMembersInjector implements MembersInjector<ActivityLifecycle> {
  /**
   * Providers are kept rather than values, so each injectMembers call reads them afresh.
   */
  public final Provider<AppManager> appManagerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Cache2<String, Object>> extrasProvider;

  public final Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider;

  public final Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider;

  public ActivityLifecycleMembersInjector(Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Cache2<String, Object>> extrasProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider,
      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.extrasProvider = extrasProvider;
    this.fragmentLifecycleProvider = fragmentLifecycleProvider;
    this.fragmentLifecyclesProvider = fragmentLifecyclesProvider;
  }

  public static MembersInjector<ActivityLifecycle> create(
      Provider<AppManager> appManagerProvider, Provider<Application> applicationProvider,
      Provider<Cache2<String, Object>> extrasProvider,
      Provider<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycleProvider,
      Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentLifecyclesProvider) {
    return new ActivityLifecycleMembersInjector(appManagerProvider, applicationProvider, extrasProvider, fragmentLifecycleProvider, fragmentLifecyclesProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycle instance) {
    // get is called here for the first three providers, so a failure while building any of them
    // surfaces during injection rather than on first use.
    injectMAppManager(instance, appManagerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMExtras(instance, extrasProvider.get());
    // DoubleCheck.lazy defers the provider until the first Lazy.get call and then caches that
    // result, so later reads of the field return the same callbacks object.
    injectMFragmentLifecycle(instance, DoubleCheck.lazy(fragmentLifecycleProvider));
    injectMFragmentLifecycles(instance, DoubleCheck.lazy(fragmentLifecyclesProvider));
  }

  /**
   * Each static inject method is a single field assignment; the annotation records the qualified
   * name of the field it writes, so one field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.agile.frame.integration.ActivityLifecycle.mAppManager")
  public static void injectMAppManager(ActivityLifecycle instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  @InjectedFieldSignature("com.agile.frame.integration.ActivityLifecycle.mApplication")
  public static void injectMApplication(ActivityLifecycle instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.agile.frame.integration.ActivityLifecycle.mExtras")
  public static void injectMExtras(ActivityLifecycle instance,
      Cache2<String, Object> mExtras) {
    instance.mExtras = mExtras;
  }

  @InjectedFieldSignature("com.agile.frame.integration.ActivityLifecycle.mFragmentLifecycle")
  public static void injectMFragmentLifecycle(ActivityLifecycle instance,
      Lazy<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycle) {
    instance.mFragmentLifecycle = mFragmentLifecycle;
  }

  @InjectedFieldSignature("com.agile.frame.integration.ActivityLifecycle.mFragmentLifecycles")
  public static void injectMFragmentLifecycles(ActivityLifecycle instance,
      Lazy<List<FragmentManager.FragmentLifecycleCallbacks>> mFragmentLifecycles) {
    instance.mFragmentLifecycles = mFragmentLifecycles;
  }
}
