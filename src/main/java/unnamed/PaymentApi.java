/*
 * Declares the member pay service's Retrofit endpoints as RxJava Observables, each wrapping a
 * BaseResponse. Submitting an order and cancelling auto-pay post a prepared body; the pay result
 * and the package list are fetched with GET.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.focus.payui.bean.OrderInfoData;
import com.pelvivel.focus.payui.bean.PayResultData;
import com.pelvivel.focus.payui.bean.VipPackageInfoData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The member server's pay calls: packages, orders, pay results, auto-renew.
 */
public interface PaymentApi {
    @POST("/vip/order/submit")
    Observable<BaseResponse<OrderInfoData>> submitOrder(@Body RequestBody body);

    @POST("/vip/autoPay/cancel")
    Observable<BaseResponse<Object>> cancelAutoPayment(@Body RequestBody body);

    /**
     * The order number is sent as the orderNo query parameter, and no request is made until the
     * Observable is subscribed to.
     */
    @GET("/vip/order/payResult")
    Observable<BaseResponse<PayResultData>> queryPayResult(@Query("orderNo") String orderNo);

    @GET("/vip/packageInfo")
    Observable<BaseResponse<List<VipPackageInfoData>>> getVipPackageInfo();
}
