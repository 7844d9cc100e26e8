/*
 * Registers a pay service under the /paycenter/pay/provider route; its init does nothing.
 */
package com.pelvivel.focus.payui.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.beauty.biz.service.IPayProvider;

/**
 * The pay centre's service behind /paycenter/pay/provider.
 */
@Route(path = "/paycenter/pay/provider")
public class PayProvider implements IPayProvider {
    @Override
    public void init(Context context) {
    }
}
