package unnamed;

import com.blankj.utilcode.util.EncryptUtils;

/**
 * Turns a signing payload (which holds the secret key) into the signature: SHA-256, lower case hex.
 * The server's own digest is not in the tree.
 */
public final class SignatureEncoder {
    public static String encode(String payload) {
        return EncryptUtils.encryptSHA256ToString(payload).toLowerCase();
    }
}
