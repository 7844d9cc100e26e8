package unnamed;

import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanDetailActivity;
import com.pelvivel.goldmanager.appclean.ui.activity.AppCleanHomeActivity;

import com.pelvivel.goldmanager.appclean.contract.AppCleanContract;

import dagger.BindsInstance;
import dagger.Component;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ComponentMarker
@Component(dependencies = {AppComponent.class}, modules = {AppCleanModule.class})
@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bg\u0018\u00002\u00020\u0001:\u0001\u0007J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005H&J\u0012\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\b", d2 = {"Lcom/pelvivel/goldmanager/appclean/di/AppCleanComponent;", "", "inject", "", "activity", "Lcom/pelvivel/goldmanager/appclean/ui/activity/AppCleanDetailActivity;", "Lcom/pelvivel/goldmanager/appclean/ui/activity/AppCleanHomeActivity;", "Builder", "clean_app_release"}, k = 1, mv = {1, 4, 2})
public interface AppCleanComponent {
    void inject(@Nullable AppCleanDetailActivity activity);

    void inject(@Nullable AppCleanHomeActivity activity);

    @Component.Builder
    interface Builder {
        @NotNull
        AppCleanComponent build();

        @BindsInstance
        @NotNull
        Builder view(@NotNull AppCleanContract.View view);

        @NotNull
        Builder appComponent(@NotNull AppComponent appComponent);
    }
}
