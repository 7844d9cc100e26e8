package unnamed;

import com.pelvivel.focus.preview.ui.LocalPlayerActivity;
import com.pelvivel.focus.preview.ui.SystemAlbumActivity;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Injects the local player and system album screens. The builder needs the SdkHelperComponent
 * dependency, and AlbumModule is passed in rather than created.
 */
@Component(
    dependencies = SdkHelperComponent.class,
    modules = {PlayerModule.class, AlbumModule.class}
)
@ComponentMarker
public interface MediaActivityComponent {
    void inject(@NotNull LocalPlayerActivity localPlayerActivity);

    void inject(@NotNull SystemAlbumActivity albumScrollActivity);

    @Component.Builder
    interface Builder {
        @NotNull
        Builder setDependency(@NotNull SdkHelperComponent sdkHelperComponent);

        /**
         * Binds the config straight into the graph, so injected classes can ask for it without any
         * module providing it.
         */
        @BindsInstance
        @NotNull
        Builder setBoundInstance(@NotNull PreviewContract.SdkConfig sdkConfig);

        @NotNull
        Builder setModule(@NotNull AlbumModule albumModule);

        @NotNull
        MediaActivityComponent build();
    }
}
