/*
 * Adds a media presenter and simple view callbacks to the selection preview screen, which it
 * extends. Dependencies are injected before the base onCreate runs. Messages show as short toasts,
 * and the presenter is told when the screen is destroyed.
 */
package com.pelvivel.focus.preview.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.agile.frame.app.BaseApplication;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvivel.focus.preview.presenter.MediaActivityPresenter;

import unnamed.MediaActivityContract;
import unnamed.MediaPreviewComponent;

/**
 * The system album preview (AlbumRouter2.openSystemAlbumPreview): pages through the album of the
 * given type from the given item, as the category preview does, with the media screens' presenter.
 */
@Route(path = "/media_prev/system_album_prev_activity")
public class SystemAlbumActivity extends SelectPrevActivity implements MediaActivityContract.View {
    public MediaActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so injected fields are set before the base
        // class's onCreate runs.
        MediaPreviewComponent.builder().setDependency(((BaseApplication) getApplication()).getAppComponent())
                .setBoundInstance(this).build().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Guards against a presenter that injection did not set.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
