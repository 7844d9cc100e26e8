package unnamed;

import com.pelvivel.base.network.response.BaseResponse;
import com.pelvivel.beauty.user.entity.MemberResponseEntity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface MemberApi {
    /**
     * Fetches membership info, which arrives wrapped in a BaseResponse.
     */
    @o8o8DD8oO("Domain-Name: camera")
    @oOODo("/vip/myVip")
    @NotNull
    Observable<BaseResponse<MemberResponseEntity>> fetchMemberInfo();
}
