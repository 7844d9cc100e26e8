/*
 * Dagger factory for HomeActivityModel: each get builds a new model from the current AppComponent,
 * then fills its Gson and Application fields from their providers.
 */
package unnamed;

import android.app.Application;

import com.google.gson.Gson;
import com.pelvivel.beauty.home.model.HomeActivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityModelFactory implements Factory<HomeActivityModel> {
  public final Provider<AppComponent> appComponentProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Application> applicationProvider;

  public HomeActivityModelFactory(Provider<AppComponent> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.appComponentProvider = appComponentProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * create gives the same result as calling the constructor.
   */
  public static HomeActivityModelFactory create(Provider<AppComponent> appComponentProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeActivityModelFactory(appComponentProvider, gsonProvider, applicationProvider);
  }

  @Override
  public HomeActivityModel get() {
    // The constructor takes only the app component, and the other two are set as fields
    // afterwards, so they are still unset while the constructor runs.
    HomeActivityModel instance = new HomeActivityModel(appComponentProvider.get());
    instance.mGson = gsonProvider.get();
    instance.mApplication = applicationProvider.get();
    return instance;
  }
}
