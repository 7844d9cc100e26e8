package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\u0018\u0000 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/maihuike/pay/PayUtils;", "", "()V", "Companion", "paylib_release"})
public final class PayUtils {
    @NotNull
    public static final Companion companion = new Companion(null);

    // Kotlin callers call these as statics.
    public static Observable<PayResult> rxAlipay(Activity activity, String orderInfo) {
        return companion.rxAlipay(activity, orderInfo);
    }

    public static void wxPay(Context context, PayReq request) {
        companion.wxPay(context, request);
    }

    @Metadata(mv = {1, 4, 2}, bv = {1, 0, 3}, k = 1, d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010$\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ \u0010\t\u001a\u00020\u00042\u0016\u0010\n\u001a\u0012\u0012\u0004\u0012\u00020\b\u0012\u0006\u0012\u0004\u0018\u00010\b\u0018\u00010\u000bH\u0002J\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00040\r2\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0012\u001a\u00020\u0013J\u0018\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0007\u001a\u0004\u0018\u00010\b\u00a8\u0006\u0014"}, d2 = {"Lcom/maihuike/pay/PayUtils$Companion;", "", "()V", "alipay", "Lcom/maihuike/pay/PayResult;", "activity", "Landroid/app/Activity;", "orderInfo", "", "alipayResult", "rawResult", "", "rxAlipay", "Lio/reactivex/Observable;", "wxPay", "", "context", "Landroid/content/Context;", "request", "Lcom/tencent/mm/opensdk/modelpay/PayReq;", "paylib_release"})
    public static final class Companion {
        @NotNull
        public final Observable<PayResult> rxAlipay(@NotNull Activity activity, @NotNull String orderInfo) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(orderInfo, "orderInfo");
            Observable<PayResult> observable = Observable.just(orderInfo).map(new AlipayMapper<>(activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(orderInf\u2026dSchedulers.mainThread())");
            return observable;
        }

        public Companion() {
        }

        public Companion(EmptyHolder3 marker) {
            this();
        }

        // Gives AlipayMapper access to the private alipayResult.
        public static final PayResult resultFrom(Companion companion, Map map) {
            return companion.alipayResult(map);
        }

        @NotNull
        public final PayResult alipay(@NotNull Activity activity, @NotNull String orderInfo) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(orderInfo, "orderInfo");
            Map resultMap = new PayTask(activity).payV2(orderInfo, true);
            return alipayResult(resultMap);
        }

        private final PayResult alipayResult(Map<String, String> map) {
            if (map == null) {
                return new PayResult("-1000", false, null, "支付异常");
            }
            String resultStatus = map.get("resultStatus");
            String result = map.get("result");
            String memo = map.get("memo");
            return new PayResult(resultStatus, Intrinsics.areEqual((Object) resultStatus, (Object) "9000"), result, memo);
        }

        public final void wxPay(@NotNull Context context, @Nullable String payInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            boolean empty = true;
            if (payInfo != null) {
                if (payInfo.length() != 0) {
                    empty = false;
                }
            }
            if (empty) {
                ToastHelper2.showIconToast$default("订单异常", false, 0, 6, null);
                return;
            }
            try {
                JSONObject json = new JSONObject(payInfo);
                PayReq payReq = new PayReq();
                payReq.appId = json.getString("appid");
                payReq.partnerId = json.getString("partnerid");
                payReq.prepayId = json.getString("prepayid");
                payReq.nonceStr = json.getString("noncestr");
                payReq.timeStamp = json.getString("timestamp");
                payReq.packageValue = json.getString("package");
                payReq.sign = json.getString("sign");
                wxPay(context, payReq);
            } catch (Exception e) {
                ToastHelper2.showIconToast$default("订单参数错误", false, 0, 6, null);
            }
        }

        public final void wxPay(@NotNull Context context, @NotNull PayReq request) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(request, "request");
            IWXAPI api = WxApiFactory.create(context);
            if (api != null) {
                api.sendReq(request);
            }
        }
    }
}
