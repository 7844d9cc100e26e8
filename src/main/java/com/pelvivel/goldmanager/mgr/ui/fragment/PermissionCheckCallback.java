/*
 * Adapter given to the app-clean layout: it wraps the layout's action in a PermissionGrantAction
 * and lets the fragment run it once storage permission is granted.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class PermissionCheckCallback extends Lambda implements Function1 {
    private final ManagerHomeFragment fragment;

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a Function0 makes this cast throw ClassCastException.
        this.checkPermission((Function0) p1);
        return Unit.INSTANCE;
    }

    public final void checkPermission(@NotNull Function0<Unit> it) {
        fragment.checkStoragePermission(new PermissionGrantAction(it));
    }

    PermissionCheckCallback(ManagerHomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
