package com.valrivel.assemadproxy;

import com.valrivel.assemadbase.impl.IUnitaryListener;

/**
 * The ad aggregator's entry: holds the one listener of the in-window exit ad's buttons (null for
 * none).
 */
public class MidasAdSdk {
    private static IUnitaryListener unitaryListener;

    public static void registerUnitaryListener(IUnitaryListener listener) {
        unitaryListener = listener;
    }

    public static IUnitaryListener getUnitaryListener() {
        return unitaryListener;
    }
}
