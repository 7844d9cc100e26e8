/*
 * Dagger factory for WelcomePresenter. create wraps the six providers. get constructs the
 * presenter from a model and view, then sets the error handler, application, image loader and app
 * manager through the members injector. Each get call queries every provider exactly once, so the
 * presenter receives whatever those providers return at that moment.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  public final Provider<WelcomeContract.Model> modelProvider;

  public final Provider<WelcomeContract.View> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  /**
   * Providers are only stored, and none is queried until get.
   */
  public WelcomePresenter_Factory(Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static WelcomePresenter_Factory create(Provider<WelcomeContract.Model> modelProvider,
      Provider<WelcomeContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new WelcomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only constructs the presenter. A caller using it directly must perform the four field
   * injections itself to match what get produces.
   */
  public static WelcomePresenter newInstance(WelcomeContract.Model model,
      WelcomeContract.View view) {
    return new WelcomePresenter(model, view);
  }

  @Override
  public WelcomePresenter get() {
    // Model and view go through the constructor, while the other four dependencies are
    // field-injected afterwards, so the constructor cannot use them.
    WelcomePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four injections are independent field assignments, each taking a fresh value from its
    // provider.
    WelcomePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelcomePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    WelcomePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelcomePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
