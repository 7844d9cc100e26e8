package unnamed;

/**
 * Events of a shown in-house video ad.
 */
public interface AdVideoEventListener extends AdEventListener {
    void onVideoCompleted();
}
