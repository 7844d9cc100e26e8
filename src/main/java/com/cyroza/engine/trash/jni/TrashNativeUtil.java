package com.cyroza.engine.trash.jni;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.List;

/**
 * the native part of avl sdk
 */
public final class TrashNativeUtil {
    static {
        // Runs on first use of this class. If the library cannot be loaded, the class fails to
        // initialize and none of the native methods below can be called.
        System.loadLibrary("turbojet");
    }

    public static native void uie();

    public static native String ddd();

    public static native String jjs(AssetManager assets, String certInfo, String key);

    public static native String mlk(String key);

    public static native int ade(String key, String externalStoragePath);

    public static native int sed(List<String> list);

    public static native int zea(List<String> list);

    public static native List<TrashCell> dea();

    public static native List<TrashCell> lil();

    public static native List<TrashCell> kio();

    public static native int hhs(String path);

    public static native List<TrashCell> gpt(String path);

    public static native int llo();

    public static native int zzs(AssetManager assets, String certInfo, String key, List<String> paths);

    public static native int cat(Context context, String filePath, String keyInfo);
}
