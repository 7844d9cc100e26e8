package unnamed;

import com.pelvivel.beauty.launcher.ui.HotWelcomeActivity;

/**
 * Dagger component of the hot-start splash: its welcome presenter and its ad presenter.
 */
public interface WelcomeComponent {
    void inject(HotWelcomeActivity activity);

    interface WelcomeComponentBuilder {
        WelcomeComponentBuilder setModule(WelcomeContract.View module);

        WelcomeComponentBuilder setAppComponent(AppComponent appComponent);

        WelcomeComponentBuilder setAppModule(AlbumModule module);

        WelcomeComponent build();
    }
}
