package unnamed;

import dagger.internal.Factory;

/** AlbumModule's provision of the ad view: the screen it was built with. */
public final class AlbumModuleFactory implements Factory<AdContract.View> {
  public final AlbumModule module;

  public AlbumModuleFactory(AlbumModule module) {
    this.module = module;
  }

  public static AlbumModuleFactory provideView(AlbumModule module) {
    return new AlbumModuleFactory(module);
  }

  @Override
  public AdContract.View get() {
    return module.view;
  }
}
