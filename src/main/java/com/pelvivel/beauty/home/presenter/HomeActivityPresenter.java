/*
 * Home screen presenter that passes its model and view to BasePresenter unchanged; its error
 * handler, Application and AppManager fields are public, and this class neither sets nor reads
 * them.
 */
package com.pelvivel.beauty.home.presenter;

import android.app.Application;

import com.agile.frame.mvp.base.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AppManager;
import unnamed.HomeActivityContract;

/**
 * The home screen's presenter.
 */
public class HomeActivityPresenter extends BasePresenter<HomeActivityContract.Model, HomeActivityContract.HomeModule> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppManager mAppManager;

    public HomeActivityPresenter(HomeActivityContract.Model model, HomeActivityContract.HomeModule rootView) {
        super(model, rootView);
    }
}
