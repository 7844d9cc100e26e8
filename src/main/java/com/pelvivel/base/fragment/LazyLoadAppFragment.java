/*
 * Inflates the subclass's layout and calls initFetchData on the first resume after each view
 * creation, leaving initData empty.
 */
package com.pelvivel.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.frgt.BaseFrgt;

import unnamed.Presenter;

/**
 * A fragment that fetches its data the first time it is shown.
 */
public abstract class LazyLoadAppFragment<P extends Presenter> extends BaseFrgt<P> {
    private boolean mLoaded;

    public abstract int getLayoutId();

    public abstract void initFetchData();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag keeps later resumes from fetching again.
        if (!mLoaded) {
            mLoaded = true;
            initFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset along with the view, so a recreated view fetches its data again.
        mLoaded = false;
    }
}
