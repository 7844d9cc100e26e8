/*
 * Home screen model that only hands the app component's repository manager to BaseModel; its Gson
 * and Application fields are public and are never set here.
 */
package com.pelvivel.beauty.home.model;

import android.app.Application;

import com.agile.frame.mvp.base.BaseModel;
import com.google.gson.Gson;

import unnamed.AppComponent;
import unnamed.HomeActivityContract;

/**
 * The home screen's model.
 */
public class HomeActivityModel extends BaseModel implements HomeActivityContract.Model {
    public Gson mGson;
    public Application mApplication;

    public HomeActivityModel(AppComponent appComponent) {
        super(appComponent.repositoryManager());
    }
}
