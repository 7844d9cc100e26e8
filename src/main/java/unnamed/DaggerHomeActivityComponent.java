/*
 * Wires the HomeActivity dependency graph from an AlbumModule, an AppComponent and a HomeModule.
 * The builder requires all three before it creates the component. The constructor builds every
 * provider once in initialize, and inject then reads them. Each inject call creates a new
 * HomeActivityPresenter around the shared HomeActivityModel, fills its members from the
 * AppComponent, and sets it on the activity together with the component-wide AdPresenter.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.model.AdModel;
import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.model.HomeActivityModel;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for HomeActivity. Providers wrapped in DoubleCheck yield one instance per
 * component; the others ask AppComponent or build a new object on every get().
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  /**
   * Single AdContract.Model made by AdContractModuleFactory.provideModel from the AlbumModule and
   * adModelProvider.
   */
  public Provider<AdContract.Model> mediaProvider;

  public Provider<HomeActivityModel> homeActivityModelProvider;

  /**
   * ImageLoader fetched from the AppComponent on every get().
   */
  public Provider<ImageLoader> dataSourceProvider;

  public Provider<AdPresenter> adPresenterProvider;

  public Provider<AdModel> adModelProvider;

  /**
   * Yields the AppComponent itself; HomeActivityModelFactory and AdModelFactory receive it as a
   * dependency.
   */
  public Provider<AppComponent> dataServiceProvider;

  public Provider<Gson> gsonProvider;

  public Provider<Application> applicationProvider;

  public Provider<RxErrorHandler> rxErrorHandlerProvider;

  public Provider<AppManager> cacheProvider;

  /**
   * Single AdContract.View made by AlbumModuleFactory.provideView from the AlbumModule.
   */
  public Provider<AdContract.View> mediaManagerProvider;

  /**
   * Kept for building each new HomeActivityPresenter.
   */
  public final HomeActivityContract.HomeModule homeModule;

  /**
   * Kept for member injection of presenters, which reads the AppComponent directly instead of
   * going through the providers.
   */
  public final AppComponent appComponent;

  public DaggerHomeActivityComponent(AlbumModule activityModuleParam,
      AppComponent appComponentParam, HomeActivityContract.HomeModule homeModuleParam,
      HomeComponentAccess access) {
    this(activityModuleParam, appComponentParam, homeModuleParam);
  }

  public DaggerHomeActivityComponent(AlbumModule activityModuleParam,
      AppComponent appComponentParam, HomeActivityContract.HomeModule homeModuleParam) {
    // Both fields are set and every provider exists once the constructor returns, so inject can be
    // called right away.
    this.homeModule = homeModuleParam;
    this.appComponent = appComponentParam;
    initialize(activityModuleParam, appComponentParam, homeModuleParam);
  }

  public static HomeActivityComponent.Builder builder() {
    // Passes null for the access argument; the builder's one-argument constructor only delegates
    // to the empty one.
    return new HomeActivityComponentBuilder(null);
  }

  private void initialize(final AlbumModule activityModuleParam,
      final AppComponent appComponentParam, final HomeActivityContract.HomeModule homeModuleParam) {
    // Order matters: each provider is assigned before a factory consumes it. If a line moved above
    // its inputs, that factory would receive a null provider.
    this.dataServiceProvider = new DataServiceProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped in DoubleCheck, so every presenter made by this component shares one
    // HomeActivityModel.
    this.homeActivityModelProvider = DoubleCheck.provider(HomeActivityModelFactory.create(dataServiceProvider, gsonProvider, applicationProvider));
    // Not cached here; it is consumed by the DoubleCheck-wrapped mediaProvider on the next line.
    this.adModelProvider = AdModelFactory.create(dataServiceProvider, applicationProvider);
    this.mediaProvider = DoubleCheck.provider(AdContractModuleFactory.provideModel(activityModuleParam, adModelProvider));
    this.mediaManagerProvider = DoubleCheck.provider(AlbumModuleFactory.provideView(activityModuleParam));
    this.rxErrorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.dataSourceProvider = new NavigatorProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Assigned last because it depends on six providers built above; DoubleCheck makes one
    // AdPresenter per component.
    this.adPresenterProvider = DoubleCheck.provider(AdPresenterFactory.create(mediaProvider, mediaManagerProvider, rxErrorHandlerProvider, applicationProvider, dataSourceProvider, cacheProvider));
  }

  private HomeActivityPresenter newHomeActivityPresenter() {
    // Creates a new presenter on each call from the shared model and the stored homeModule, then
    // injects its members before returning it.
    return injectHomeActivityPresenter(HomeActivityPresenterFactory.newInstance(homeActivityModelProvider.get(), homeModule));
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    // The home presenter is new for every injected activity, while the AdPresenter is the same
    // instance for all activities injected by this component.
    HomeActivityInjector.injectPresenter(instance, newHomeActivityPresenter());
    HomeActivityMembersInjector.injectAdPresenter(instance, adPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  private HomeActivityPresenter injectHomeActivityPresenter(
      HomeActivityPresenter instance) {
    // Each value comes straight from the AppComponent, and checkNotNullFromComponent throws if the
    // component returns null.
    PresenterInjector.injectRxErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getRxErrorHandler()));
    PresenterInjector.injectApplication(instance, Preconditions.checkNotNullFromComponent(appComponent.getApplication()));
    PresenterInjector.injectAppManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getAppManager()));
    return instance;
  }

  /**
   * Collects the three required inputs; every setter returns the builder for chaining.
   */
  public static final class HomeActivityComponentBuilder implements HomeActivityComponent.Builder {
    public HomeActivityContract.HomeModule homeModule;

    public AppComponent appComponent;

    public AlbumModule activityModule;

    public HomeActivityComponentBuilder() {
    }

    public HomeActivityComponentBuilder(HomeComponentAccess access) {
      this();
    }

    @Override
    public HomeActivityComponentBuilder homeModule(HomeActivityContract.HomeModule homeModule) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null module, before
      // build runs.
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    @Override
    public HomeActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeActivityComponentBuilder activityModule(AlbumModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public HomeActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException if this input was never set; all
      // three are checked in turn.
      Preconditions.checkBuilderRequirement(homeModule, HomeActivityContract.HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activityModule, AlbumModule.class);
      // The null access argument is passed on and the four-argument constructor delegates to the
      // three-argument one.
      return new DaggerHomeActivityComponent(activityModule, appComponent, homeModule, null);
    }
  }

  /**
   * Adapts AppComponent to a Provider without caching, so each get() calls the component again.
   * The sibling provider classes below work the same way.
   */
  public static class CacheProvider implements Provider<AppManager> {
    public final AppComponent component;

    public CacheProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      // Throws if the component returns a null AppManager.
      return Preconditions.checkNotNullFromComponent(component.getAppManager());
    }
  }

  public static class NavigatorProvider implements Provider<ImageLoader> {
    public final AppComponent component;

    public NavigatorProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      // The ImageLoader comes from the component's imageLoader() method.
      return Preconditions.checkNotNullFromComponent(component.imageLoader());
    }
  }

  public static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    public final AppComponent component;

    public ErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.getRxErrorHandler());
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppComponent component;

    public ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.getApplication());
    }
  }

  public static class GsonProvider implements Provider<Gson> {
    public final AppComponent component;

    public GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(component.gson());
    }
  }

  public static class DataServiceProvider implements Provider<AppComponent> {
    public final AppComponent component;

    public DataServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppComponent get() {
      // Returns the wrapped component itself, after a non-null check.
      return Preconditions.checkNotNullFromComponent(component);
    }
  }
}
