/*
 * Shared base for the calculator screens. The subclass passes a layout id and a title to the
 * constructor. initView returns that layout, and initData sets the title before calling
 * setupListener, so listeners can read the title. setupActivityComponent builds the component with
 * this activity as the view.
 */
package com.pelvivel.toolscalculate.ui.activity.base;

import android.os.Bundle;

import com.pelvivel.base.activity.AppBaseActivity;
import com.pelvivel.toolscalculate.presenter.ToolsCalculatePresenter;

import unnamed.AppComponent;
import unnamed.ToolsCalculateComponent;
import unnamed.ToolsCalculateContract;

/**
 * The calculators' base: its layout and title come from the subclass, which sets its listeners in setupListener.
 * Each gets its ToolsCalculatePresenter from ToolsCalculateComponent.
 */
public abstract class TcalBaseActivity extends AppBaseActivity<ToolsCalculatePresenter> implements ToolsCalculateContract.View {
    private final int layoutId;
    private final String title;

    public TcalBaseActivity(int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    /**
     * Called from initData after setTitle, with the layout already in place.
     */
    public abstract void setupListener();

    @Override
    public int initView(Bundle savedInstanceState) {
        return layoutId;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ToolsCalculateComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(title);
        setupListener();
    }
}
