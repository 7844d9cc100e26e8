/*
 * Model for the calculator screens. It asks the injected repository manager for the rate API
 * service and returns that service's rate-list request, wrapped in BaseResponse, as an Observable
 * for the caller to subscribe to.
 */
package com.pelvivel.toolscalculate.model;

import com.agile.frame.mvp.base.BaseModel;
import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import unnamed.IRepositoryManager;
import unnamed.RateApiService;
import unnamed.RateResponseEntity;
import unnamed.ToolsCalculateContract;

public final class ToolsCalculateModel extends BaseModel implements ToolsCalculateContract.Model {

    @Inject
    public ToolsCalculateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RateResponseEntity>>> getRateList() {
        return mRepositoryManager.obtainService(RateApiService.class).getRateList();
    }
}
