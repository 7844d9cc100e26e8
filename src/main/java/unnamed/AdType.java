package unnamed;

/**
 * Ad kinds a loader asks the ad server for.
 */
public enum AdType {
    SPLASH, FEED, BANNER, INTERSTITIAL, REWARD
}
