package unnamed;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * The rate server: every currency with its rate against the same reference.
 */
public interface RateApiService {
    @GET("rate/list")
    Observable<BaseResponse<List<RateResponseEntity>>> getRateList();
}
