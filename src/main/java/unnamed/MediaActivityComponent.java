package unnamed;

import com.pelvivel.focus.preview.ui.LocalPlayerActivity;
import com.pelvivel.focus.preview.ui.SystemAlbumActivity;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Injects the local player and system album screens. The builder needs the AppComponent
 * dependency, and AlbumModule is passed in rather than created.
 */
@Component(
    dependencies = AppComponent.class,
    modules = {PlayerModule.class, AlbumModule.class}
)
@ComponentMarker
public interface MediaActivityComponent {
    void inject(@NotNull LocalPlayerActivity localPlayerActivity);

    void inject(@NotNull SystemAlbumActivity albumScrollActivity);

    @Component.Builder
    interface Builder {
        @NotNull
        Builder setDependency(@NotNull AppComponent sdkHelperComponent);

        /**
         * Binds the config straight into the graph, so injected classes can ask for it without any
         * module providing it.
         */
        @BindsInstance
        @NotNull
        Builder setBoundInstance(@NotNull MediaActivityContract.View sdkConfig);

        @NotNull
        Builder setModule(@NotNull AlbumModule albumModule);

        @NotNull
        MediaActivityComponent build();
    }
}
