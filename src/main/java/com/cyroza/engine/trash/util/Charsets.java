/*
 * Provides a UTF-8 Charset resolved once at class load, falling back to the platform default if
 * the lookup throws UnsupportedCharsetException.
 */
package com.cyroza.engine.trash.util;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class Charsets {

    public static final Charset UTF8;

    static {
        UTF8 = createUtf8Charset();
    }

    public static Charset createUtf8Charset() {
        Charset charset = null;
        try {
            charset = Charset.forName("UTF-8");
        } catch (UnsupportedCharsetException ignore) {}
        return charset != null ? charset : Charset.defaultCharset();
    }
}
