/*
 * Dagger members injector for HotWelcomeActivity that sets a WelcomePresenter and an AdPresenter
 * on each instance. It calls get() on both providers for every injectMembers call, so whether
 * instances are shared depends on the providers passed to create.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.launcher.presenter.WelcomePresenter;
import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HotWelcomeActivityMembersInjector implements MembersInjector<HotWelcomeActivity> {
  public final Provider<AdPresenter> adPresenterProvider;

  public final Provider<WelcomePresenter> welcomePresenterProvider;

  public HotWelcomeActivityMembersInjector(Provider<WelcomePresenter> welcomePresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.welcomePresenterProvider = welcomePresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  public static MembersInjector<HotWelcomeActivity> create(
      Provider<WelcomePresenter> welcomePresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    return new HotWelcomeActivityMembersInjector(welcomePresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(HotWelcomeActivity instance) {
    // The welcome presenter is set through HomeActivityInjector.injectPresenter, and the ad
    // presenter through the static method below.
    HomeActivityInjector.injectPresenter(instance, welcomePresenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  @InjectedFieldSignature("com.pelvivel.beauty.launcher.ui.HotWelcomeActivity.adPresenter")
  public static void injectAdPresenter(HotWelcomeActivity instance, AdPresenter adPresenter) {
    // Writes the field directly, so it must stay visible to this class.
    instance.adPresenter = adPresenter;
  }
}
