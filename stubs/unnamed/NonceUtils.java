// Stands in for the Mimo ad SDK's nonce helper (for ClientInfoBuilder): a fresh random id per call.
package unnamed;

import java.util.UUID;

public final class NonceUtils {
    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
