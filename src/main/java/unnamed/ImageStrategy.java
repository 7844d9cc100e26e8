package unnamed;

/**
 * The way ImageLoader loads (MVPArms' image loader strategy). The frame's ImageLoader loads
 * through Glide itself, so no member is called yet.
 */
public interface ImageStrategy {
}
