/*
 * Forwards the rule updater's start, progress and completion events unchanged to the caller's
 * AVLUpdateListener. TrashController wraps the listener given to updateRules in this adapter. No
 * thread switch happens, so the listener runs on the updater's calling thread.
 */
package com.cyroza.engine.trash.scan;

import com.cyroza.engine.trash.AVLUpdateListener;
import com.cyroza.engine.trash.update.UpdateCallback;

public final class UpdateCallbackAdapter extends UpdateCallback {

    public final AVLUpdateListener listener;

    public UpdateCallbackAdapter(AVLUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void notifyStart() {
        this.listener.onStart();
    }

    @Override
    public final void notifyProgress(int value) {
        this.listener.onProgress(value);
    }

    @Override
    public final void notifyCompleted(long code) {
        this.listener.onCompleted(code);
    }
}
