package unnamed;

/**
 * The proxy of a loader: loads and makes the view (dispatcher) that shows the ad.
 */
public interface BaseLoader {
    void loadAd();

    AdDispatcher createAdView();
}
