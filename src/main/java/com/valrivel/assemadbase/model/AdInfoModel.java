package com.valrivel.assemadbase.model;

import com.valrivel.assemadbase.config.NativeCustomStyle;

/**
 * A union ad as the aggregator keeps it (carried as the object of the app's ad model).
 */
public class AdInfoModel {
    private NativeCustomStyle nativeStyle;

    public NativeCustomStyle getNativeStyle() {
        return nativeStyle;
    }

    public void setNativeStyle(NativeCustomStyle nativeStyle) {
        this.nativeStyle = nativeStyle;
    }
}
