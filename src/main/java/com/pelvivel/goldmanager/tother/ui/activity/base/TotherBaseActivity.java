/*
 * Base for the small tool screens. The subclass passes a layout and a title: initView returns the
 * layout id, and initData sets the title and then runs setupData before setupListener. Subclasses
 * bind their views in setupData and use the binding in setupListener, so that order matters.
 * Dependencies are injected through the Dagger component, and onRandomNumbers does nothing unless
 * a screen overrides it.
 */
package com.pelvivel.goldmanager.tother.ui.activity.base;

import android.os.Bundle;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.goldmanager.tother.presenter.ToolsRandomPresenter;

import java.util.List;

import unnamed.AppComponent;
import unnamed.DaggerActivityInjectorComponent;
import unnamed.ToolsRandomContract;

/**
 * 小工具页面基类：布局、标题，然后 setupData / setupListener；ToolsRandomPresenter 由 ActivityInjectorComponent 注入
 */
public abstract class TotherBaseActivity extends AppBaseActivity<ToolsRandomPresenter> implements ToolsRandomContract.ToolsRandomView {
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
        // Builds the component from the app component and this activity, then injects into this
        // activity.
        DaggerActivityInjectorComponent.builder().setDependencies(appComponent).bindInstance(this).build().inject(this);
    }

    @Override
    public void onRandomNumbers(List<Long> numbers) {
    }

    public void setupData() {
    }

    public void setupListener() {
    }
}
