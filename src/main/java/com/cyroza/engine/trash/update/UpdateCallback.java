package com.cyroza.engine.trash.update;

/**
 * Events of one rule update, called on the updater's thread.
 */
public abstract class UpdateCallback {

    public abstract void notifyStart();

    public abstract void notifyProgress(int value);

    public abstract void notifyCompleted(long code);
}
