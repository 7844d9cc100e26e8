/*
 * Stream helpers. readToString decodes a whole InputStream into a String through copy and closes
 * the stream afterwards. closeQuietly closes without throwing. readFirstBytes reads a file's
 * leading four bytes for signature checks.
 */
package com.cyroza.engine.trash.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.Writer;

public final class IoUtil {

    public static String readToString(InputStream input, String charset) throws IOException {
        final StringWriter writer = new StringWriter();

        try {
            copy(input, writer, charset);
            return writer.toString();
        } finally {
            closeQuietly(input);
            closeQuietly(writer);
        }
    }


    /**
     * Null is ignored. An IOException is logged at debug level, and NoSuchMethodError and
     * VerifyError are caught and dropped, so none of them reach the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.debugWithException("IOUtils", "close meets exception", e);
            } catch (NoSuchMethodError t) {
                // ignored
            } catch (VerifyError ve) {
                // ignored
            }
        }
    }


    public static void copy(InputStream input, Writer output, String charset) throws IOException {
        // A null charset means UTF-8; an unknown name throws UnsupportedEncodingException. The
        // reader is not closed here, so the caller owns the stream.
        final InputStreamReader reader = new InputStreamReader(input, charset != null ? charset : "UTF-8");

        char[] buffer = new char[8192];
        while (true) {
            final int thisRead = reader.read(buffer);
            if (-1 == thisRead) {
                break;
            }
            output.write(buffer, 0, thisRead);
        }
    }

    public static byte[] readFirstBytes(File file) throws IOException {
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);

            byte[] buffer = new byte[4];
            // Makes one read of at most four bytes; slots it does not fill stay zero.
            fin.read(buffer, 0, 4);
            return buffer;
        } finally {
            closeQuietly(fin);
        }
    }
}
