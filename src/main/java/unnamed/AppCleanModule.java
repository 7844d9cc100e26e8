/*
 * Dagger binds AppCleanModel as the app-clean contract's Model, so requests for that interface get
 * this model.
 */
package unnamed;

import com.pelvivel.goldmanager.appclean.contract.AppCleanContract;
import com.pelvivel.goldmanager.appclean.model.AppCleanModel;

import dagger.Binds;
import dagger.Module;

/**
 * The app-clean screens' model.
 */
@Module
public abstract class AppCleanModule {
    @Binds
    abstract AppCleanContract.Model bindAppCleanModel(AppCleanModel model);
}
