package com.misadex.model;

/**
 * One loaded ad, as handed to the ad callbacks.
 */
public class AdInfoModel {
    public String adSource;
    public String position;
    public String title;
    public android.view.View view;

    public android.view.View getView() {
        return view;
    }

    public void setView(android.view.View view) {
        this.view = view;
    }
}
