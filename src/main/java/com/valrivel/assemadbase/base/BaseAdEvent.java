/*
 * Turns show, click and close into the matching tracking event, each built at call time from the
 * model's position id and ad type.
 */
package com.valrivel.assemadbase.base;

import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.MidasEvent;
import com.valrivel.assemadbase.model.MidasEventTrackEnum;
import com.valrivel.assemadbase.utils.StatisticUtils;

/**
 * A union ad's show, click and close, tracked as the ad base's events.
 */
public class BaseAdEvent {
    protected AdInfoModel adInfoModel;

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public void onAdShowExposure() {
        track(MidasEventTrackEnum.AD_SHOW);
    }

    public void onAdClick() {
        track(MidasEventTrackEnum.AD_CLICK);
    }

    public void onAdClose() {
        track(MidasEventTrackEnum.AD_CLOSE);
    }

    /**
     * Without a model the event is skipped, so a call before setAdInfoModel sends nothing and does
     * not throw.
     */
    private void track(MidasEventTrackEnum event) {
        if (adInfoModel != null) {
            StatisticUtils.sendEventTrack(event, new MidasEvent(adInfoModel.adPositionId, adInfoModel.adType));
        }
    }
}
