/*
 * Dagger factory that produces a Cache2.Cache by passing the Application from its provider to
 * AppModule.provideCache. The static provideCache passes the result through
 * Preconditions.checkNotNullFromProvides, which throws rather than returning null. Every get call
 * asks the module again.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationCacheFactory implements Factory<Cache2.Cache> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationCacheFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationCacheFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ApplicationCacheFactory(module, applicationProvider);
  }

  public static Cache2.Cache provideCache(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideCache(application));
  }

  @Override
  public Cache2.Cache get() {
    return provideCache(module, applicationProvider.get());
  }
}
