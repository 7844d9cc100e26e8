package com.valrivel.assemadbase.model;

/** Which union slot an ad position is served from. */
public class ParallelStrategy {
    public String adId;
}
