/*
 * Runs the clean button's default interface behaviour after storage permission is granted;
 * StorageClickListener passes it to the fragment's permission check.
 */
package com.pelvivel.goldmanager.mgr.ui.fragment;

import com.pelvivel.goldmanager.mgr.ui.widget.StorageInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CleanClickAction extends Lambda<Unit> implements Function0<Unit> {
    private final StorageClickListener listener;

    @Override
    public Unit invoke() {
        this.doInvoke();
        return Unit.INSTANCE;
    }

    /**
     * Uses the default body, not the listener's override, because the override would request
     * permission again.
     */
    public final void doInvoke() {
        // 调用接口的默认实现
        StorageInfoView.OnClickListener.DefaultImpls.onCleanBtnClick(this.listener);
    }

    public CleanClickAction(StorageClickListener listener) {
        super(0);
        this.listener = listener;
    }
}
