/*
 * Builds a new HomeActivityPresenter from the home model and the home screen as its view; the
 * private constructor leaves only the static method.
 */
package unnamed;

import com.pelvivel.beauty.home.presenter.HomeActivityPresenter;

public final class HomeActivityPresenterFactory {
  private HomeActivityPresenterFactory() {
  }

  public static HomeActivityPresenter newInstance(HomeActivityContract.Model model,
      HomeActivityContract.HomeModule rootView) {
    return new HomeActivityPresenter(model, rootView);
  }
}
