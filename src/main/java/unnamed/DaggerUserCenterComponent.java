/*
 * Wires the user-centre settings screen by hand. The Builder collects an AppComponent and a view,
 * build copies both into the component, and inject gives SettingActivity a presenter whose model
 * uses the app component's repository manager. Both builder setters should be called before
 * inject, since build checks neither value and inject reads both.
 */
package unnamed;

import com.pelvivel.beauty.usercenter.contract.UserCenterModel;
import com.pelvivel.beauty.usercenter.presenter.UserCenterPresenter;
import com.pelvivel.beauty.usercenter.ui.SettingActivity;

/**
 * User-centre component, written in the form Dagger generates: builds the model and presenter and
 * injects them into the settings screen.
 */
public final class DaggerUserCenterComponent {
    private final AppComponent appComponent;
    private final UserCenterContract.View view;

    private DaggerUserCenterComponent(Builder builder) {
        this.appComponent = builder.appComponent;
        this.view = builder.view;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call builds a fresh model and presenter, so each injected activity gets its own pair.
     */
    private UserCenterPresenter getUserCenterPresenter() {
        return new UserCenterPresenter(new UserCenterModel(appComponent.repositoryManager()), view);
    }

    public void inject(SettingActivity activity) {
        activity.mPresenter = getUserCenterPresenter();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private UserCenterContract.View view;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder view(UserCenterContract.View view) {
            this.view = view;
            return this;
        }

        public DaggerUserCenterComponent build() {
            return new DaggerUserCenterComponent(this);
        }
    }
}
