package com.misadex.model;

/**
 * What a screen asks the ad layer for: the ad position to fill.
 */
public class AdRequestParams {
    private String adPosition;
    private android.app.Activity activity;

    public android.app.Activity getActivity() {
        return activity;
    }

    public AdRequestParams setActivity(android.app.Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public AdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }
}
