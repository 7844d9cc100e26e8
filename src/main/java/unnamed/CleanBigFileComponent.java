/*
 * Dagger component declaration for the big-file clean screens. Its builder takes the app component
 * and a bound view instance, and both inject methods fill their activity from that one graph.
 */
package unnamed;

import com.pelvivel.clean.bigfile.ui.activity.CleanBigFileActivity;
import com.pelvivel.clean.bigfile.ui.activity.CleanFinishActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the big-file screen and the clean-finish page, which share the big-file presenter.
 */
@Component(dependencies = {AppComponent.class})
public interface CleanBigFileComponent {
    void inject(CleanBigFileActivity activity);

    void inject(CleanFinishActivity activity);

    @Component.Builder
    interface Builder {
        CleanBigFileComponent build();

        /**
         * The bound instance becomes the view the presenter is built with; the generated builder
         * rejects null here.
         */
        @BindsInstance
        Builder activity(CleanBigFileContract.View view);

        Builder appComponent(AppComponent appComponent);
    }
}
