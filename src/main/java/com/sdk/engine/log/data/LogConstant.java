/*
 * Gathers fixed names for the log module: directory and file names, the upload form key, a package
 * name used for filtering, a provider suffix, and the keys of a shared-preferences store in the
 * nested class.
 */
package com.sdk.engine.log.data;

public final class LogConstant {
    public final static String DIR_NAME = "avl";
    public final static String UPDATE_BASE_DIR = "avl_antiy";
    public final static String DEFAULT_LOG_FILE_NAME = "PROFILE_AVL_LOG";
    public final static String DEFAULT_EXCEPTION_FILE_NAME = "EXCEPTION_AVL_LOG";
    public final static String DEFAULT_FILTER_PACKAGE_NAME = "com.cyroza.modules.lib_eventtrack";
    public static final String UPLOAD_KEY = "avlLogFile";
    public static final String AVLSDK = "AVLSDK";
    public static final String AVL_PROVIDER = ".AVLprovider";

    /**
     * These are the preference file name and the keys read and written inside it. The file name
     * already starts with PREFIX_NAME.
     */
    public static final class SharedPref {
        public static final String PREFIX_NAME = "avl_";
        public static final String DEFAULT_NAME = "avl_conf";

        public static final String KEY_AVLA_DATA_VERSION = "AVLA_DATA_VERSION";
        public static final String KEY_AVLA_LAST_INIT_STATE = "AVLA_LAST_INIT_STATE";
        /**
         * Both SDKVERSION keys map to "unzip_"-prefixed key strings rather than to their own
         * names, so look them up by this constant and not by the field name.
         */
        public static final String KEY_AVLA_SDKVERSION = "unzip_avla_version";
        public static final String KEY_AVLA_LAST_BIT = "AVLA_LAST_BIT";
        public static final String KEY_AVLSDK_SDKVERSION = "unzip_avlsdk_version";
    }

    public static final String AVL_UPPER = "AVL";
    public static final String AVL_LOWER = "avl";
}
