/*
 * Holds the status codes used in error reports: a one-digit state and a four-digit detail code,
 * joined into one string by buildErrorCode. In the detail codes, the first two digits group a
 * failure stage and the last two tell apart the ENGINE and LIB variants (01 and 02).
 */
package com.sdk.engine.log.data;

public final class ErrorCode {
    public static final String NONE = "0000";
    public static final String CODE_GETURL_FAILED_ENGINECONF = "0101";
	public static final String CODE_GETURL_FAILED_LIBCONF = "0102";
	public static final String CODE_GETURL_FAILED_ENGINE = "0103";
	public static final String CODE_GETURL_FAILED_LIB = "0104";
    public static final String CODE_EXCEPTION_IOEXCEPTION = "0201";
    public static final String CODE_EXCEPTION_MALFORMEDURLEXCEPTION = "0202";
    public static final String CODE_RESPONSE_ERROR = "0300";
    public static final String CODE_RESPONSE_VALUE_ERROR = "0301";
    public static final String CODE_PARSECONF_FAILED_ENGINE = "0401";
    public static final String CODE_PARSECONF_FAILED_LIB = "0402";
    public static final String CODE_DOWNLOAD_FAILED_ENGINE = "0501";
    public static final String CODE_DOWNLOAD_FAILED_LIB = "0502";
    public static final String CODE_CHECKMD5_FAILED_ENGINE = "0601";
    public static final String CODE_CHECKMD5_FAILED_LIB = "0602";
    public static final String CODE_INSTALL_FAILED_ENGINE = "0701";
    public static final String CODE_INSTALL_FAILED_LIB = "0702";
    /**
     * The state digits come first in a combined code, and 0 means success.
     */
    public static final String STATE_SUCCESS = "0";
    public static final String STATE_ENGINE_FAILED = "1";
    public static final String STATE_LIB_FAILED = "2";
    public final static String STATE_UPLOAD_LOG = "3";
    
    /**
     * Plain concatenation, so STATE_LIB_FAILED with CODE_DOWNLOAD_FAILED_LIB gives "20502". No
     * check is made, and a null argument is appended as the text "null".
     */
    public static String buildErrorCode(String state, String code) {
        return new StringBuffer().append(state).append(code).toString();
    }
}
