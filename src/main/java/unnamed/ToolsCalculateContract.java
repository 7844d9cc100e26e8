package unnamed;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 定义契约接口， 便于功能调用
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pelvivel/toolscalculate/contract/ToolsCalculateContract;", "", "Model", "View", "tools_calculate_release"}, k = 1, mv = {1, 4, 2})
public interface ToolsCalculateContract {
    public interface Model extends IModel {

        @NotNull
        Observable<BaseResponse<List<RateResponseEntity>>> getRateList();
    }

    public interface View extends IView {}
}
