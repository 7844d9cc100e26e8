/*
 * Static wrapper over one MMKV store with the ID midas_config_store, opened in multi-process mode
 * by every getter and setter on each call, so all processes of the app see the same values. init
 * must run before any of them to set the root directory and the native library loader. Getters
 * return the caller's default when the store is null or the key is absent, and setters and
 * removeSave do nothing when the store is null.
 */
package com.valrivel.assemadbase.utils;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import unnamed.LibraryLoader;

public class TenCentMmKvUtil {
    public static final String M_M_K_V_ID ="midas_config_store";

    public static boolean getBool(String key,boolean value){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv==null){
            return value;
        }

        // Checking containsKey first makes the caller's value the result for a missing key, rather
        // than decodeBool's own default of false.
        if(mmkv.containsKey(key)){
            return mmkv.decodeBool(key);
        }

        return value;
    }

    public static int getInt(String key,int defaultValue) {

        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv==null){
            return defaultValue;
        }

        if(mmkv.containsKey(key)){
            return mmkv.decodeInt(key);
        }

        return defaultValue;
    }

    public static long getLong(String key,long defaultValue){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv==null){
            return defaultValue;
        }

        // Uses decodeLong's default overload instead of containsKey, which gives the same result
        // for a missing key.
        return mmkv.decodeLong(key, defaultValue);
    }

    public static String getString(String key,String value){

        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv==null){
            return value;
        }

        if(mmkv.containsKey(key)){
            // A key that is present returns the stored string; the caller's value is used only
            // when the key is absent.
            return mmkv.decodeString(key);
        }

        return value;
    }

    public static void init(Application application){

        try {
            // The store lives in a mmkv folder under the app's private files directory.
            String rootDir = application.getFilesDir().getAbsolutePath() + "/mmkv";
            // Native libraries are loaded through LibraryLoader with the Application rather than
            // by MMKV itself.
            MMKV.initialize(rootDir, libName -> LibraryLoader.loadLibrary(application, libName));
        } catch (Exception e) {
            // A failed setup is only logged, so later calls go ahead regardless.
            e.printStackTrace();
        }
    }

    public static void removeSave(String key){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv!=null) {
            mmkv.removeValueForKey(key);
        }
    }

    public static void saveBool(String key,boolean value){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv!=null){
            // The encode overload is chosen by the parameter's static type; saveInt, saveLong and
            // saveString differ only in that.
            mmkv.encode(key,value);
        }
    }

    public static void saveInt(String key,int value){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv!=null){
            mmkv.encode(key,value);
        }
    }

    public static void saveLong(String key,long value){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv!=null){
            mmkv.encode(key,value);
        }
    }

    public static void saveString(String key,String value){
        MMKV mmkv = MMKV.mmkvWithID(M_M_K_V_ID, MMKV.MULTI_PROCESS_MODE);
        if(mmkv!=null){
            mmkv.encode(key,value);
        }
    }
}
