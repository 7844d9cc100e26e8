/*
 * Builds and holds the application's shared objects. The constructor stores the Application and
 * runs initialize, which wraps each factory in DoubleCheck so every dependency is created once, on
 * its first get, and reused afterwards. Providers are created in dependency order because each
 * factory is handed the provider fields it reads from. The getters and inject only call get on
 * these providers. Builder makes sure both the Application and the AppModule are set before it
 * constructs the component.
 */
package unnamed;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.agile.frame.integration.FragmentLifecycle;
import com.agile.frame.integration.lifecycle.FragmentLifecycleForRxLifecycle;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AppComponentImpl implements ComponentContract {
  /**
   * Kept directly as well as inside applicationProvider, so getApplication returns it without
   * going through a provider.
   */
  public final Application application;

  public Provider<AppModule2.ApiConfig> listenerProvider;

  public Provider<ApiComponent.ApiService> apiServiceProvider;

  public Provider<AppModule2.HttpClientConfig> optionsProvider;

  public Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public Provider<HttpHandler> httpHandlerProvider;

  public Provider<ResponseListener> responseListenerProvider;

  public Provider<RequestInterceptor.AppLifecycle> lifecycleProvider;

  public Provider<RequestInterceptor> requestInterceptorProvider;

  public Provider<List<Interceptor>> interceptorsProvider;

  public Provider<ExecutorService> executorServiceProvider;

  public Provider<Application> applicationProvider;

  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<HttpUrl> baseUrlProvider;

  public Provider<AppModule2.CacheConfig> cacheConfigProvider;

  public Provider<GsonSetup.Configuration> gsonConfigProvider;

  public Provider<Gson> gsonProvider;

  public Provider<ApiComponent> appManagerProvider;

  public Provider<File> cacheDirProvider;

  public Provider<File> cacheFileProvider;

  public Provider<RxCache> rxCacheProvider;

  public Provider<Cache2.Builder> cacheBuilderProvider;

  public Provider<ImageLoaderImpl> imageLoaderProvider;

  public Provider<ResponseErrorListener> responseErrorListenerProvider;

  public Provider<RxErrorHandler> errorHandlerProvider;

  public Provider<ImageStrategy> imageStrategyProvider;

  public Provider<RepositoryManager> repositoryManagerSupplier;

  public Provider<Cache2<String, Object>> extrasProvider;

  public Provider<AppManager> eventBusProvider;

  public Provider<FragmentLifecycle> fragmentLifecycleProvider;

  public Provider<List<FragmentManager.FragmentLifecycleCallbacks>> fragmentCallbacksProvider;

  public Provider<AppLifecycleDelegate> appLifecycleProvider;

  public Provider<FragmentLifecycleForRxLifecycle> fragmentRxLifecycleProvider;

  public Provider<Injector> injectorProvider;

  /**
   * Builder.build calls this only after checking that both arguments were set; a direct caller
   * gets no such check.
   */
  public AppComponentImpl(AppModule appModule, Application applicationParam) {
    this.application = applicationParam;

    initialize(appModule, applicationParam);
  }

  /**
   * The returned builder needs both application and appModule set before build succeeds.
   */
  public static ComponentContract.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields passed to
   * it, so every field must be assigned before any line that passes it. Moving
   * okHttpClientProvider above requestInterceptorProvider, for example, would hand the OkHttp
   * factory a null provider.
   */
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // InstanceFactory wraps the already-built Application, so it is not memoized a second time
    // through DoubleCheck.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck.provider memoizes: the first get builds the object through the factory and
    // caches it, and later gets from any thread return that same instance.
    this.eventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationProvider));
    this.listenerProvider = DoubleCheck.provider(ServiceModule_ProvideServiceFactory.create(appModule));
    this.apiServiceProvider = DoubleCheck.provider(ProvidedValueFactory.create());
    this.optionsProvider = DoubleCheck.provider(ImageModule_ProvideImageFactory.create(appModule));
    this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpClientBuilderFactory.create());
    this.httpHandlerProvider = DoubleCheck.provider(RepositoryModule_ProvideRepositoryFactory.create(appModule));
    this.responseListenerProvider = DoubleCheck.provider(CacheModule_ProvideCacheFactory.create(appModule));
    this.lifecycleProvider = DoubleCheck.provider(EventBusModule_ProvideEventBusFactory.create(appModule));
    // The request interceptor reads three providers assigned just above, and it is itself passed
    // to the OkHttp client factory below.
    this.requestInterceptorProvider = DoubleCheck.provider(PresenterFactory.create(httpHandlerProvider, responseListenerProvider, lifecycleProvider));
    this.interceptorsProvider = DoubleCheck.provider(InterceptorModule_ProvideInterceptorsFactory.create(appModule));
    this.executorServiceProvider = DoubleCheck.provider(ExecutorModule_ProvideExecutorServiceFactory.create(appModule));
    // The raw Provider cast lets the RequestInterceptor provider be passed where the factory
    // declares a different provider type. The client is assembled from seven providers, the
    // executor service among them.
    this.okHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(applicationProvider, optionsProvider, okHttpBuilderProvider, (Provider) requestInterceptorProvider, interceptorsProvider, httpHandlerProvider, executorServiceProvider));
    this.baseUrlProvider = DoubleCheck.provider(BaseUrlModule_ProvideBaseUrlFactory.create(appModule));
    this.cacheConfigProvider = DoubleCheck.provider(RxLifecycleModule_ProvideRxLifecycleFactory.create(appModule));
    this.gsonConfigProvider = DoubleCheck.provider(LifecycleModule_ProvideLifecycleFactory.create(appModule));
    this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(applicationProvider, gsonConfigProvider));
    // The client, base URL and Gson meet here in appManagerProvider, which in turn feeds the image
    // loader below.
    this.appManagerProvider = DoubleCheck.provider(AppManagerFactory.create(applicationProvider, listenerProvider, apiServiceProvider, okHttpClientProvider, baseUrlProvider, gsonProvider));
    this.cacheDirProvider = DoubleCheck.provider(CacheDirModule_ProvideCacheDirFactory.create(appModule, applicationProvider));
    this.cacheFileProvider = DoubleCheck.provider(CacheFileModule_ProvideCacheFileFactory.create(cacheDirProvider));
    // RxCache needs the cache file, and the cache file comes from the cache directory provider, so
    // both are assigned on the lines above.
    this.rxCacheProvider = DoubleCheck.provider(RxCacheModule_ProvideRxCacheFactory.create(applicationProvider, cacheConfigProvider, cacheFileProvider, gsonProvider));
    this.cacheBuilderProvider = DoubleCheck.provider(ApplicationCacheFactory.create(appModule, applicationProvider));
    // imageLoaderProvider, returned by getImageLoader, is built from the app manager, RxCache,
    // application and cache builder providers.
    this.imageLoaderProvider = DoubleCheck.provider(CacheFactoryModule_ProvideCacheFactoryFactory.create(appManagerProvider, rxCacheProvider, applicationProvider, cacheBuilderProvider));
    this.responseErrorListenerProvider = DoubleCheck.provider(ResponseListenerModule_ProvideResponseListenerFactory.create(appModule));
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerModule_ProvideErrorHandlerFactory.create(applicationProvider, responseErrorListenerProvider));
    this.imageStrategyProvider = DoubleCheck.provider(BuilderModule_ProvideBuilderFactory.create(appModule));
    this.repositoryManagerSupplier = DoubleCheck.provider(RepositoryManagerFactory.create(imageStrategyProvider));
    this.extrasProvider = DoubleCheck.provider(ExtrasFactory.create(cacheBuilderProvider));
    this.fragmentLifecycleProvider = DoubleCheck.provider(FragmentLifecycleFactory.create());
    this.fragmentCallbacksProvider = DoubleCheck.provider(FragmentCallbacksFactory.create());
    // The app lifecycle delegate gathers the AppManager, extras cache and two fragment lifecycle
    // providers; the FragmentLifecycle provider is passed raw to match the factory's parameter.
    this.appLifecycleProvider = DoubleCheck.provider(ResponseListenerFactory.create(eventBusProvider, applicationProvider, extrasProvider, (Provider) fragmentLifecycleProvider, fragmentCallbacksProvider));
    this.fragmentRxLifecycleProvider = DoubleCheck.provider(FragmentLifecycleForRxLifecycleFactory.create());
    // Read only by injectMembers.
    this.injectorProvider = DoubleCheck.provider(LifecycleFactory.create(fragmentRxLifecycleProvider));
  }

  @Override
  public AppManager getEventBus() {
    // Each getter returns the memoized instance, building it, and whatever it depends on, on the
    // first call.
    return eventBusProvider.get();
  }

  @Override
  public RepositoryManager getRepositoryManager() {
    return repositoryManagerSupplier.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public RxErrorHandler getErrorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public Cache2<String, Object> extras() {
    return extrasProvider.get();
  }

  @Override
  public File getCacheDir() {
    return cacheDirProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public Cache2.Builder getCacheBuilder() {
    return cacheBuilderProvider.get();
  }

  @Override
  public Application getApplication() {
    // Returns the field rather than calling applicationProvider.get(); both refer to the same
    // object.
    return application;
  }

  @Override
  public ExecutorService getExecutorService() {
    return executorServiceProvider.get();
  }

  @Override
  public ImageLoader getImageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public void inject(InjectTarget activityParam) {
    // The instance returned by injectMembers is discarded.
    injectMembers(activityParam);
  }

  /**
   * Sets the app lifecycle delegate and then the injector on the target. Both come from
   * DoubleCheck providers, so every injected target receives the same two instances.
   */
  private InjectTarget injectMembers(InjectTarget instance) {
    AppLifecycleRegistry_MembersInjector.injectAppLifecycle(instance, appLifecycleProvider.get());
    AppLifecycleRegistry_MembersInjector.injectInjector(instance, injectorProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs: the setters reject null at once, and build rejects any input
   * that was never set.
   */
  public static final class Builder implements ComponentContract.ComponentBuilder {
    public Application application;

    public AppModule appModule;

    public Builder() {
    }

    @Override
    public Builder application(Application applicationParam) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails at the setter
      // rather than later at build.
      application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public Builder appModule(AppModule appModuleParam) {
      appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    @Override
    public ComponentContract build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponentImpl(appModule, application);
    }
  }
}
