/*
 * Keeps the launcher's settings in one static Properties object. load merges a file's keys into
 * it, and getLong reads one key as a number; both are synchronized on the class.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/** The task launcher's settings: a properties file; an empty path leaves the defaults. */
public class ConfigLoader {
    private static final Properties values = new Properties();

    public static synchronized void load(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        try (InputStream in = new FileInputStream(path)) {
            // A key in a later file overwrites the same key from an earlier one; keys the file
            // lacks keep their values.
            values.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load settings from " + path, e);
        }
    }

    public static synchronized long getLong(String key, long def) {
        try {
            // A missing key yields the default's own text, so parsing gives def back; a present
            // but non-numeric value such as "5s" reaches the catch and also gives def.
            return Long.parseLong(values.getProperty(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
