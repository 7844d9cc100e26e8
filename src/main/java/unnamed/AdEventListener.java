package unnamed;

/**
 * Events of a shown in-house ad.
 */
public interface AdEventListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
