package unnamed;

import androidx.annotation.NonNull;

/**
 * Each createAdListener call returns a new AdListenerImpl dispatcher.
 */
public class AdLoaderImpl extends AdViewBase<AdConfig> {


    public AdLoaderImpl(@NonNull AdConfig config) {
        super(config);
    }

    @Override
    public AdDispatcher createAdListener() {
        return new AdListenerImpl();
    }

    @Override
    public void loadAd() {

    }

}
