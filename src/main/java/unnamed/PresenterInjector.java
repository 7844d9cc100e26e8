/*
 * Injection helper that writes a presenter into a fragment's mPresenter field, taking it from a
 * provider each time injectMembers runs. The static inject methods each set one field directly and
 * can be called on their own. The last three fill the error handler, application and app manager
 * of a home presenter.
 */
package unnamed;

import android.app.Application;

import com.agile.frame.frgt.BaseFrgt;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PresenterInjector<P extends Presenter> implements MembersInjector<BaseFrgt<P>> {
  public final Provider<P> presenterProvider;

  public PresenterInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseFrgt<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFrgt<P> instance) {
    // Asks the provider for a presenter on every injection and passes it to the static setter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.agile.frame.frgt.BaseFrgt.mPresenter")
  public static <P extends Presenter> void injectPresenter(BaseFrgt<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectRxErrorHandler(HomeActivityPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  public static void injectApplication(HomeActivityPresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(HomeActivityPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
