/*
 * Adapts the caller's AVLIdParams to the SDK's IDParams interface by forwarding each getter:
 * getIDList returns the IMEI list and getOaid the OAID.
 */
package com.cyroza.engine.trash.param;

import com.cyroza.engine.trash.AVLIdParams;
import com.sdk.engine.IDParams;

import java.util.List;

/**
 * 适配类，桥接SDK和第三方的ID参数
 */
public final class IdParamsAdapter implements IDParams {
    public final AVLIdParams idParams;

    public IdParamsAdapter(final AVLIdParams idParams) {
        this.idParams = idParams;
    }

    /**
     * 将第三方的{@link AVLIdParams}适配为{@link IDParams}
     * 
     * @param idParams 第三方定义接口
     * @return SDK支持对接口
     */
    public static IdParamsAdapter wrap(final AVLIdParams idParams) {
        // Null in gives null out, so a config without ID parameters stores no adapter.
        return idParams == null ? null : new IdParamsAdapter(idParams);
    }

    @Override
    public final List<String> getIDList() {
        return idParams.getImeiList();
    }

    @Override
    public final String getOaid() {
        return idParams.getOaid();
    }
}
