package unnamed;

import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * The small tools' contract: the random-number screen receives its numbers through the view.
 */
public interface ToolsRandomContract {
    interface ToolsRandomModel2 extends IModel {
        Observable<BaseResponse<List<RateResponseEntity>>> getRateList();
    }

    interface ToolsRandomView extends IView {
        void onRandomNumbers(List<Long> numbers);
    }
}
