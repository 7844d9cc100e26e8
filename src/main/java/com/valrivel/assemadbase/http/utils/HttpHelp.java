package com.valrivel.assemadbase.http.utils;

import com.google.gson.Gson;

/** The ad base's shared HTTP helpers: one Gson for request and event bodies. */
public class HttpHelp {
    private static final HttpHelp INSTANCE = new HttpHelp();
    private final Gson gson = new Gson();

    public static HttpHelp getInstance() {
        return INSTANCE;
    }

    public Gson getGSon() {
        return gson;
    }
}
