/*
 * Fixes the order of a fragment's setup: it receives the app component just before it builds its
 * view, and it loads data once the host activity is created. Loading indicators do nothing by
 * default and messages show as a short toast; the presenter is destroyed with the fragment.
 */
package com.agile.frame.frgt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.agile.frame.app.BaseApplication;

import unnamed.AppComponent;
import unnamed.Presenter;

/**
 * The fragments' base: sets up the fragment's component, then its view and its data.
 */
public abstract class BaseFrgt<P extends Presenter> extends Fragment {
    /**
     * Uses the runtime subclass name, so each fragment logs under its own class name.
     */
    protected final String TAG = getClass().getSimpleName();
    public P mPresenter;
    public Context mContext;

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setData(Object data);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application must be a BaseApplication or this cast throws; the component comes
        // before initView, so whatever setupFragmentComponent sets is ready when the view is
        // built.
        setupFragmentComponent(((BaseApplication) requireActivity().getApplication()).getAppComponent());
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    public void showLoading() {
    }

    /**
     * Every overload ends in the no-argument showLoading, so message and cancel options are
     * dropped unless a subclass overrides them.
     */
    public void showLoading(String message) {
        showLoading();
    }

    public void showLoading(String message, boolean cancelable, com.agile.frame.listener.OnCancelClickListener listener) {
        showLoading();
    }

    public void hideLoading() {
    }

    public void showMessage(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void killMyself() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after destroying, so the fragment keeps no reference to a destroyed presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
