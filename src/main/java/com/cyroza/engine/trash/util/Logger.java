/*
 * Writes tagged messages to Android logcat at three levels: verbose (1), debug (2) and warn (4).
 * Each helper builds the text, often a component prefix plus a stack trace from stackTraceOf, and
 * passes it to printLog. printLog drops the message when logging is off or below level, and
 * otherwise splits long text into 4000-character pieces for printToLogcat. enabled, tag and level
 * are static and shared by every caller.
 */
package com.cyroza.engine.trash.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger {

    /**
     * Checked first in printLog; when false, nothing is printed at any level.
     */
    public static boolean enabled = true;

    public static String tag = "AVL_Turbojet_SDK";

    // minimum level code that gets printed: 1 verbose, 2 debug, 4 warn
    public static int level = 4;

    /**
     * A null or empty value keeps the current tag.
     */
    public static void setTag(String s) {
        if (!TextUtils.isEmpty(s))
            tag = s;
    }

    /**
     * String.format runs before the level check, so formatting cost and any IllegalFormatException
     * occur even when the line is filtered out.
     */
    public static void debugFormat(String comp, String fmt, Object... objs) {
        final String content = comp + ":" + String.format(fmt, objs);
        printLog(2, tag, content);
    }

    public static void debugException(String comp, Throwable t) {
        final String content = comp + "\n" + stackTraceOf(t);
        printLog(2, tag, content);
    }

    public static void debugWithException(String comp, String content, Throwable t) {
        final String c = comp + ":" + content + "\n" + stackTraceOf(t);
        printLog(2, tag, c);
    }

    /** A warning when warn is set, else a debug line. */
    public static void log(String line, boolean warn) {
        printLog(warn ? 4 : 2, tag, line);
    }

    public static void warnLine(String line) {
        printLog(4, tag, line);
    }

    public static void warnException(Throwable t) {
        final String content = stackTraceOf(t);
        printLog(4, tag, content);
    }

    public static void warnFormat(String comp, String fmt, Object... objs) {
        final String content = comp + ":" + String.format(fmt, objs);
        printLog(4, tag, content);
    }

    public static void warnException(String comp, Throwable t) {
        final String content = comp + "\n" + stackTraceOf(t);
        printLog(4, tag, content);
    }

    public static void warn(String mod, String line) {
        final String content = mod + ":" + line;
        printLog(4, tag, content);
    }


    /**
     * Null gives the empty string. Otherwise it returns the full printStackTrace text, including
     * causes.
     */
    public static String stackTraceOf(Throwable t) {
        if (t == null)
            return "";

        final StringWriter w = new StringWriter();
        final PrintWriter pw = new PrintWriter(w);

        try {
            t.printStackTrace(pw);
            pw.flush();

            final String content = w.toString();
            pw.close();
            return content;

        } finally {
            try {
                w.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * print the log to logcat
     *
     * @param priority log level code (1 verbose, 2 debug, 4 warn)
     * @param tag      tag for category
     * @param message  log content
     */
    public static void printLog(int priority, String tag, String message) {
        if (!enabled) {
            return;

        }
        // A null message is logged as the text "null".
        String msg = message != null ? message : "null";

        // Codes other than 1, 2 and 4 are dropped without output.
        if (priority == 1 || priority == 2 || priority == 4) {
            // With the default level 4 only warnings print; setting level to 1 lets all three
            // codes through.
            if (priority >= level) {

                int length = msg.length();
                int maxSize = 4000;
                // Example: a 9500-character message gives countOfSub 2, so 0–4000 prints first,
                // the loop prints 4000–8000 and the tail 8000–9500 prints last. At exactly 8000
                // characters the tail is empty, and an empty line is still printed.
                int countOfSub = length / maxSize;
                if (countOfSub > 0) {
                    String sub = msg.substring(0, maxSize);
                    printToLogcat(priority, tag, sub);

                    int index = maxSize;
                    for (int i = 1; i < countOfSub; i++) {
                        int first = index;
                        index += maxSize;
                        sub = msg.substring(first, index);
                        printToLogcat(priority, tag, sub);
                    }

                    sub = msg.substring(index, length);
                    printToLogcat(priority, tag, sub);
                } else {
                    printToLogcat(priority, tag, msg);
                }
            }
        }
    }


    /**
     * Maps codes 1, 2 and 4 to the verbose, debug and warn priorities of android.util.Log; any
     * other code prints nothing.
     */
    public static void printToLogcat(int priority, String tag, String message) {
        switch (priority) {
            case 1:
                Log.println(Log.VERBOSE, tag, message);
                break;
            case 2:
                Log.println(Log.DEBUG, tag, message);
                break;
            case 4:
                Log.println(Log.WARN, tag, message);
                break;
            default:
                break;
        }
    }

}
