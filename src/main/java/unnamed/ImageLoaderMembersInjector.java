/*
 * Dagger members injector that fills ImageLoader's mStrategy field. injectMembers asks the
 * provider for a strategy on every call. The static injectStrategy performs the bare assignment,
 * so it can be called without an injector instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ImageLoaderMembersInjector implements MembersInjector<ImageLoader> {
  public final Provider<ImageStrategy> strategyProvider;

  public ImageLoaderMembersInjector(Provider<ImageStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  public static MembersInjector<ImageLoader> create(Provider<ImageStrategy> strategyProvider) {
    return new ImageLoaderMembersInjector(strategyProvider);
  }

  @Override
  public void injectMembers(ImageLoader instance) {
    injectStrategy(instance, strategyProvider.get());
  }

  /**
   * Records which field this method assigns.
   */
  @InjectedFieldSignature("com.agile.frame.http.imageloader.ImageLoader.mStrategy")
  public static void injectStrategy(ImageLoader instance, ImageStrategy strategy) {
    instance.mStrategy = strategy;
  }
}
