/*
 * Dagger factory for AlbumModule's ad model binding. get returns the provider's AdModel directly
 * as the AdContract.Model, so AdModel must implement that contract.
 */
package unnamed;

import com.pelvivel.beauty.ad.mvp.model.AdModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/** AlbumModule's provision of the ad model: the AdModel itself. */
public final class AdContractModuleFactory implements Factory<AdContract.Model> {
  public final AlbumModule module;

  public final Provider<AdModel> modelProvider;

  public AdContractModuleFactory(AlbumModule module, Provider<AdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static creator that takes the same arguments as the constructor.
   */
  public static AdContractModuleFactory provideModel(AlbumModule module, Provider<AdModel> modelProvider) {
    return new AdContractModuleFactory(module, modelProvider);
  }

  @Override
  public AdContract.Model get() {
    // Each get asks the provider anew, so whether the same AdModel is returned depends on how the
    // provider is scoped.
    return modelProvider.get();
  }
}
