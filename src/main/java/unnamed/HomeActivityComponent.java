package unnamed;

import com.pelvivel.beauty.home.ui.activity.HomeActivity;

/**
 * Dagger component of the home screen: its presenter and its ad presenter.
 */
public interface HomeActivityComponent {
    void inject(HomeActivity activity);

    interface Builder {
        Builder homeModule(HomeActivityContract.HomeModule homeModule);

        Builder appComponent(AppComponent appComponent);

        Builder activityModule(AlbumModule activityModule);

        HomeActivityComponent build();
    }
}
