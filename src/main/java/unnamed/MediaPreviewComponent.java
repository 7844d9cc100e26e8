/*
 * Dagger component that builds a MediaActivityPresenter from the app-level repository manager and
 * a bound view, then injects that presenter into LocalPlayerActivity or SystemAlbumActivity.
 * Builder collects the view and the AppComponent, and build checks that both were set before it
 * constructs the component. The component's initialize step wires the providers in dependency
 * order. The model and presenter providers are wrapped in DoubleCheck, so each component instance
 * creates at most one model and one presenter and gives the same presenter to every activity it
 * injects.
 */
package unnamed;

import com.pelvivel.focus.preview.model.MediaActivityModel;
import com.pelvivel.focus.preview.presenter.MediaActivityPresenter;
import com.pelvivel.focus.preview.ui.LocalPlayerActivity;
import com.pelvivel.focus.preview.ui.SystemAlbumActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 组件实现：为本地播放与系统相册页面注入 MediaActivityPresenter
 */
public final class MediaPreviewComponent implements MediaActivityComponent {
    public Provider<IRepositoryManager> repositoryManagerProvider;
    public Provider<MediaActivityModel> mediaActivityModelProvider;
    public Provider<MediaActivityContract.View> boundInstanceProvider;
    public Provider<MediaActivityPresenter> mediaActivityPresenterProvider;

    /**
     * Entry point for callers; setBoundInstance and setDependency must both be called before
     * build.
     */
    public static MediaActivityComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The first injection creates the presenter through DoubleCheck; later injections from this
     * component receive the same cached instance.
     */
    private LocalPlayerActivity injectLocalPlayerActivity(LocalPlayerActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, mediaActivityPresenterProvider.get());
        return activity;
    }

    public MediaPreviewComponent(AppComponent dependency, MediaActivityContract.View instance) {
        initialize(dependency, instance);
    }

    /**
     * Order matters because each provider is built from the ones created before it: repository
     * manager, then model, then view, then presenter. No model or presenter exists yet; they are
     * created on the first get call.
     */
    private void initialize(AppComponent dependency, MediaActivityContract.View instance) {
        repositoryManagerProvider = new RepositoryManagerProvider(dependency);
        mediaActivityModelProvider = DoubleCheck.provider(MediaActivityModelFactory.create(repositoryManagerProvider));
        boundInstanceProvider = InstanceFactory.create(instance);
        mediaActivityPresenterProvider = DoubleCheck.provider(MediaActivityPresenterFactory.create(mediaActivityModelProvider, boundInstanceProvider));
    }

    private SystemAlbumActivity injectSystemAlbumActivity(SystemAlbumActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, mediaActivityPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LocalPlayerActivity activity) {
        injectLocalPlayerActivity(activity);
    }

    @Override
    public void inject(SystemAlbumActivity activity) {
        injectSystemAlbumActivity(activity);
    }

    public static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        public final AppComponent dependency;

        public RepositoryManagerProvider(AppComponent dependency) {
            this.dependency = dependency;
        }

        @Override
        public IRepositoryManager get() {
            // Asks the AppComponent on each call, with no caching here; a null result makes
            // checkNotNullFromComponent throw NullPointerException.
            return Preconditions.checkNotNullFromComponent(dependency.repositoryManager());
        }
    }

    public static final class Builder implements MediaActivityComponent.Builder {
        public MediaActivityContract.View boundInstance;
        public AppComponent dependency;

        public Builder() {}

        @Override
        public MediaActivityComponent build() {
            // If either setter was skipped, build throws IllegalStateException naming the missing
            // type.
            Preconditions.checkBuilderRequirement(boundInstance, MediaActivityContract.View.class);
            Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
            return new MediaPreviewComponent(dependency, boundInstance);
        }

        @Override
        public Builder setBoundInstance(MediaActivityContract.View instance) {
            // Null is rejected when it is set, so the check in build catches only a setter that
            // was never called.
            boundInstance = Preconditions.checkNotNull(instance);
            return this;
        }

        @Override
        public Builder setDependency(AppComponent dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        /**
         * Kept for the Builder contract: the module is null-checked and then dropped, since
         * nothing in this component reads it.
         */
        @Override
        @Deprecated
        public Builder setModule(AlbumModule albumModule) {
            Preconditions.checkNotNull(albumModule);
            return this;
        }
    }
}
