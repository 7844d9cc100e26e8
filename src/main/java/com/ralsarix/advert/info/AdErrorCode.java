/*
 * Lists the SDK's load errors, each pairing a string code from 7001 to 7013 with a short English
 * message. Both are public fields that callers read directly. The codes are strings, so compare
 * them with equals rather than ==.
 */
package com.ralsarix.advert.info;

/**
 * Error codes the SDK reports to its load listeners.
 */
public enum AdErrorCode {
    HTTP_NET_WORK_DISCONNECTED_CODE("7001", "network disconnected"),
    HTTP_RESPONSE_IO_EXCEPTION_CODE("7002", "http response io exception"),
    HTTP_RESPONCE_CODE("7003", "ad server returned an error code"),
    API_DATA_PARSE_EXCEPTION("7004", "ad data parse exception"),
    AD_API_CONTENT_EXCEPTION("7005", "ad content exception"),
    BUSINESS_AD_POSITION_EMPTY("7006", "no ad for this position"),
    ACTIVITY_AD_EMPTY("7007", "ad position id is empty"),
    AD_PARAMS_EXCEPTION("7008", "ad request params exception"),
    AD_PROXY_EXCEPTION("7009", "ad proxy exception"),
    AD_VIEW_EMPTY("7010", "ad view container is empty"),
    AD_EXPOSORE_INVAILD("7011", "ad exposure view invalid"),
    AD_SHOW_EXCEPTION("7012", "ad show exception"),
    AD_PICTURE_FAILD("7013", "ad picture load failed");

    public String errorCode;
    public String errorMsg;

    AdErrorCode(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
