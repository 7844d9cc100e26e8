/*
 * A Dagger factory for the media screen presenter. Each get call asks both providers and builds a
 * new presenter from the model and the view they return.
 */
package unnamed;

import com.pelvivel.focus.preview.presenter.MediaActivityPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaActivityPresenterFactory implements Factory<MediaActivityPresenter> {
  public final Provider<? extends MediaActivityContract.Model> modelProvider;

  public final Provider<MediaActivityContract.View> viewProvider;

  public MediaActivityPresenterFactory(Provider<? extends MediaActivityContract.Model> modelProvider,
      Provider<MediaActivityContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static MediaActivityPresenterFactory create(Provider<? extends MediaActivityContract.Model> modelProvider,
      Provider<MediaActivityContract.View> viewProvider) {
    return new MediaActivityPresenterFactory(modelProvider, viewProvider);
  }

  @Override
  public MediaActivityPresenter get() {
    // The model is requested before the view. When the model provider builds anew on each call,
    // every presenter gets its own model.
    return new MediaActivityPresenter(modelProvider.get(), viewProvider.get());
  }
}
