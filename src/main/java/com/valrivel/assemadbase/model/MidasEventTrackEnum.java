package com.valrivel.assemadbase.model;

/** The ad events the ad base tracks. */
public enum MidasEventTrackEnum {
    AD_REQUEST("ad_request"),
    AD_SHOW("ad_show"),
    AD_CLICK("ad_click"),
    AD_CLOSE("ad_close");

    public final String eventCode;

    MidasEventTrackEnum(String eventCode) {
        this.eventCode = eventCode;
    }
}
