/*
 * Builds one ad model per request, loads through the model, and turns SDK callbacks into view
 * callbacks. Each callback checks the view for null first. Failures reach the view with the
 * source, the position and a code:msg text. Closes notify the view first, then the close guide.
 */
package com.pelvivel.beauty.ad.mvp.presenter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.agile.frame.mvp.base.BasePresenter;
import com.misadex.model.AdInfoModel;
import com.misadex.model.AdRenderStyle;
import com.misadex.model.AdRequestParams;
import com.misadex.widget.AdCustomerTemplateView;
import com.ralsarix.advert.core.nativ.listener.NativeAdData;

import java.util.Arrays;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import unnamed.AdContract;
import unnamed.AdEventCallback;
import unnamed.AdvertCloseGuideManager;
import unnamed.AppManager;
import unnamed.ImageLoader;
import unnamed.NativeAdListener;
import unnamed.SplashAdListener;

/**
 * The ad layer a screen asks for the ad of one of its positions: the native ad is laid out by
 * AdCustomerTemplateView and comes back in onAdLoadSuccess with its view, a failure in
 * onAdLoadFailed, a click in onAdClicked and a close (the view leaves its parent) in onAdClosed
 * (then the membership guide may follow). The splash position's ad is the SDK's splash view
 * instead, closed by its skip or at the end of its countdown.
 */
public class AdPresenter extends BasePresenter<AdContract.Model, AdContract.View> {
    /**
     * Used as the source and the union of every model, and as the source in failure reports.
     */
    public static final String AD_SOURCE = "xn";
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public AdPresenter(AdContract.Model model, AdContract.View rootView) {
        super(model, rootView);
    }

    public void showAdView(AdRequestParams params) {
        // The model is made before loading so failure and close callbacks can report its position
        // even when no ad arrived.
        final AdInfoModel model = newAdInfo(params);
        mModel.loadNativeAd(params.getActivity(), params.getAdPosition(), new NativeAdListener() {
            @Override
            public void onAdLoaded(List<NativeAdData> ads) {
                // Only the first ad of the list is used.
                NativeAdData ad = ads.get(0);
                fillAdInfo(model, ad);
                // The template view is built from the filled model; a close event, or an event
                // with no name, is passed on to the SDK ad's close listener.
                AdCustomerTemplateView.create(model, new AdEventCallback() {
                    @Override
                    public void onClick(AdInfoModel adInfo) {
                        if (mRootView != null) mRootView.onAdClicked(model);
                    }

                    @Override
                    public void onEvent(AdInfoModel adInfo, String event) {
                        if (event == null || "close".equals(event)) {
                            ad.getCloseListener().onAdClsose();
                        }
                    }
                });
                // A null view after building goes through onAdError with code -1, so the screen
                // gets onAdLoadFailed instead of a success.
                if (model.getView() == null) {
                    onAdError("-1", "activity gone");
                    return;
                }
                ((AdCustomerTemplateView) model.getView()).setOnViewCloseListener(v -> {
                    ViewGroup parent = (ViewGroup) model.getView().getParent();
                    if (parent != null) parent.removeView(model.getView());
                });
                if (mRootView != null) mRootView.onAdLoadSuccess(model);
            }

            @Override
            public void onAdError(String code, String msg) {
                adFailed(model, code, msg);
            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClosed() {
                adClosed(model);
            }
        });
    }

    public void showSplashAd(AdRequestParams params) {
        final AdInfoModel model = newAdInfo(params);
        mModel.loadSplashAd(params.getActivity(), params.getAdPosition(), new SplashAdListener() {
            @Override
            public void onAdLoaded(View view) {
                // The SDK's splash view is used as is; no template is built.
                model.setView(view);
                if (mRootView != null) mRootView.onAdLoadSuccess(model);
            }

            @Override
            public void onAdError(String code, String msg) {
                adFailed(model, code, msg);
            }

            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClicked() {
                if (mRootView != null) mRootView.onAdClicked(model);
            }

            @Override
            public void onAdClosed() {
                adClosed(model);
            }
        });
    }

    private void adFailed(AdInfoModel model, String code, String msg) {
        // The failure text joins code and message with a colon; for example, code 40001 and
        // message no fill give 40001:no fill.
        if (mRootView != null) mRootView.onAdLoadFailed(AD_SOURCE, model.position, code + ":" + msg);
    }

    private void adClosed(AdInfoModel model) {
        if (mRootView != null) {
            // The view hears of the close before the close guide, which gets the view and the
            // position.
            mRootView.onAdClosed(model);
            AdvertCloseGuideManager.INSTANCE.onAdvertClosed(mRootView, model.position);
        }
    }

    private static AdInfoModel newAdInfo(AdRequestParams params) {
        AdInfoModel model = new AdInfoModel();
        // Source, position and request come from the params here; the ad material is filled in
        // later by fillAdInfo.
        model.adSource = AD_SOURCE;
        model.position = params.getAdPosition();
        model.setAdRequestParams(params);
        model.setAdUnion(AD_SOURCE);
        return model;
    }

    /** The native ad's material into the model; video types 9 and 10 (their cover as the picture), three pictures or one. */
    private static void fillAdInfo(AdInfoModel model, NativeAdData ad) {
        model.setObject(ad);
        model.setTitle(ad.getTitle());
        model.setDescription(ad.getDesc());
        model.setIconUrl(ad.getIconUrl());
        model.setButtonText(ad.getAction());
        // The image array becomes a list, or null when the ad has none.
        List<String> images = ad.getImgUrls() != null ? Arrays.asList(ad.getImgUrls()) : null;
        model.setImgList(images);
        // The first image is the picture; with no images, the ad slot's cover URL is used instead.
        model.setImgUrl(images != null && !images.isEmpty() ? images.get(0) : ad.getAdSlot().getCoverUrl());
        // A video view takes precedence. Otherwise three or more images choose the three-image
        // layout, and one, two or none fall back to the big-image layout.
        if (ad.getVideosView() != null) {
            model.setAdRenderStyle(AdRenderStyle.VIDEO_TYPE);
        } else if (images != null && images.size() >= 3) {
            model.setAdRenderStyle(AdRenderStyle.THREE_IMG_TYPE);
        } else {
            model.setAdRenderStyle(AdRenderStyle.BIG_IMG_TYPE);
        }
    }
}
