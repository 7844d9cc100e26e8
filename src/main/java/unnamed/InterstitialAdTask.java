package unnamed;

/**
 * Proxy of the interstitial loader; its ads are built by AdListenerImpl.
 */
public class InterstitialAdTask extends AdViewBase<InterstitialAdLoader> {
    public InterstitialAdTask(InterstitialAdLoader loader) {
        super(loader);
    }

    @Override
    public void loadAd() {
    }

    @Override
    public AdDispatcher createAdView() {
        return new AdListenerImpl();
    }
}
