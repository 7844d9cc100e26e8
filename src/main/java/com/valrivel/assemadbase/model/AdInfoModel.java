package com.valrivel.assemadbase.model;

import com.valrivel.assemadbase.config.NativeCustomStyle;

/**
 * A union ad as the aggregator keeps it (carried as the object of the app's ad model).
 */
public class AdInfoModel {
    /** Layout style of the union's template, e.g. "XP-1", "XXL-13", "KP-1". */
    public String styleId;
    /** Guide overlay: "1" swipe-up, "2" close, "3" play, "4" shredded hair. */
    public String optGuideType;
    public String adType;
    public String adPositionId;
    public String imageUrl;
    /** Address of the union's logo. */
    public String leagueLogo;
    /** App of a download ad: name, developer and version. */
    public String downAppname;
    public String downAuthorname;
    public String downversionName;
    /** The union's slot this ad is asked from. */
    public ParallelStrategy parallelStrategy = new ParallelStrategy();
    /** Price the union bid, when it tells. */
    public Integer ecpm;
    /** Receiver of the union ad's show, click and close. */
    public com.valrivel.assemadbase.base.BaseAdEvent adEvent;
    /** The union SDK's own ad object. */
    public Object cacheObject;
    private NativeCustomStyle nativeStyle;

    public NativeCustomStyle getNativeStyle() {
        return nativeStyle;
    }

    public void setNativeStyle(NativeCustomStyle nativeStyle) {
        this.nativeStyle = nativeStyle;
    }
}
