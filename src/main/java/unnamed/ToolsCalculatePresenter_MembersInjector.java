/*
 * Dagger members injector that fills the presenter's mErrorHandler field. create wraps a Provider
 * of RxErrorHandler; injectMembers asks that provider for an instance on each call and hands it to
 * the static injectErrorHandler, which assigns it directly.
 */
package unnamed;

import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ToolsCalculatePresenter_MembersInjector implements MembersInjector<ToolsCalculatePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ToolsCalculatePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<ToolsCalculatePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ToolsCalculatePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(ToolsCalculatePresenter instance) {
    // Calls get on every injection; whether the same handler comes back depends on the provider.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The annotation names the field this method writes, which must be reachable from this package
   * for the direct assignment.
   */
  @InjectedFieldSignature("com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter.mErrorHandler")
  public static void injectErrorHandler(ToolsCalculatePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
