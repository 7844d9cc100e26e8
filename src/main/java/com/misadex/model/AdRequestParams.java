package com.misadex.model;

/**
 * What a screen asks the ad layer for: the ad position to fill.
 */
public class AdRequestParams {
    private String adPosition;

    public String getAdPosition() {
        return adPosition;
    }

    public AdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
