/*
 * Holds the default charset, UTF-8.
 */
package sdk.core.charset;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetUtil {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;
}
