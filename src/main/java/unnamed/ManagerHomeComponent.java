/*
 * A hand-built component for the manager home screen. Its Builder collects the app component and
 * the contract view. inject then gives the fragment a presenter made from a new model and that
 * view. Every inject call creates a fresh model and presenter, and nothing is cached.
 */
package unnamed;

import com.pelvivel.goldmanager.mgr.presenter.ManagerHomePresenter;
import com.pelvivel.goldmanager.mgr.ui.fragment.ManagerHomeFragment;

import dagger.internal.Preconditions;

/**
 * Builds the manager tab's model and presenter for each inject call.
 */
public final class ManagerHomeComponent {
  public final ManagerHomeContract.View contractView;
  public final AppComponent appComponent;

  public ManagerHomeComponent(AppComponent appComponent, ManagerHomeContract.View contractView) {
    this.appComponent = appComponent;
    this.contractView = contractView;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ManagerHomeFragment fragment) {
    fragment.mPresenter = new ManagerHomePresenter(ManagerHomeModelFactory.newInstance(appComponent), contractView);
  }

  public static final class Builder {
    public ManagerHomeContract.View contractView;
    public AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // Nulls are rejected as soon as they are set, so the builder never holds a null passed in
      // here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(ManagerHomeContract.View contractView) {
      this.contractView = Preconditions.checkNotNull(contractView);
      return this;
    }

    public ManagerHomeComponent build() {
      // build fails if either setter was never called, and it checks the view first.
      Preconditions.checkBuilderRequirement(contractView, ManagerHomeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ManagerHomeComponent(appComponent, contractView);
    }
  }
}
