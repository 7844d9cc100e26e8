package com.pelvivel.goldmanager.tother.presenter;

import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.base.presenter.SimplePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompletingMarker;
import unnamed.RateResponseEntity;
import unnamed.ToolsRandomContract;

public final class ToolsRandomPresenter extends SimplePresenter<ToolsRandomContract.ToolsRandomModel2, ToolsRandomContract.ToolsRandomView> {

    @Inject
    @CompletingMarker
    @Nullable
    public RxErrorHandler mErrorHandler;

    @Inject
    public ToolsRandomPresenter(@NotNull ToolsRandomContract.ToolsRandomModel2 model, @NotNull ToolsRandomContract.ToolsRandomView view) {
        super(model, view);
    }

    public final void getRateList() {
        // The view receives only a success flag. The returned list is not passed on.
        doRequest(mModel.getRateList(), new BaseObserver<List<RateResponseEntity>>() {

            @Override
            public void onSuccess(@NotNull List<RateResponseEntity> data) {
                mRootView.onRequestMemberInfo(true);
            }

            @Override
            public void onFailure(@Nullable Throwable t, int errorCode, @Nullable String errorMsg) {
                // Calling super keeps BaseObserver's own failure handling, and the view is then
                // told false.
                super.onFailure(t, errorCode, errorMsg);
                mRootView.onRequestMemberInfo(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected handler is dropped after super.onDestroy, so the presenter holds no
        // reference once torn down.
        this.mErrorHandler = null;
    }
}
