package unnamed;

import com.pelvivel.focus.preview.model.MediaActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds the media screens' model to their contract.
 */
@Module
public abstract class PlayerModule {
    @Binds
    public abstract MediaActivityContract.Model bindModel(MediaActivityModel model);
}
