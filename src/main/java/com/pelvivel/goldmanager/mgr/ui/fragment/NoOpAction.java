/*
 * Shared do-nothing Function0 that returns Unit; the home fragment passes INSTANCE to the
 * sensitive-permission view as a callback with no effect.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        this.doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }

    public NoOpAction() {
        super(0);
    }
}
