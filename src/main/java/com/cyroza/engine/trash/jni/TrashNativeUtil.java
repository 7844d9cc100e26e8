/*
 * Static entry points for the engine used by TrashManager. Most methods forward their arguments
 * and results unchanged to TurbojetNative, while ddd, jjs, zzs and cat are declared native.
 * TrashManager calls them in session order: ade to open, sed and zea for the lists, the query
 * methods or hhs, then llo to close.
 */
package com.cyroza.engine.trash.jni;

import android.content.Context;
import android.content.res.AssetManager;

import java.util.List;

/**
 * the native part of avl sdk
 */
public final class TrashNativeUtil {
    // libturbojet.so can't be had: the calls the Java side makes go to TurbojetNative (stubs/).

    public static void uie() { TurbojetNative.uie(); }

    /**
     * Has no Java body, so calling it throws UnsatisfiedLinkError unless a loaded library provides
     * it.
     */
    public static native String ddd();

    public static native String jjs(AssetManager assets, String certInfo, String key);

    public static String mlk(String key) { return TurbojetNative.mlk(key); }

    public static int ade(String key, String externalStoragePath) { return TurbojetNative.ade(key, externalStoragePath); }

    public static int sed(List<String> list) { return TurbojetNative.sed(list); }

    public static int zea(List<String> list) { return TurbojetNative.zea(list); }

    public static List<TrashCell> dea() { return TurbojetNative.dea(); }

    public static List<TrashCell> lil() { return TurbojetNative.lil(); }

    public static List<TrashCell> kio() { return TurbojetNative.kio(); }

    public static int hhs(String path) { return TurbojetNative.hhs(path); }

    public static List<TrashCell> gpt(String path) { return TurbojetNative.gpt(path); }

    public static int llo() { return TurbojetNative.llo(); }

    public static native int zzs(AssetManager assets, String certInfo, String key, List<String> paths);

    public static native int cat(Context context, String filePath, String keyInfo);
}
