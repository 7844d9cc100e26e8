/*
 * Dagger factory for AdModel. Each get() call builds a new model from the AppComponent supplied by
 * its provider, then injects the Application into it. The factory itself keeps no instance between
 * calls.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdModelFactory implements Factory<AdModel> {
  public final Provider<AppComponent> appComponentProvider;

  public final Provider<Application> applicationProvider;

  public AdModelFactory(
      Provider<AppComponent> appComponentProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AdModelFactory create(
      Provider<AppComponent> appComponentProvider, Provider<Application> applicationProvider) {
    return new AdModelFactory(appComponentProvider, applicationProvider);
  }

  /**
   * Builds the model only. Injection is skipped here, so callers using this path directly must
   * inject the Application themselves.
   */
  public static AdModel provideAdModel(AppComponent appComponent) {
    return new AdModel(appComponent);
  }

  @Override
  public AdModel get() {
    AdModel instance = provideAdModel(appComponentProvider.get());
    // Runs after construction, so the AdModel constructor cannot rely on the Application.
    AdMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
