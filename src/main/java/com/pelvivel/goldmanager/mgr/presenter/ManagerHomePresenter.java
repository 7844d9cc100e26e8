/*
 * Connects the manager tab's model and view through the framework's base presenter and adds no
 * behaviour of its own.
 */
package com.pelvivel.goldmanager.mgr.presenter;

import com.agile.frame.mvp.base.BasePresenter;

import unnamed.ManagerHomeContract;

/**
 * The manager tab's presenter.
 */
public class ManagerHomePresenter extends BasePresenter<ManagerHomeContract.Model, ManagerHomeContract.View> {

    public ManagerHomePresenter(ManagerHomeContract.Model model, ManagerHomeContract.View rootView) {
        super(model, rootView);
    }
}
