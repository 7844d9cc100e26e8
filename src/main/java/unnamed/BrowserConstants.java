/*
 * Holds string keys for url, config and passBack extras, plus one browser package name.
 */
package unnamed;

public class BrowserConstants {
    public static final String URL_KEY = "url";
    public static final String CONFIG_KEY = "config";
    public static final String PASS_BACK_KEY = "passBack";
    public static final String BROWSER_PACKAGE = "com.android.browser";
}
