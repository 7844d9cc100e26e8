/*
 * Builds the engine configuration: a Builder creates the config from a Context, collects the
 * caller's AVLIdParams and, on build(), wraps them and stores the adapter on the config passed to
 * TrashEngine.init.
 */
package com.cyroza.engine.trash;

import android.content.Context;

import com.cyroza.engine.trash.context.TrashContextHolder;
import com.cyroza.engine.trash.param.IdParamsAdapter;

/**
 * 使用Turbojet SDK的配置类
 */
public final class AVLTurbojetConfig extends TrashContextHolder {

    public AVLTurbojetConfig(final Context context) {
        super(context);
    }

    public static IdParamsAdapter applyIdParams(final AVLTurbojetConfig config, final IdParamsAdapter idParams) {
        config.idParams = idParams;
        return idParams;
    }

    public static final class Builder {

        public AVLIdParams idParams;
        public final AVLTurbojetConfig config;

        public Builder(final Context context) {
            this.config = new AVLTurbojetConfig(context);
        }

        public final Builder setIdParams(final AVLIdParams idParams) {
            this.idParams = idParams;
            return this;
        }

        public final AVLTurbojetConfig build() {
            // A null idParams wraps to a null adapter, so a config built without setIdParams
            // carries no ID parameters.
            applyIdParams(config, IdParamsAdapter.wrap(idParams));
            return config;
        }
    }

}
