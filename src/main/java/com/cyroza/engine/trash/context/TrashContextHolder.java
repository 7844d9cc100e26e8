/*
 * Holds the caller's Context and the ID parameter adapter used at engine initialization;
 * getContext hands out the application context rather than the stored one, and verify reports
 * whether a Context was supplied.
 */
package com.cyroza.engine.trash.context;

import android.content.Context;

import com.cyroza.engine.trash.util.Logger;
import com.cyroza.engine.trash.param.IdParamsAdapter;

public class TrashContextHolder {

    public IdParamsAdapter idParams;
    public final Context context;

    public TrashContextHolder(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        // Dereferences the stored context, so verify should pass first when it may be null.
        return context.getApplicationContext();
    }

    public IdParamsAdapter getIdParams() {
        return idParams;
    }

    /**
     * 校验Context，返回 false 表示没有传入context
     *
     * @return 是否合法
     */
    public boolean verify() {
        if (context == null) {
            Logger.warn("", "context cannot be null");
            return false;
        }
        return true;
    }
}
