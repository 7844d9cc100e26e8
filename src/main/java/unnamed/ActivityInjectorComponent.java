/*
 * Dagger component that injects the six activity types declared here, taking shared bindings from
 * AppComponent and extra ones from RandomModelModule. Its builder must be given both the
 * AppComponent and a ToolsRandomView before build() is called. The view is bound as an instance,
 * so anything in this graph that asks for ToolsRandomContract.ToolsRandomView receives exactly
 * that object.
 */
package unnamed;

import com.pelvivel.goldmanager.tother.ui.activity.HoldBarrageActivity;
import com.pelvivel.goldmanager.tother.ui.activity.PasswordActivity;
import com.pelvivel.goldmanager.tother.ui.activity.RandomNumberActivity;
import com.pelvivel.goldmanager.tother.ui.activity.SelectColorActivity;
import com.pelvivel.goldmanager.tother.ui.activity.TimeScreenActivity;
import com.pelvivel.goldmanager.tother.ui.activity.base.TotherBaseActivity;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Component(
    dependencies = AppComponent.class,
    modules = RandomModelModule.class
)
@ComponentMarker
public interface ActivityInjectorComponent {
    void inject(@Nullable TimeScreenActivity activity);

    void inject(@Nullable RandomNumberActivity activity);

    void inject(@Nullable SelectColorActivity activity);

    void inject(@Nullable HoldBarrageActivity activity);

    void inject(@Nullable TotherBaseActivity activity);

    void inject(@Nullable PasswordActivity activity);

    @Component.Builder
    interface Builder {
        @NotNull
        ActivityInjectorComponent build();

        /**
         * Binds the given view object into the graph; it is declared non-null.
         */
        @BindsInstance
        @NotNull
        Builder bindInstance(@NotNull ToolsRandomContract.ToolsRandomView toolsRandomView);

        /**
         * Required because AppComponent is a declared dependency; build() fails if it was never
         * set.
         */
        @NotNull
        Builder setDependencies(@NotNull AppComponent appComponent);
    }
}
