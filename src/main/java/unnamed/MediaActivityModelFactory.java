/*
 * A Dagger factory that builds a new media screen model on each get call. It passes in the
 * repository manager that its provider returns at that moment.
 */
package unnamed;

import com.pelvivel.focus.preview.model.MediaActivityModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaActivityModelFactory implements Factory<MediaActivityModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public MediaActivityModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static MediaActivityModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MediaActivityModelFactory(repositoryManagerProvider);
  }

  @Override
  public MediaActivityModel get() {
    // The provider is read on every get, not at construction time.
    return new MediaActivityModel(repositoryManagerProvider.get());
  }
}
