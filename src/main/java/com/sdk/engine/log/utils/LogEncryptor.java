package com.sdk.engine.log.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Record format of the log files: each record is its text in Base64 (no wrap) ending with a line
 * feed, and a file begins with a version line. (The original cipher is not in the tree.)
 */
public final class LogEncryptor {
    public static final byte[] VERSION = "#AVLLOG;1.1\n".getBytes(StandardCharsets.UTF_8);

    public static byte[] encrypt(String text) {
        byte[] body = Base64.encode(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        byte[] out = Arrays.copyOf(body, body.length + 1);
        out[body.length] = '\n';
        return out;
    }

    public static byte[] addVersion(byte[] content, boolean add) {
        if (!add) {
            return content;
        }
        byte[] out = Arrays.copyOf(VERSION, VERSION.length + content.length);
        System.arraycopy(content, 0, out, VERSION.length, content.length);
        return out;
    }

    public static boolean isVersionMismatch(File file) {
        byte[] head = new byte[VERSION.length];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(head) != head.length || !Arrays.equals(head, VERSION);
        } catch (IOException e) {
            return true;
        }
    }
}
