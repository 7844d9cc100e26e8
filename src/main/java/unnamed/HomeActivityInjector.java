package unnamed;

import com.pelvivel.base.activity.AppBaseActivity;

/**
 * Sets a screen's presenter field, as the generated members injectors do.
 */
public final class HomeActivityInjector {
  private HomeActivityInjector() {
  }

  public static <P extends Presenter> void injectPresenter(AppBaseActivity<P> instance, P presenter) {
    instance.mPresenter = presenter;
  }
}
