/*
 * Wraps one ad slot's model: requestAd sends a request event with the model's position id and
 * type, and the load callbacks set the loaded flag and write a trace line. addJdECpmInAdInfo
 * stores the price on the model. setAdInfoModel has to come first, because requestAd and
 * addJdECpmInAdInfo use the model without a null check.
 */
package com.valrivel.assemadalliance.jd;

import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.MidasEvent;
import com.valrivel.assemadbase.model.MidasEventTrackEnum;
import com.valrivel.assemadbase.utils.StatisticUtils;
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

/**
 * A JD union ad: asked for (tracked as a request), then loaded or failed; its price goes on the
 * model.
 */
public class JdBaseAd {
    protected AdInfoModel adInfoModel;
    private boolean loaded;

    public void setAdInfoModel(AdInfoModel adInfoModel) {
        this.adInfoModel = adInfoModel;
    }

    public AdInfoModel getAdInfoModel() {
        return adInfoModel;
    }

    public void requestAd() {
        StatisticUtils.sendEventTrack(MidasEventTrackEnum.AD_REQUEST, new MidasEvent(adInfoModel.adPositionId, adInfoModel.adType));
    }

    public void showAd() {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void onLoadSuccess() {
        loaded = true;
        TraceAdLogger.log("jd load success", adInfoModel);
    }

    public void onLoadError(String code, String message) {
        // A later error clears a loaded flag that an earlier success had set.
        loaded = false;
        TraceAdLogger.log("jd load error " + code + " " + message, adInfoModel);
    }

    public void addJdECpmInAdInfo(Integer ecpm) {
        adInfoModel.ecpm = ecpm;
    }
}
