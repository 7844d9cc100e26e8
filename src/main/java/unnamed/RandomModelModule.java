/*
 * Dagger module that satisfies requests for ToolsRandomContract.ToolsRandomModel2 with the
 * injectable ToolsRandomModel.
 */
package unnamed;

import com.pelvivel.goldmanager.tother.model.ToolsRandomModel;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class RandomModelModule {

    @Binds
    @NotNull
    public abstract ToolsRandomContract.ToolsRandomModel2 bindRandomModel(@NotNull ToolsRandomModel randomModel);
}
