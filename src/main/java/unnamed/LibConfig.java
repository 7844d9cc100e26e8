/*
 * Static final constants, which javac inlines into any code reading them.
 */
package unnamed;

public final class LibConfig {
    public static final String OAID_PACKAGE = "com.cyroza.modules.lib_oaid";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
