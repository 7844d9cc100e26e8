/*
 * Computes the uppercase hex MD5 of a file's contents, reading it in 1024-byte chunks.
 */
package com.cyroza.engine.trash.util;

import java.io.FileInputStream;
import java.security.MessageDigest;

public final class HashUtil {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };


    /**
     *
     * get the md5 string based on the file at file path
     */
    public static String md5OfFile(String filePath) {
        // Stays empty when anything fails, such as a missing file or a read error; the exception
        // is logged and not thrown.
        String value = "";


        FileInputStream in = null;

        final byte[] buff = new byte[1024];
        try {
            in = new FileInputStream(filePath);

            MessageDigest digest = MessageDigest.getInstance("MD5");
            while (true) {

                //keep reading data until it's at the end
                int len = in.read(buff);
                // read returns -1 at end of stream; a zero-length read also ends the loop.
                if (len <= 0) {
                    break;
                }

                digest.update(buff, 0, len);
            }

            value = toHex(digest.digest());
        } catch (Exception e) {
            Logger.warnException(e);
        } finally {
            IoUtil.closeQuietly(in);
        }

        return value;
    }


    /**
     * Each byte becomes two hex characters, high nibble first; masking before the unsigned shift
     * keeps the index in 0–15. Example: byte -1 gives "FF" and byte 10 gives "0A". Null gives the
     * empty string.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null)
            return "";

        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            sb.append(HEX_DIGITS[(bytes[i] & 0xf0) >>> 4]);
            sb.append(HEX_DIGITS[bytes[i] & 0xf]);
        }
        return sb.toString();
    }


}
