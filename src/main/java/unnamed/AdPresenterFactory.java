/*
 * Builds AdPresenter instances for injection. Each get() takes one value from each of the six
 * providers: model and view go into the constructor, then the error handler, application, image
 * loader and app manager are set on the new instance through AdPresenterMembersInjector. Every
 * get() makes a new presenter; whether its dependencies are shared depends on what the providers
 * return.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdPresenterFactory implements Factory<AdPresenter> {
  public final Provider<AdContract.Model> modelProvider;

  public final Provider<AdContract.View> viewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<AppManager> appManagerProvider;

  public AdPresenterFactory(Provider<AdContract.Model> modelProvider,
      Provider<AdContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor; it only forwards the providers.
   */
  public static AdPresenterFactory create(Provider<AdContract.Model> modelProvider,
      Provider<AdContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AdPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AdPresenter get() {
    // The four injected fields are set only after the constructor returns, so the constructor
    // cannot rely on them.
    AdPresenter instance = new AdPresenter(modelProvider.get(), viewProvider.get());
    AdPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    AdPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    AdPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    AdPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
