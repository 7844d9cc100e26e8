/*
 * Retrofit endpoint that fetches the user's membership data with a GET to /vip/myVip, sending a
 * Domain-Name header of camera. The Observable is cold, so the request runs on subscription.
 */
package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.user.entity.MemberResponseEntity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface MemberApi {
    @Headers("Domain-Name: camera")
    @GET("/vip/myVip")
    @NotNull
    Observable<BaseResponse<MemberResponseEntity>> fetchMemberInfo();
}
