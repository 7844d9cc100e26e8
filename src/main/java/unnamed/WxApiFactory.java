package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API of the app; WeChat's pay answers are posted as WxPayResultEvent.
 */
public final class WxApiFactory {
    public static final String APP_ID = "wx_app_id";

    public static IWXAPI create(Context context) {
        WXAPIFactory.handler = resp -> EventBusHelper.getDefault().post(new WxPayResultEvent(resp.errCode == 0));
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        return api;
    }
}
