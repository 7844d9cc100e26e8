/*
 * Fills the four injectable fields of an AdPresenter from Dagger providers. The constructor keeps
 * one Provider per dependency. injectMembers calls get() on each provider and passes the value to
 * a matching static injectM method, which writes one field directly. The static methods can also
 * set a single field without an injector instance. The presenter must already exist, and each call
 * asks the providers again, so whether presenters share a value depends on each provider's scope.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdPresenterMembersInjector implements MembersInjector<AdPresenter> {
    public final Provider<AppManager> appManagerProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<RxErrorHandler> errorHandlerProvider;
    public final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Parameters arrive as error handler, application, image loader, app manager, which differs
     * from the field declaration order; create keeps the same parameter order.
     */
    public AdPresenterMembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.errorHandlerProvider = provider;
        this.applicationProvider = provider2;
        this.imageLoaderProvider = provider3;
        this.appManagerProvider = provider4;
    }

    public static MembersInjector<AdPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new AdPresenterMembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AdPresenter instance) {
        // The order is fixed: error handler, application, image loader, app manager. A provider
        // that throws leaves the later fields unset.
        injectMErrorHandler(instance, this.errorHandlerProvider.get());
        injectMApplication(instance, this.applicationProvider.get());
        injectMImageLoader(instance, this.imageLoaderProvider.get());
        injectMAppManager(instance, this.appManagerProvider.get());
    }

    @InjectedFieldSignature("com.pelvivel.beauty.ad.mvp.presenter.AdPresenter.mErrorHandler")
    public static void injectMErrorHandler(AdPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.ad.mvp.presenter.AdPresenter.mApplication")
    public static void injectMApplication(AdPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.ad.mvp.presenter.AdPresenter.mImageLoader")
    public static void injectMImageLoader(AdPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.pelvivel.beauty.ad.mvp.presenter.AdPresenter.mAppManager")
    public static void injectMAppManager(AdPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
