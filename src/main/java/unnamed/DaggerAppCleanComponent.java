/*
 * Builds the app-clean component. The builder takes the app component and the screen's view, and
 * the component creates one AppCleanPresenter on the first inject, from a new AppCleanModel, that
 * view and the app's error handler. Every screen injected through the same component instance
 * receives that same presenter.
 */
package unnamed;

import com.pelvivel.goldmanager.appclean.contract.AppCleanContract;
import com.pelvivel.goldmanager.appclean.model.AppCleanModel;
import com.pelvivel.goldmanager.appclean.presenter.AppCleanPresenter;
import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanDetailActivity;
import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanHomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the app-clean home and detail screens: one presenter per component, built
 * from the app's repository manager and the screen as view.
 */
public final class DaggerAppCleanComponent implements AppCleanComponent {
    private final Provider<AppCleanPresenter> appCleanPresenterProvider;
    private final AppComponent appComponent;

    private DaggerAppCleanComponent(final AppComponent appComponentParam, final AppCleanContract.View viewParam) {
        this.appComponent = appComponentParam;
        // DoubleCheck.provider memoises the anonymous provider in a thread-safe way: the body runs
        // at most once, and later get calls return the stored presenter.
        this.appCleanPresenterProvider = DoubleCheck.provider(new Provider<AppCleanPresenter>() {
            @Override
            public AppCleanPresenter get() {
                AppCleanPresenter presenter = new AppCleanPresenter(
                        new AppCleanModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method")),
                        viewParam);
                // Unlike the repository manager, the error handler is not checked for null;
                // whatever rxErrorHandler returns is stored as it is.
                presenter.mErrorHandler = appComponentParam.rxErrorHandler();
                return presenter;
            }
        });
    }

    public static AppCleanComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AppCleanDetailActivity activity) {
        activity.mPresenter = appCleanPresenterProvider.get();
    }

    @Override
    public void inject(AppCleanHomeActivity activity) {
        activity.mPresenter = appCleanPresenterProvider.get();
    }

    private static final class Builder implements AppCleanComponent.Builder {
        private AppComponent appComponent;
        private AppCleanContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(AppCleanContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AppCleanComponent build() {
            // Throws IllegalStateException naming the missing type if appComponent or view was
            // never set.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, AppCleanContract.View.class);
            return new DaggerAppCleanComponent(appComponent, view);
        }
    }
}
