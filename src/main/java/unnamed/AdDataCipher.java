/*
 * Encrypts and decrypts the ad server's text with AES/CBC/PKCS5Padding. The IV is 16 zero bytes,
 * the key is the SDK's app secret, and the ciphertext travels as Base64 without line breaks. Both
 * directions build a fresh Cipher through one helper.
 */
package unnamed;

import android.util.Base64;

import com.ralsarix.advert.opensdk.AdSdk;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the ad server's answers: Base64 text of AES/CBC/PKCS5Padding (zero IV, as
 * AesFileCipher), keyed with the app secret of the SDK settings.
 */
public class AdDataCipher {
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final AdDataCipher instance = new AdDataCipher();

    public static AdDataCipher getInstance() {
        return instance;
    }

    public String decrypt(String data) throws Exception {
        // Wrong key or damaged text makes doFinal throw, usually BadPaddingException, which
        // reaches the caller.
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public String encrypt(String text) throws Exception {
        // Padding rounds up to whole 16-byte blocks, so 5 bytes of text become 16 bytes, which is
        // 24 Base64 characters.
        byte[] enc = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(enc, Base64.NO_WRAP);
    }

    /**
     * A new Cipher is built on every call, so callers share no cipher state and a changed secret
     * takes effect on the next call.
     */
    private Cipher cipher(int mode) throws Exception {
        // The secret's UTF-8 bytes must be 16, 24 or 32 long; any other length makes init throw
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(AdSdk.adConfig().getAppSecret().getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, key, new IvParameterSpec(new byte[16]));
        return cipher;
    }
}
