package com.pelvivel.beauty.ad.mvp.presenter;

import android.app.Application;

import com.agile.frame.mvp.base.BasePresenter;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRequestParams;
import com.ralsarix.advert.core.ad.listener.feed.IFeedAd;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AdContract;
import unnamed.AdvertCloseGuideManager;
import unnamed.AppManager;
import unnamed.FeedAdListener;
import unnamed.ImageLoader;

/**
 * The ad layer a screen asks for the ad of one of its positions: the loaded ad comes back in
 * onAdLoadSuccess with its view, a failure in onAdLoadFailed, and a close in onAdClosed (then the
 * membership guide may follow).
 */
public class AdPresenter extends BasePresenter<AdContract.Model, AdContract.View> {
    public static final String AD_SOURCE = "xn";
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public AdPresenter(AdContract.Model model, AdContract.View rootView) {
        super(model, rootView);
    }

    public void showAdView(AdRequestParams params) {
        final AdInfoModel model = new AdInfoModel();
        model.adSource = AD_SOURCE;
        model.position = params.getAdPosition();
        mModel.loadFeedAd(params.getActivity(), params.getAdPosition(), new FeedAdListener() {
            @Override
            public void onAdLoaded(IFeedAd ad) {
                model.title = ad.getAdInfo().getTitle();
                model.setView(ad.getAdView());
                if (mRootView != null) mRootView.onAdLoadSuccess(model);
            }

            @Override
            public void onAdError(String code, String msg) {
                if (mRootView != null) mRootView.onAdLoadFailed(AD_SOURCE, model.position, code + ":" + msg);
            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClosed() {
                if (mRootView != null) {
                    mRootView.onAdClosed(model);
                    AdvertCloseGuideManager.INSTANCE.onAdvertClosed(mRootView, model.position);
                }
            }
        });
    }
}
