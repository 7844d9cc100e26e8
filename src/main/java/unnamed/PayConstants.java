package unnamed;

/**
 * What the pay centre is opened for.
 */
public final class PayConstants {
    public static final int OPEN_VIP = 1;
}
