/*
 * Builds a vertical column of text entries when constructed, one for each returned config whose
 * installed flag is set. Each entry shows the app's clean title and any description, is tagged
 * with its package, and on click routes to the app-clean home screen with that package. When a
 * permission callback is set, the route is wrapped in a function and handed to it, and the
 * callback decides whether and when to run it.
 */
package com.pelvivel.goldmanager.mgr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.clean.app.entity.CleanAppConfigEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.AppCleanConfigs;
import unnamed.RoutePaths;

/**
 * The manager tab's app-clean entries, one per configured app that is installed; each opens app clean for its
 * package once the permission callback lets it run.
 */
public class AppCleanHomeEntLayout extends LinearLayout {

    private Function1<Function0<Unit>, Unit> permissionCheckCallback;

    public AppCleanHomeEntLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (CleanAppConfigEntity config : AppCleanConfigs.instance.getInstalledApps(2)) {
            // Configs whose installed flag is false are skipped even when the call returns them.
            if (!config.getInstalled()) continue;
            TextView entry = new TextView(context);
            entry.setPadding(36, 24, 36, 24);
            // A null description adds nothing; otherwise two spaces separate it from the title.
            entry.setText(AppCleanConfigs.instance.getCleanTitle(config.getPkg()) + (config.getDesc() == null ? "" : "  " + config.getDesc()));
            entry.setTag(config.getPkg());
            entry.setOnClickListener(v -> open(config.getPkg()));
            addView(entry);
        }
    }

    private void open(String pkg) {
        // Built as a Kotlin Function0, so a Kotlin permission callback can invoke it later.
        Function0<Unit> open = () -> {
            ARouter.getInstance().build(RoutePaths.APP_CLEAN_PATH + "home").withString("app_clean_pkg", pkg).navigation(getContext());
            return Unit.INSTANCE;
        };
        if (permissionCheckCallback != null) {
            // The callback controls navigation from here on; if it never invokes open, nothing
            // opens.
            permissionCheckCallback.invoke(open);
        } else {
            open.invoke();
        }
    }

    /**
     * The field is read at click time, so a callback set after the entries are built still applies
     * to later clicks.
     */
    public void setPermissionCheckCallback(Function1 callback) {
        this.permissionCheckCallback = callback;
    }
}
