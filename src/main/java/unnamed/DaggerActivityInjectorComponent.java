/*
 * Builds ToolsRandomPresenter and injects it into the tools activities. The builder collects the
 * view and the app component, and build throws if either was never set. Every inject overload goes
 * through injectActivity, which makes a new model and presenter from the app component's
 * repository manager and error handler and passes it to HomeActivityInjector. Nothing is cached,
 * so each inject call, even a repeat on the same activity, produces a separate presenter.
 */
package unnamed;

import com.pelvivel.goldmanager.tother.model.ToolsRandomModel;
import com.pelvivel.goldmanager.tother.presenter.ToolsRandomPresenter;
import com.pelvivel.goldmanager.tother.ui.activity.HoldBarrageActivity;
import com.pelvivel.goldmanager.tother.ui.activity.PasswordActivity;
import com.pelvivel.goldmanager.tother.ui.activity.RandomNumberActivity;
import com.pelvivel.goldmanager.tother.ui.activity.SelectColorActivity;
import com.pelvivel.goldmanager.tother.ui.activity.TimeScreenActivity;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;

import dagger.internal.Preconditions;

/**
 * Hand-written in the form Dagger generates for ActivityInjectorComponent: each inject builds a
 * ToolsRandomModel (bound by RandomModelModule) and a ToolsRandomPresenter for the bound view.
 */
public final class DaggerActivityInjectorComponent implements ActivityInjectorComponent {
  public final AppComponent appComponent;

  public final ToolsRandomContract.ToolsRandomView toolsRandomView;

  public DaggerActivityInjectorComponent(AppComponent appComponent, ToolsRandomContract.ToolsRandomView toolsRandomView) {
    this.appComponent = appComponent;
    this.toolsRandomView = toolsRandomView;
  }

  public static ActivityInjectorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The six overloads differ only in parameter type. Each activity is passed on as a
   * TotherBaseActivity and gets the same wiring.
   */
  @Override
  public void inject(TimeScreenActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(RandomNumberActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(SelectColorActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(HoldBarrageActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(TotherBaseActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(PasswordActivity activity) {
    injectActivity(activity);
  }

  /**
   * checkNotNullFromComponent throws if the app component returns null for the repository manager
   * or the error handler, so that failure appears at injection time.
   */
  private ToolsRandomPresenter toolsRandomPresenter() {
    ToolsRandomPresenter presenter = new ToolsRandomPresenter(
        new ToolsRandomModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager())), toolsRandomView);
    // The error handler is assigned after the constructor returns, so the field is still null
    // while the presenter's constructor runs.
    presenter.mErrorHandler = Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    return presenter;
  }

  private void injectActivity(TotherBaseActivity instance) {
    HomeActivityInjector.injectPresenter(instance, toolsRandomPresenter());
  }

  public static final class Builder implements ActivityInjectorComponent.Builder {
    public ToolsRandomContract.ToolsRandomView toolsRandomView;

    public AppComponent appComponent;

    @Override
    public Builder bindInstance(ToolsRandomContract.ToolsRandomView toolsRandomView) {
      // A null view is rejected at once; build then checks separately that this setter was called
      // at all.
      this.toolsRandomView = Preconditions.checkNotNull(toolsRandomView);
      return this;
    }

    @Override
    public Builder setDependencies(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ActivityInjectorComponent build() {
      Preconditions.checkBuilderRequirement(toolsRandomView, ToolsRandomContract.ToolsRandomView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityInjectorComponent(appComponent, toolsRandomView);
    }
  }
}
