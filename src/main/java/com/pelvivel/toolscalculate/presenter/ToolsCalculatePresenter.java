/*
 * Presenter for the calculator screens, built from a model and a view. getRateList takes the
 * model's rate-list request and passes it to doRequest together with the caller's observer, so the
 * rate list, or a failure, reaches that observer rather than the presenter.
 */
package com.pelvivel.toolscalculate.presenter;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.base.presenter.SimplePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.RateResponseEntity;
import unnamed.ToolsCalculateContract;

/**
 * The calculators' presenter: fetches the rate list from the rate server.
 */
public class ToolsCalculatePresenter extends SimplePresenter<ToolsCalculateContract.Model, ToolsCalculateContract.View> {
    public RxErrorHandler mErrorHandler;

    public ToolsCalculatePresenter(ToolsCalculateContract.Model model, ToolsCalculateContract.View rootView) {
        super(model, rootView);
    }

    public void getRateList(BaseObserver<List<RateResponseEntity>> observer) {
        doRequest(mModel.getRateList(), observer);
    }
}
