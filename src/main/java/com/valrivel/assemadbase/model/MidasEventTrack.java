package com.valrivel.assemadbase.model;

/** One tracked ad event as it is sent: code, time (ms as text) and the event's facts. */
public class MidasEventTrack {
    public String eventCode;
    public String eventTime;
    public MidasEvent event;

    public MidasEventTrack(String eventCode, String eventTime, MidasEvent event) {
        this.eventCode = eventCode;
        this.eventTime = eventTime;
        this.event = event;
    }
}
