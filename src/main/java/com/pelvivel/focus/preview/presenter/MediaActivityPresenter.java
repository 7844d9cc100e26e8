package com.pelvivel.focus.preview.presenter;

import com.agile.frame.mvp.base.BasePresenter;

import unnamed.MediaActivityContract;

/**
 * The media screens' presenter: holds their model and view until the screen goes.
 */
public class MediaActivityPresenter extends BasePresenter<MediaActivityContract.Model, MediaActivityContract.View> {
    public MediaActivityPresenter(MediaActivityContract.Model model, MediaActivityContract.View rootView) {
        super(model, rootView);
    }
}
