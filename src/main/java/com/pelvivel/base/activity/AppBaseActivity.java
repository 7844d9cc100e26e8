/*
 * Base for screens. onCreate hands the app component to the subclass, sets the status bar, sets
 * the layout, then loads data, in that fixed order. onDestroy dismisses the loading dialog and
 * releases the presenter.
 */
package com.pelvivel.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.agile.frame.app.BaseApplication;

import unnamed.AppComponent;
import unnamed.Presenter;

/**
 * The screens' base: sets up the screen's component, the status bar and the layout, then its data.
 */
public abstract class AppBaseActivity<P extends Presenter> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    public P mPresenter;
    private ProgressDialog mLoading;

    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setupActivityComponent(AppComponent appComponent);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so anything the subclass sets up from the component exists before initView
        // and initData.
        setupActivityComponent(((BaseApplication) getApplication()).getAppComponent());
        setStatusBar();
        int layoutId = initView(savedInstanceState);
        // A layout id of 0 skips setContentView, leaving the subclass to set its content itself.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initData(savedInstanceState);
    }

    public void setStatusBar() {
    }

    public void showAppLoading() {
        // The progress dialog is created on first use and reused on later calls.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
        }
        mLoading.show();
    }

    public void hideAppLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }

    public void showLoading() {
        showAppLoading();
    }

    public void hideLoading() {
        hideAppLoading();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing loading dialog, then lets the presenter release its work and drops
        // the reference.
        hideAppLoading();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
