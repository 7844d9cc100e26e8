package com.pelvivel.toolscalculate.ui.activity.base;

import android.os.Bundle;

import com.pelvivel.base.activity.AppBaseActivity;

import unnamed.AppComponent;
import unnamed.Presenter;

/**
 * The calculators' base: its layout and title come from the subclass, which sets its listeners in setupListener.
 * The calculators that use no presenter (BMI, dates) get none; ToolsCalculatePresenter comes with the rate screen.
 */
public abstract class TcalBaseActivity extends AppBaseActivity<Presenter> {
    private final int layoutId;
    private final String title;

    public TcalBaseActivity(int layoutId, String title) {
        this.layoutId = layoutId;
        this.title = title;
    }

    public abstract void setupListener();

    @Override
    public int initView(Bundle savedInstanceState) {
        return layoutId;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(title);
        setupListener();
    }
}
