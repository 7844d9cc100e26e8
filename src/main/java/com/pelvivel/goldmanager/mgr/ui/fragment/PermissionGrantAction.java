/*
 * Zero-argument wrapper that forwards to the wrapped action; the fragment's permission check
 * invokes it only from its grant callback, which runs the layout's action.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PermissionGrantAction extends Lambda<Unit> implements Function0<Unit> {
    private final Function0<Unit> callback;

    @Override
    public Unit invoke() {
        this.doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        callback.invoke();
    }

    public PermissionGrantAction(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
