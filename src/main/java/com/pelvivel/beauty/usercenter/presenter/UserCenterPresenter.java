package com.pelvivel.beauty.usercenter.presenter;

import com.agile.frame.mvp.base.BasePresenter;

import javax.inject.Inject;

import unnamed.UserCenterContract;

/**
 * Presenter of the user centre; the settings rows need nothing from it beyond the model and view.
 */
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
        super(model, rootView);
    }
}
