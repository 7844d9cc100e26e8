/*
 * Subscribes requests on the IO scheduler and delivers results on the main thread. It wraps the
 * caller's observer so each subscription is tracked and cleared when the presenter is destroyed.
 */
package com.pelvivel.base.presenter;

import com.agile.frame.mvp.base.BasePresenter;
import com.pelvivel.base.network.http.BaseObserver;
import com.pelvivel.base.network.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.IModel;
import unnamed.IView;

/**
 * A presenter that runs its requests off the main thread and drops them when it is destroyed.
 */
public class SimplePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public SimplePresenter(M model, V rootView) {
        super(model, rootView);
    }

    public <T> void doRequest(Observable<BaseResponse<T>> observable, final BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is collected so onDestroy can cancel requests still
                        // running, keeping results from reaching a destroyed view.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(T data) {
                        observer.onSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable t, int errorCode, String errorMsg) {
                        observer.onFailure(t, errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear disposes the collected subscriptions but leaves the container usable, unlike
        // dispose.
        mDisposables.clear();
        super.onDestroy();
    }
}
