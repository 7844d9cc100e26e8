package com.obdator.yxb.task;

import com.cyroza.engine.trash.util.Logger;

import unnamed.ConfigLoader;

/** The heartbeat: logs a beat every hb_interval_ms (config, default 60 s) until stopped. */
public class SimpleTask extends Task {
    public volatile int beats;

    public SimpleTask(Task parent) {
        super(parent);
    }

    @Override
    protected void work() throws Exception {
        long interval = ConfigLoader.getLong("hb_interval_ms", 60000L);
        while (!stopped) {
            beats++;
            Logger.log("hb " + beats, false);
            Thread.sleep(interval);
        }
    }
}
