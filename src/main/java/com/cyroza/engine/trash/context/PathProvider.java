/*
 * Resolves the SDK's private storage: a base directory from Context.getDir, subdirectories under
 * it created on demand, and a private SharedPreferences file. Nothing is cached, so each getter
 * resolves its path again.
 */
package com.cyroza.engine.trash.context;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class PathProvider {

    public final Context context;

    public PathProvider(final Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final File getBaseDir() {
        return context.getDir("", Context.MODE_PRIVATE);
    }

    public final File getTempDir() {
        return ensureDir("sdk_temp");
    }

    public final File getTrlibDir() {
        return ensureDir("tr/trlib");
    }

    public final SharedPreferences getPrefs() {
        return context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    /**
     * Creates the directory and any missing parents, and returns the File whether or not mkdirs
     * succeeded.
     */
    private File ensureDir(final String dir) {
        final File res = new File(getBaseDir(), dir);
        if (!res.exists()) {
            res.mkdirs();
        }
        return res;
    }
}
