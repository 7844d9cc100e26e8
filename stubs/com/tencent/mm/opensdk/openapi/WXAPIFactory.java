// Stand-in for the WeChat open SDK's WXAPIFactory. No WeChat here: every pay request is answered
// unpaid (errCode -2, cancelled) through the registered handler, unless a test has set answerPaid.
// Any other request (a share) is handed to the WeChat app, as the real SDK does, when that app is installed.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public final class WXAPIFactory {
    public static IWXAPIEventHandler handler;
    public static boolean answerPaid;
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(android.content.Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    if (!isWXAppInstalled()) return false;
                    Intent intent = new Intent().setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_PACKAGE + ".plugin.base.stub.WXEntryActivity"))
                            .putExtra("_wxapi_basereq_transaction", req.transaction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return true;
                }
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
