package com.pelvivel.goldmanager.tother.ui.activity.base;

import android.os.Bundle;

import com.pelvivel.base.activity.AppBaseActivity;

import unnamed.AppComponent;
import unnamed.Presenter;

/**
 * 小工具页面基类：布局、标题，然后 setupData / setupListener
 */
public abstract class TotherBaseActivity extends AppBaseActivity<Presenter> {
    private final int mLayoutId;
    private final String mTitle;

    public TotherBaseActivity(int layoutId, String title) {
        mLayoutId = layoutId;
        mTitle = title;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return mLayoutId;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(mTitle);
        setupData();
        setupListener();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    public void setupData() {
    }

    public void setupListener() {
    }
}
