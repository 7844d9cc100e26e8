// Stand-in for the WeChat open SDK's WXAPIFactory. No WeChat here: every pay request is answered
// unpaid (errCode -2, cancelled) through the registered handler, unless a test has set answerPaid.
package com.tencent.mm.opensdk.openapi;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    public static IWXAPIEventHandler handler;
    public static boolean answerPaid;

    public static IWXAPI createWXAPI(android.content.Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                BaseResp resp = new BaseResp();
                resp.errCode = answerPaid ? 0 : -2;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (handler != null) handler.onResp(resp);
                });
                return true;
            }
        };
    }
}
