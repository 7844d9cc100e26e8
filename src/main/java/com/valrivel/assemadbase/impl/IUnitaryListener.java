package com.valrivel.assemadbase.impl;

/**
 * The choice made on an in-window exit ad: keep browsing, or leave the app.
 */
public interface IUnitaryListener {
    void onContinueBrowsing();

    void onConfirmExit();
}
