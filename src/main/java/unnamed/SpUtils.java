/*
 * Reads and writes the app's private preferences file app_settings through the application
 * context. The generic get and put choose the typed call from the runtime class of the default or
 * value, and the typed helpers route through them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.agile.frame.app.BaseApplication;

/**
 * The app's one SharedPreferences file. get/put pick the preference type from the default or value.
 */
public final class SpUtils {
    public static final String SP_NAME = "app_settings";

    private SpUtils() {
    }

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default decides the type read: a Boolean, Integer, Long or Float default reads that
     * type. Anything else, null included, reads a string, so a default of another class fails its
     * String cast with ClassCastException. A key stored under a different type also throws on
     * read.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defaultValue));
        if (defaultValue instanceof Integer) return (T) Integer.valueOf(sp.getInt(key, (Integer) defaultValue));
        if (defaultValue instanceof Long) return (T) Long.valueOf(sp.getLong(key, (Long) defaultValue));
        if (defaultValue instanceof Float) return (T) Float.valueOf(sp.getFloat(key, (Float) defaultValue));
        return (T) sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Types other than the four are stored as their String.valueOf text; for example, a Double
        // 1.5 becomes "1.5". A null value goes to putString, which removes the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        // apply updates the in-memory values at once and writes the file in the background, so the
        // caller is not told of a failed write.
        editor.apply();
    }

    /**
     * The int default boxes to Integer, so get takes its Integer branch; the long helper works the
     * same way through Long.
     */
    public static int getInt(String key, int defaultValue) { return get(key, defaultValue); }

    public static void putInt(String key, int value) { put(key, value); }

    public static long getLong(String key, long defaultValue) { return get(key, defaultValue); }

    public static void putLong(String key, long value) { put(key, value); }

    public static String getString(String key, String defaultValue) { return sp().getString(key, defaultValue); }

    public static void putString(String key, String value) { put(key, value); }
}
