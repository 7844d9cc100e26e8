/*
 * Round-trips a short file through AesFileCipher with a 16-character key. The encrypted file must
 * differ from the text and decrypt back to it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AesFileCipherTest {
    /**
     * TemporaryFolder creates a fresh directory per test and removes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encryptedFileDecryptsBackToTheOriginal() throws Exception {
        File plain = tmp.newFile("plain.txt");
        Files.write(plain.toPath(), "hello cipher".getBytes(StandardCharsets.UTF_8));
        File enc = new File(tmp.getRoot(), "enc.bin");
        File dec = new File(tmp.getRoot(), "dec.txt");
        String key = "0123456789abcdef";
        AesFileCipher.INSTANCE.encryptFile(key, plain, enc);
        byte[] encrypted = Files.readAllBytes(enc.toPath());
        // Twelve bytes of text come out as one 16-byte block, so the cipher pads to whole blocks.
        assertEquals(16, encrypted.length);
        assertNotEquals("hello cipher", new String(encrypted, StandardCharsets.UTF_8));
        AesFileCipher.INSTANCE.decryptFile(key, enc, dec);
        assertEquals("hello cipher", new String(Files.readAllBytes(dec.toPath()), StandardCharsets.UTF_8));
    }
}
