package com.pelvivel.beauty.biz.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The pay centre's service, found through the router at /paycenter/pay/provider.
 */
public interface IPayProvider extends IProvider {
}
