package com.pelvivel.goldmanager.mgr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.goldmanager.mgr.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.RoutePaths;

/**
 * The manager tab's app-clean entry; its action opens app clean once the permission callback lets it run.
 */
public class AppCleanHomeEntLayout extends LinearLayout {

    private Function1<Function0<Unit>, Unit> permissionCheckCallback;

    public AppCleanHomeEntLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mgr_layout_app_clean_ent, this, true);
        findViewById(R.id.tvAppCleanEnt).setOnClickListener(v -> {
            Function0<Unit> open = () -> {
                ARouter.getInstance().build(RoutePaths.APP_CLEAN_PATH + "home").navigation(getContext());
                return Unit.INSTANCE;
            };
            if (permissionCheckCallback != null) {
                permissionCheckCallback.invoke(open);
            } else {
                open.invoke();
            }
        });
    }

    public void setPermissionCheckCallback(Function1 callback) {
        this.permissionCheckCallback = callback;
    }
}
