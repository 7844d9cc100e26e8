/*
 * Helpers for strings that may be null.
 */
package sdk.core.common.util;

public final class StringUtil {
    /** null becomes "". */
    public static String safe(String value) {
        return value == null ? "" : value;
    }
}
