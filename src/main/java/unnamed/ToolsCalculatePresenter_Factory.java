/*
 * Dagger factory for ToolsCalculatePresenter. get pulls a model and a view from the two providers
 * on every call and passes them to newInstance, which calls the constructor. create wraps the
 * providers so a component can hold one factory and ask it for presenters.
 */
package unnamed;

import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ToolsCalculatePresenter from its model and view; the error handler is injected afterwards.
 */
public final class ToolsCalculatePresenter_Factory implements Factory<ToolsCalculatePresenter> {
  public final Provider<ToolsCalculateContract.Model> modelProvider;

  public final Provider<ToolsCalculateContract.View> rootViewProvider;

  public ToolsCalculatePresenter_Factory(Provider<ToolsCalculateContract.Model> modelProvider,
      Provider<ToolsCalculateContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ToolsCalculatePresenter get() {
    // Both providers are asked anew on each get; whether the same model comes back depends on the
    // providers' own scoping.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ToolsCalculatePresenter_Factory create(Provider<ToolsCalculateContract.Model> modelProvider,
      Provider<ToolsCalculateContract.View> rootViewProvider) {
    return new ToolsCalculatePresenter_Factory(modelProvider, rootViewProvider);
  }

  /**
   * Lets a caller that already holds a model and a view build the presenter without any providers.
   */
  public static ToolsCalculatePresenter newInstance(ToolsCalculateContract.Model model,
      ToolsCalculateContract.View rootView) {
    return new ToolsCalculatePresenter(model, rootView);
  }
}
