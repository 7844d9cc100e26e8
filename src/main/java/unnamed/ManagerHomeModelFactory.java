/*
 * Dagger factory for ManagerHomeModel. get() asks the provider for an AppComponent on every call
 * and passes it to newInstance. newInstance always constructs a new model, so no instance is
 * cached. create and newInstance let generated code build the factory or the model without a
 * Provider.
 */
package unnamed;

import com.pelvivel.goldmanager.mgr.model.ManagerHomeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerHomeModelFactory implements Factory<ManagerHomeModel> {
  public final Provider<AppComponent> repositoryManagerProvider;

  public ManagerHomeModelFactory(Provider<AppComponent> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ManagerHomeModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static ManagerHomeModelFactory create(
      Provider<AppComponent> repositoryManagerProvider) {
    return new ManagerHomeModelFactory(repositoryManagerProvider);
  }

  public static ManagerHomeModel newInstance(AppComponent repositoryManager) {
    return new ManagerHomeModel(repositoryManager);
  }
}
