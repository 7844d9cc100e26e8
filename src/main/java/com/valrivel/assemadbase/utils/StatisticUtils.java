/*
 * Sends analytics events to EventProxy off the caller's thread. init sets up the proxy with the
 * Application, and sendEventTrack queues a task on a shared executor that stamps the event time,
 * wraps code and payload in a MidasEventTrack, turns it into a Map through Gson and passes that
 * map on. Both methods only log failures and never throw to the caller.
 */
package com.valrivel.assemadbase.utils;

import android.app.Application;

import com.valrivel.assemadbase.http.utils.HttpHelp;
import com.valrivel.assemadbase.model.MidasEvent;
import com.valrivel.assemadbase.model.MidasEventTrack;
import com.valrivel.assemadbase.model.MidasEventTrackEnum;
import com.valrivel.assemadbase.utils.event.EventProxy;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import unnamed.ThreadPoolUtils;

public class StatisticUtils {
    /**
     * Single shared executor; every sendEventTrack task is queued here.
     */
    public static final ExecutorService service = ThreadPoolUtils.newExecutor("\u200bcom.valrivel.assemadbase.utils.StatisticUtils");

    public static void init(Application application){
        try {
            EventProxy.init(application);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void sendEventTrack(MidasEventTrackEnum eventTrackEnum , MidasEvent midasEvent){
        try {
            if(service != null) {
                service.execute(() -> {

                    // Taken when the task runs, not when sendEventTrack was called, so queue delay
                    // shifts the timestamp.
                    long eventTime = System.currentTimeMillis();
                    String timeStr = String.valueOf(eventTime);
                    if(timeStr.length()>13){
                        eventTime = new Date().getTime();
                    }
                    MidasEventTrack midasEventTrack = new MidasEventTrack(eventTrackEnum.eventCode,eventTime + "",midasEvent);
                    // Serializing and parsing back yields a Map keyed by the track's field names;
                    // Gson reads numbers in a raw Map as Double.
                    String s = HttpHelp.getInstance().getGSon().toJson(midasEventTrack);
                    Map map = HttpHelp.getInstance().getGSon().fromJson(s,Map.class);

                    EventProxy.event(eventTrackEnum.eventCode, map);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
