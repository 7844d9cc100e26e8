/*
 * Reports whether a character sequence is null or has length zero.
 */
package unnamed;

public final class StringUtils {
    public static boolean isNullOrEmpty(CharSequence charSequence) {
        if (charSequence == null || charSequence.length() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
