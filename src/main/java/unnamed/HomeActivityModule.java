/*
 * Dagger module binding HomeActivityModel as the HomeActivityContract.Model implementation.
 */
package unnamed;

import com.pelvivel.beauty.home.model.HomeActivityModel;

import dagger.Binds;

@dagger.Module
public abstract class HomeActivityModule {
    @Binds
    public abstract HomeActivityContract.Model bindHomeActivity(HomeActivityModel model);
}
