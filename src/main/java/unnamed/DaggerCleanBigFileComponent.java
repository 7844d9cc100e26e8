/*
 * Builds the big-file component. The builder takes the app component and the screen bound as view,
 * and the component makes one CleanBigFilePresenter on the first inject, from a new
 * CleanBigFileModel and that view. The big-file and clean-finish activities injected by one
 * instance share that presenter, while a new component instance makes a new one.
 */
package unnamed;

import com.pelvivel.clean.bigfile.model.CleanBigFileModel;
import com.pelvivel.clean.bigfile.presenter.CleanBigFilePresenter;
import com.pelvivel.clean.bigfile.ui.activity.CleanBigFileActivity;
import com.pelvivel.clean.bigfile.ui.activity.CleanFinishActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the big-file screen and the clean-finish page: one presenter per component,
 * built from the app's repository manager and the screen as view.
 */
public final class DaggerCleanBigFileComponent implements CleanBigFileComponent {
    private final Provider<CleanBigFilePresenter> cleanBigFilePresenterProvider;

    private DaggerCleanBigFileComponent(final AppComponent appComponentParam, final CleanBigFileContract.View viewParam) {
        // The memoising provider runs its body on the first get only; construction of the
        // component itself creates no presenter.
        this.cleanBigFilePresenterProvider = DoubleCheck.provider(new Provider<CleanBigFilePresenter>() {
            @Override
            public CleanBigFilePresenter get() {
                // The null check on the repository manager runs on the first inject, not at build,
                // and throws with the given message.
                return new CleanBigFilePresenter(
                        new CleanBigFileModel(Preconditions.checkNotNull(appComponentParam.repositoryManager(), "Cannot return null from a non-@Nullable component method")),
                        viewParam);
            }
        });
    }

    public static CleanBigFileComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CleanBigFileActivity activity) {
        activity.mPresenter = cleanBigFilePresenterProvider.get();
    }

    @Override
    public void inject(CleanFinishActivity activity) {
        activity.mPresenter = cleanBigFilePresenterProvider.get();
    }

    private static final class Builder implements CleanBigFileComponent.Builder {
        private AppComponent appComponent;
        private CleanBigFileContract.View view;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder activity(CleanBigFileContract.View view) {
            // The method is named activity to match the builder interface, but it binds the view
            // the presenter receives; a null is rejected immediately.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CleanBigFileComponent build() {
            // Both requirements are checked here, so a builder missing either one throws instead
            // of returning a component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(view, CleanBigFileContract.View.class);
            return new DaggerCleanBigFileComponent(appComponent, view);
        }
    }
}
