/*
 * Fills a HomeActivity's injected members from two Dagger providers. The constructor or create
 * stores the providers. On each call, injectMembers asks each provider for an instance, passes the
 * home presenter to HomeActivityInjector, and writes the ad presenter straight into the activity's
 * adPresenter field.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.presenter.AdPresenter;
import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;
import com.pelvivel.beauty.home.ui.activity.HomeActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<HomeActivityPresenter> homePresenterProvider;

  public final Provider<AdPresenter> adPresenterProvider;

  public HomeActivityMembersInjector(Provider<HomeActivityPresenter> homePresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.adPresenterProvider = adPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<HomeActivityPresenter> homePresenterProvider,
      Provider<AdPresenter> adPresenterProvider) {
    return new HomeActivityMembersInjector(homePresenterProvider, adPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The presenter is set before adPresenter. Each get() may return a new or a shared instance,
    // depending on how the provider is scoped.
    HomeActivityInjector.injectPresenter(instance, homePresenterProvider.get());
    injectAdPresenter(instance, adPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this static setter writes; that field
   * must stay accessible from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.pelvivel.beauty.home.ui.activity.HomeActivity.adPresenter")
  public static void injectAdPresenter(HomeActivity instance, AdPresenter adPresenter) {
    instance.adPresenter = adPresenter;
  }
}
