package unnamed;

import java.util.UUID;

/** One-time random values for requests (nonce query parameter, trigger ids). */
public final class NonceUtils {
    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
