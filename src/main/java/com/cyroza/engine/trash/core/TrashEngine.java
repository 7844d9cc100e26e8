/*
 * A single shared instance routes scan, clean, rule-update and whitelist calls to the controller
 * that init creates. Guarded calls test the controller before their arguments, so scan(null)
 * before init gives NOT_INIT rather than INVALID_PARAMS. The stop calls return nothing and do
 * nothing before init, apart from stopClean.
 */
package com.cyroza.engine.trash.core;

import android.content.Context;
import android.text.TextUtils;

import com.cyroza.engine.trash.AVLAppTrashInfo;
import com.cyroza.engine.trash.AVLTrashScanListener;
import com.cyroza.engine.trash.AVLTrashSet;
import com.cyroza.engine.trash.AVLTurbojetConfig;
import com.cyroza.engine.trash.AVLTurbojetEngine;
import com.cyroza.engine.trash.AVLUpdateListener;
import com.cyroza.engine.trash.context.TrashContextHolder;
import com.cyroza.engine.trash.scan.TrashCleaner;
import com.cyroza.engine.trash.scan.TrashController;

import java.util.List;

/**
 * The engine behind AVLTurbojetEngine: holds the controller made at init and answers with the
 * codes of {@link AVLTurbojetEngine.ReturnValue}; before init every call gives NOT_INIT.
 */
public final class TrashEngine {

    private static final TrashEngine instance = new TrashEngine();

    public TrashContextHolder config;
    /**
     * Volatile so a controller set by init on one thread is seen by calls on any other; it stays
     * null until init succeeds.
     */
    public volatile TrashController controller;

    public static TrashEngine getInstance() {
        return instance;
    }

    /**
     * Only a null context is rejected here; the wrapped default config is then checked by the
     * other overload.
     */
    public int init(final Context context) {
        if (context == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return init(new AVLTurbojetConfig(context));
    }

    /**
     * Synchronized so racing calls cannot both create a controller; after the first success, any
     * later init with a valid config returns ALREADY_INIT and keeps the first config.
     */
    public synchronized int init(final AVLTurbojetConfig config) {
        if (config == null || !config.verify()) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        // Config validity is checked first, so an invalid config after init still returns
        // INVALID_PARAMS.
        if (controller != null) {
            return AVLTurbojetEngine.ReturnValue.ALREADY_INIT;
        }
        // Written before the volatile controller, so any thread that sees the controller also sees
        // this config.
        this.config = config;
        this.controller = new TrashController(config.getContext());
        return AVLTurbojetEngine.ReturnValue.SUCCESS;
    }

    public int setWhitePaths(final List<String> pathList) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        if (pathList == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.setExcludePaths(pathList);
    }

    public int setWhitePackages(final List<String> packageList) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        if (packageList == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.setIncludePaths(packageList);
    }

    public int update(final AVLUpdateListener listener) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        if (listener == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.updateRules(listener);
    }

    public void stopUpdate() {
        if (controller != null) {
            controller.release();
        }
    }

    public int scan(final AVLTrashScanListener<AVLTrashSet> listener) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        if (listener == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.startScan(listener);
    }

    public int scanApp(final String packageName, final AVLTrashScanListener<AVLAppTrashInfo> listener) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        // TextUtils.isEmpty turns away both a null and an empty package name.
        if (TextUtils.isEmpty(packageName) || listener == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.scanApps(packageName, listener);
    }

    /**
     * In both clean overloads the int codes widen to long, so results still compare equal to the
     * ReturnValue constants.
     */
    public long clean(final AVLAppTrashInfo appTrash) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        return controller.cleanAppTrash(appTrash);
    }

    public long clean(final AVLTrashSet trashSet) {
        if (controller == null) {
            return AVLTurbojetEngine.ReturnValue.NOT_INIT;
        }
        if (trashSet == null) {
            return AVLTurbojetEngine.ReturnValue.INVALID_PARAMS;
        }
        return controller.cleanTrash(trashSet);
    }

    public void stopScan() {
        if (controller != null) {
            controller.stopScan();
        }
    }

    /**
     * A static call on TrashCleaner, so it runs even before init.
     */
    public void stopClean() {
        TrashCleaner.cancelClean();
    }
}
