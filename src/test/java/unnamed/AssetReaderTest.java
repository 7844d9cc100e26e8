/*
 * Checks that AssetReader.readAsset returns an asset's text with every carriage return and line
 * feed removed, and an empty string for an asset name that does not exist.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetReaderTest {
    @Test
    public void readsAnAssetWithoutLineBreaksAndMissingOnesAsEmpty() throws Exception {
        // Reads the same file from the source tree, so the expected text follows any edit to
        // server.properties.
        String file = new String(Files.readAllBytes(Paths.get("src/main/assets/server.properties")), Charset.defaultCharset());
        assertEquals(file.replace("\r", "").replace("\n", ""), AssetReader.readAsset("server.properties"));
        assertEquals("", AssetReader.readAsset("no_such_asset.json"));
    }
}
