/*
 * Setters Dagger calls to fill four fields of WelcomePresenter after construction. Each method
 * assigns exactly one field, with no checks or side effects. The InjectedFieldSignature annotation
 * records which field that is.
 */
package unnamed;

import android.app.Application;

import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;

import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger members injector for WelcomePresenter: sets its injected fields.
 */
public final class WelcomePresenter_MembersInjector {
  /**
   * The setters touch separate fields, so the order in which they run does not matter.
   */
  @InjectedFieldSignature("com.pelvivel.beauty.launcher.presenter.WelcomePresenter.mErrorHandler")
  public static void injectErrorHandler(WelcomePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.presenter.WelcomePresenter.mApplication")
  public static void injectApplication(WelcomePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.presenter.WelcomePresenter.mImageLoader")
  public static void injectImageLoader(WelcomePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.presenter.WelcomePresenter.mAppManager")
  public static void injectAppManager(WelcomePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
