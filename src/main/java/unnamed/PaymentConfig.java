package unnamed;

/**
 * Whether the app offers paid membership at all; the setting "payment_enabled", on unless turned off.
 */
public final class PaymentConfig {
    public static final String KEY_PAYMENT_ENABLED = "payment_enabled";

    public static boolean isPaymentEnabled() {
        return SpUtils.get(KEY_PAYMENT_ENABLED, true);
    }
}
