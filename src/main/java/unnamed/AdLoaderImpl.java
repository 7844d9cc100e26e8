/*
 * Wraps an AdLoader config in the AdViewBase machinery, and hands the base class a fresh
 * AdListenerImpl whenever it asks for a dispatcher.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdLoaderImpl extends AdViewBase<AdLoader> {


    public AdLoaderImpl(@NonNull AdLoader config) {
        super(config);
    }

    @Override
    public AdDispatcher createAdView() {
        return new AdListenerImpl();
    }

    @Override
    public void loadAd() {

    }

}
