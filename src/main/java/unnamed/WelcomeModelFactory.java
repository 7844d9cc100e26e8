/*
 * Dagger factory for WelcomeModel. Each get() call builds a new model from the AppComponent, then
 * injects a Gson and the Application into it. Each dependency is pulled fresh from its provider on
 * every call, and the factory keeps no instance.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeModelFactory implements Factory<WelcomeModel> {
  public final Provider<AppComponent> appComponentProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public WelcomeModelFactory(
      Provider<AppComponent> appComponentProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WelcomeModelFactory create(
      Provider<AppComponent> appComponentProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WelcomeModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructs the model only. Callers using this directly must perform the Gson and Application
   * injections themselves.
   */
  public static WelcomeModel provideWelcomeModel(AppComponent appComponent) {
    return new WelcomeModel(appComponent);
  }

  @Override
  public WelcomeModel get() {
    WelcomeModel instance = provideWelcomeModel(appComponentProvider.get());
    // Both injections run after construction, so the WelcomeModel constructor cannot use Gson or
    // the Application.
    WelcomeMembersInjector.injectGson(instance, gsonProvider.get());
    WelcomeMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
