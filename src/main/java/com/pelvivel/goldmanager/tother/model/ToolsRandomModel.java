/*
 * Data-layer class for the rate list: the injected repository manager, handed to BaseModel,
 * supplies a Retrofit service, and getRateList returns that service's observable of a wrapped rate
 * list without transforming it.
 */
package com.pelvivel.goldmanager.tother.model;

import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import unnamed.IRepositoryManager;
import unnamed.RateApiService;
import unnamed.RateResponseEntity;
import unnamed.ToolsRandomContract;

public final class ToolsRandomModel extends BaseModel implements ToolsRandomContract.ToolsRandomModel2 {

    @Inject
    public ToolsRandomModel(@NotNull IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    @NotNull
    public Observable<BaseResponse<List<RateResponseEntity>>> getRateList() {
        // The service is requested from the repository manager on every call rather than cached in
        // a field.
        RateApiService service = mRepositoryManager.obtainRetrofitService(RateApiService.class);
        return service.getRateList();
    }
}
