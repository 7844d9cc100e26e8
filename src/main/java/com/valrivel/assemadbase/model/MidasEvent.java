package com.valrivel.assemadbase.model;

/** What an ad event is about: the ad position and the ad source that served it. */
public class MidasEvent {
    public String adPositionId;
    public String adSource;

    public MidasEvent(String adPositionId, String adSource) {
        this.adPositionId = adPositionId;
        this.adSource = adSource;
    }
}
