/*
 * Builds the object graph for the welcome activity. The builder collects a view, an AppComponent
 * and an AlbumModule, and the constructor wires every provider from them. Dependencies owned by
 * AppComponent are fetched through small factory classes. The welcome model, both presenters and
 * the ad model and view contracts are wrapped in DoubleCheck, so each is created once per
 * component. inject reads both presenters from their providers and sets them on a
 * HotWelcomeActivity.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.launcher.contract.WelcomeModel;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerWelcomeComponent implements WelcomeComponent{
  /**
   * InstanceFactory returns the view passed to the builder on every get.
   */
  public Provider<WelcomeContract.View> moduleInstanceProvider;

  public Provider<AppComponent> repositoryProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<WelcomeModel> welcomeModelProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageLoader> serviceProvider;

  public Provider<AppManager> appManagerProvider;

  /**
   * Cached by DoubleCheck, so every activity injected by one component receives the same
   * WelcomePresenter.
   */
  public Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Supplies AdContract.Model, produced by the module from adModelProvider and cached after the
   * first get.
   */
  public Provider<AdContract.Model> presenterProvider;

  /**
   * Supplies AdContract.View from the module, cached after the first get.
   */
  public Provider<AdContract.View> requestProvider;

  public Provider<AdModel> adModelProvider;

  public Provider<AdPresenter> adPresenterProvider;

  /**
   * All wiring happens here, so a component is ready to inject as soon as build returns it.
   */
  public DaggerWelcomeComponent(AlbumModule appModule, AppComponent appComponent, WelcomeContract.View module) {
    initialize(appModule, appComponent, module);

  }

  public static WelcomeComponent.WelcomeComponentBuilder builder() {
    return new WelcomeComponentBuilder();
  }

  /**
   * Order matters: a provider must be assigned before any factory that takes it, so the
   * repository, gson and application providers come before the welcome model factory, and the
   * error handler, image loader and app manager providers come before both presenter factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AlbumModule appModule, final AppComponent appComponent,
      final WelcomeContract.View module) {
    // Each component-backed factory queries AppComponent on every get(); nothing is cached.
    this.repositoryProvider = new RepositoryProviderFactory(appComponent);
    this.gsonProvider = new GsonProviderFactory(appComponent);
    this.applicationProvider = new ApplicationProviderFactory(appComponent);
    this.welcomeModelProvider =
        DoubleCheck.provider(
            WelcomeModelFactory.create(
                repositoryProvider, gsonProvider, applicationProvider));
    this.moduleInstanceProvider = InstanceFactory.<WelcomeContract.View>create(module);
    this.errorHandlerProvider = new ErrorHandlerProviderFactory(appComponent);
    this.serviceProvider = new ServiceProviderFactory(appComponent);
    this.appManagerProvider = new AppManagerProviderFactory(appComponent);
    this.welcomePresenterProvider =
        DoubleCheck.provider(
            WelcomePresenter_Factory.create(
                (Provider) welcomeModelProvider,
                moduleInstanceProvider,
                errorHandlerProvider,
                applicationProvider,
                serviceProvider,
                appManagerProvider));
    // Not cached itself; in this component it is only read through presenterProvider, which is
    // cached.
    this.adModelProvider =
        AdModelFactory.create(repositoryProvider, applicationProvider);
    this.presenterProvider =
        DoubleCheck.provider(AdContractModuleFactory.provideModel(appModule, adModelProvider));
    this.requestProvider = DoubleCheck.provider(AlbumModuleFactory.provideView(appModule));
    this.adPresenterProvider =
        DoubleCheck.provider(
            AdPresenterFactory.create(
                presenterProvider, requestProvider, errorHandlerProvider, applicationProvider, serviceProvider, appManagerProvider));
  }

  @Override
  public void inject(HotWelcomeActivity activity) {
    // Repeated calls inject the same cached presenters, since both providers are
    // DoubleCheck-wrapped.
    injectWelcome(activity);
  }

  private HotWelcomeActivity injectWelcome(HotWelcomeActivity instance) {
    // The welcome presenter is read first, so on the first injection it and its model are created
    // before the ad presenter.
    HomeActivityInjector.injectPresenter(instance, welcomePresenterProvider.get());
    HotWelcomeActivityMembersInjector.injectAdPresenter(instance, adPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining. build then checks that
   * all three values were set and throws IllegalStateException naming the missing type otherwise.
   */
  public static final class WelcomeComponentBuilder implements WelcomeComponent.WelcomeComponentBuilder {
    public WelcomeContract.View module;

    public AppComponent appComponent;

    public AlbumModule appModule;

    @Override
    public WelcomeComponentBuilder setModule(WelcomeContract.View module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WelcomeComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WelcomeComponentBuilder setAppModule(AlbumModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public WelcomeComponent build() {
      Preconditions.checkBuilderRequirement(module, WelcomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(appModule, AlbumModule.class);
      return new DaggerWelcomeComponent(appModule, appComponent, module);
    }
  }

  /**
   * Hands out the AppComponent itself rather than one of its accessors, so repositoryProvider
   * yields the whole component.
   */
  public static class RepositoryProviderFactory implements Provider<AppComponent> {
    public final AppComponent component;

    public RepositoryProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppComponent get() {
      // Throws NullPointerException if AppComponent returns null for this dependency.
      return Preconditions.checkNotNullFromComponent(component);
    }
  }

  /**
   * This and each factory below call one AppComponent accessor on every get and reject a null
   * result with a NullPointerException.
   */
  public static class GsonProviderFactory implements Provider<Gson> {
    public final AppComponent component;

    public GsonProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(component.gson());
    }
  }

  public static class ApplicationProviderFactory implements Provider<Application> {
    public final AppComponent component;

    public ApplicationProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }
  }

  public static class ErrorHandlerProviderFactory implements Provider<RxErrorHandler> {
    public final AppComponent component;

    public ErrorHandlerProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
    }
  }

  public static class ServiceProviderFactory implements Provider<ImageLoader> {
    public final AppComponent component;

    public ServiceProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullFromComponent(component.imageLoader());
    }
  }

  public static class AppManagerProviderFactory implements Provider<AppManager> {
    public final AppComponent component;

    public AppManagerProviderFactory(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullFromComponent(component.appManager());
    }
  }
}
