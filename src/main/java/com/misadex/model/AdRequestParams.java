/*
 * Collects what a screen passes when asking for an ad, with chained setters that return the same
 * instance so a request can be built in one expression. The presenter reads the activity and
 * position to load the ad. It also keeps the whole object inside the ad model, so later callbacks
 * can reach it.
 */
package com.misadex.model;

/**
 * What a screen asks the ad layer for: the ad position to fill, and how its view is built.
 */
public class AdRequestParams {
    private String adPosition;
    private android.app.Activity activity;
    private String adUnion;
    private String adId;
    private String priority;
    private String eventName;
    private int videoWidth;
    private boolean loadImageByApplication;
    private boolean recyclerViewList;
    private AdCustomerViewListener adCustomerViewListener;

    public android.app.Activity getActivity() {
        return activity;
    }

    /**
     * Returns this so calls chain; the presenter passes this activity to the ad SDK when loading.
     */
    public AdRequestParams setActivity(android.app.Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getAdPosition() {
        return adPosition;
    }

    /**
     * The SDK loads an ad for this position, and failure and close callbacks report it back.
     */
    public AdRequestParams setAdPosition(String adPosition) {
        this.adPosition = adPosition;
        return this;
    }

    public String getAdUnion() { return adUnion; }
    public AdRequestParams setAdUnion(String adUnion) { this.adUnion = adUnion; return this; }
    public String getAdId() { return adId; }
    public AdRequestParams setAdId(String adId) { this.adId = adId; return this; }
    public String getPriority() { return priority; }
    public String getEventName() { return eventName; }
    public int getVideoWidth() { return videoWidth; }
    public boolean isLoadImageByApplication() { return loadImageByApplication; }
    public boolean isRecyclerViewList() { return recyclerViewList; }
    public AdCustomerViewListener getAdCustomerViewListener() { return adCustomerViewListener; }
    public AdRequestParams setAdCustomerViewListener(AdCustomerViewListener listener) { this.adCustomerViewListener = listener; return this; }

    /** The ad logo popup's reload and close choices. */
    public interface AdCustomerViewListener {
        void onReload(AdRequestParams params);

        void onClose(AdRequestParams params);
    }
}
