/*
 * Ties a model's lifetime to its presenter: destroying the presenter destroys the model and drops
 * both references.
 */
package com.agile.frame.mvp.base;

import unnamed.IModel;
import unnamed.IView;
import unnamed.Presenter;

/**
 * A presenter holds its model and its view until it is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements Presenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Leaves the model null, which onDestroy allows for.
     */
    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
