package com.misadex.model;

/**
 * One loaded ad, as handed to the ad callbacks.
 */
public class AdInfoModel {
    public String adSource;
    public String position;
}
