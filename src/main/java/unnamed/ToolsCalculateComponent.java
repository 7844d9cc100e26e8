/*
 * Dagger-style component that gives each calculator activity a presenter. The Builder collects the
 * app component and contract view, rejecting nulls and requiring both before build. Every inject
 * overload routes to an injectActivity that builds a new model from the app component's repository
 * manager. It then creates a presenter from that model and the view, sets the presenter's error
 * handler from the app component, and hands the presenter to the activity. Each inject call
 * repeats that whole chain, so a new model is constructed every time.
 */
package unnamed;

import com.pelvivel.toolscalculate.model.ToolsCalculateModel;
import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;
import com.pelvivel.toolscalculate.ui.activity.BMICalcActivity;
import com.pelvivel.toolscalculate.ui.activity.DateTimeDiffActivity;
import com.pelvivel.toolscalculate.ui.activity.RateCalculateActivity;
import com.pelvivel.toolscalculate.ui.activity.SelectCoinActivity;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertMoneyActivity;
import com.pelvivel.toolscalculate.ui.activity.ToolsConvertPinYinActivity;
import com.pelvivel.toolscalculate.ui.activity.base.TcalBaseActivity;

import dagger.internal.Preconditions;

public final class ToolsCalculateComponent implements ToolsComponent {
  public final ToolsCalculateContract.View contractView;

  public final AppComponent appComponent;

  public ToolsCalculateComponent(AppComponent appComponent, ToolsCalculateContract.View contractView) {
    this.appComponent = appComponent;
    this.contractView = contractView;
  }

  /**
   * Both appComponent and view must be set before build, or build throws.
   */
  public static ToolsComponent.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The inject overloads differ only in parameter type, and each calls the matching private
   * injectActivity overload.
   */
  @Override
  public void inject(TcalBaseActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(RateCalculateActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(BMICalcActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ToolsConvertPinYinActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ToolsConvertMoneyActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(DateTimeDiffActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(SelectCoinActivity activity) {
    injectActivity(activity);
  }

  private ToolsCalculateModel provideModel() {
    // Fails if the app component's repositoryManager returns null.
    return new ToolsCalculateModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private ToolsCalculatePresenter providePresenter() {
    // The presenter is constructed first and field-injected afterwards, so its constructor cannot
    // see the error handler.
    return injectPresenter(ToolsCalculatePresenter_Factory.newInstance(provideModel(), contractView));
  }

  private TcalBaseActivity injectActivity(TcalBaseActivity instance) {
    // Every activity type receives its presenter through HomeActivityInjector.injectPresenter.
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private RateCalculateActivity injectActivity(RateCalculateActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private BMICalcActivity injectActivity(BMICalcActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private ToolsConvertPinYinActivity injectActivity(ToolsConvertPinYinActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private ToolsConvertMoneyActivity injectActivity(ToolsConvertMoneyActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private DateTimeDiffActivity injectActivity(DateTimeDiffActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private SelectCoinActivity injectActivity(SelectCoinActivity instance) {
    HomeActivityInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  private ToolsCalculatePresenter injectPresenter(ToolsCalculatePresenter instance) {
    // A null error handler from the app component is rejected here.
    ToolsCalculatePresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  /**
   * Nulls are rejected when each dependency is set, and missing dependencies are rejected at
   * build.
   */
  public static final class Builder implements ToolsComponent.ComponentBuilder {
    public ToolsCalculateContract.View contractView;

    public AppComponent appComponent;

    public Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ToolsCalculateContract.View contractView) {
      this.contractView = Preconditions.checkNotNull(contractView);
      return this;
    }

    @Override
    public ToolsComponent build() {
      // The view is checked first, so a builder with neither dependency set reports the missing
      // view.
      Preconditions.checkBuilderRequirement(contractView, ToolsCalculateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Only stores the two references; nothing else is created until an inject call.
      return new ToolsCalculateComponent(appComponent, contractView);
    }
  }
}
