// Stand-in for Tencent MMKV (native key-value store): keeps each MMKV id's values in the app's
// SharedPreferences file "mmkv_<id>". initialize() only records the root directory.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContextManager;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;
    private static String rootDir;
    private final SharedPreferences prefs;

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * The loader is ignored and no native library is loaded; MMKV uses the loader, when one is
     * given, to load its native libraries.
     */
    public static String initialize(String dir, LibLoader loader) {
        rootDir = dir;
        return dir;
    }

    /**
     * The mode is ignored, so both modes give the same SharedPreferences file; MMKV uses
     * MULTI_PROCESS_MODE to share an instance across processes.
     */
    public static MMKV mmkvWithID(String id, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(AppContextManager.INSTANCE.getContext().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public boolean containsKey(String key) { return prefs.contains(key); }
    public boolean decodeBool(String key) { return prefs.getBoolean(key, false); }
    public int decodeInt(String key) { return prefs.getInt(key, 0); }
    public long decodeLong(String key, long def) { return prefs.getLong(key, def); }
    public String decodeString(String key) { return prefs.getString(key, null); }
    public boolean encode(String key, boolean value) { return prefs.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs.edit().putLong(key, value).commit(); }
    public boolean encode(String key, String value) { return prefs.edit().putString(key, value).commit(); }
    public void removeValueForKey(String key) { prefs.edit().remove(key).commit(); }
}
