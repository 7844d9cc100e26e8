/*
 * Turns ad slot data into a native ad that an app can bind to its views. The constructor copies
 * the slot's link, download and status values into one BSAdInfo. That object is later handed to
 * the click handler and the video media listener. The inner Builder fills the display fields on an
 * existing adapter. bindAdToView watches the container for showing, records touch points and
 * routes clicks. bindMediaView places the video view and injects a second show watcher. The
 * adapter reports exposure from exactly one of these two paths, chosen by the slot's open type.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralsarix.advert.core.ad.listener.NativeCloseAdListener;
import com.ralsarix.advert.core.download.DownloadWorker;
import com.ralsarix.advert.core.nativ.empty.EmptyView;
import com.ralsarix.advert.core.nativ.listener.MidesAdMediaListener;
import com.ralsarix.advert.core.nativ.listener.NativeAdData;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;
import com.ralsarix.advert.info.AdAppInfo;
import com.ralsarix.advert.info.AdErrorCode;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.LogUtil;
import com.ralsarix.advert.videoplayer.player.VideoView;

import java.util.List;

public class NativeAdAdapter extends BaseNativeAd implements
        NativeAdData {

    /**
     * Logs the problem and passes the AD_EXPOSORE_INVAILD code and its message to adListener's
     * error callback.
     */
    public void reportInvalidExposure() {
        LogUtil.d("广告展示 view 不合法");
        AdErrorCode code = AdErrorCode.AD_EXPOSORE_INVAILD;
        adListener.onAdError(code.errorCode, code.errorMsg);
    }

    /**
     * Kept for the adapter's lifetime. Open type and interaction type are read from it on each
     * use, not copied.
     */
    public AdSlotInfo adSlot;
    public int adStyle;
    public String title;
    public String desc;
    public int adPatternType;
    public String source;
    public NativeAdListener adListener;
    public String[] imgUrls;
    public String iconUrl;
    public int width;
    public ActionCallback callback;


    public int height;
    public String ecpm;

    /**
     * Written only by Builder.setExposed and returned by isExposed.
     */
    public boolean exposed;
    public String action;
    public VideoViewProvider videosView;
    /**
     * Written by Builder.setClickUrl3.
     */
    public String clickUrl2;
    public AdAppInfo appInfo;
    public NativeCloseAdListener closeListener;
    /**
     * Built once in the constructor. The click handler and the media listener receive this same
     * object.
     */
    public BSAdInfo adInfo;

    /**
     * Non-static inner class, so it is created from an existing adapter. Each setter writes a
     * field of the enclosing adapter and returns the builder for chaining. getAd returns that same
     * adapter, not a copy.
     */
    public class Builder
    {
        public NativeAdAdapter getAd()
        {
            return NativeAdAdapter.this;
        }


        public Builder setSource(String source)
        {
            NativeAdAdapter.this.source = source;
            return this;
        }

        public Builder setAdPatternType(int adPatternType)
        {
            NativeAdAdapter.this.adPatternType = adPatternType;
            return this;
        }

        public Builder setTitle(String title)
        {
            NativeAdAdapter.this.title = title;
            return this;

        }
        public Builder setClickUrl3(String clickUrl3)
        {
            NativeAdAdapter.this.clickUrl2 = clickUrl3;
            return this;

        }
        public Builder setDesc(String desc)
        {
            NativeAdAdapter.this.desc = desc;
            return this;
        }
        public Builder setEcpm(String ecpm)
        {
            NativeAdAdapter.this.ecpm = ecpm;
            return this;
        }
        public Builder setIconUrl(String iconUrl)
        {
            NativeAdAdapter.this.iconUrl = iconUrl;
            return this;
        }
        public Builder setImgUrls(String[] imgUrls)
        {
            NativeAdAdapter.this.imgUrls = imgUrls;
            return this;
        }

        public Builder setHeight(int height)
        {
            NativeAdAdapter.this.height = height;
            return this;
        }

        public Builder setAdStyle(int adStyle)
        {
            NativeAdAdapter.this.adStyle = adStyle;
            return this;
        }
        public Builder setWidth(int width)
        {
            NativeAdAdapter.this.width = width;
            return this;
        }
        public Builder setVideosView(VideoViewProvider videosView)
        {
            NativeAdAdapter.this.videosView = videosView;
            return this;
        }
        public Builder setAction(String action)
        {
            NativeAdAdapter.this.action = action;
            return this;
        }
        public Builder setExposed(boolean exposed)
        {
            NativeAdAdapter.this.exposed = exposed;
            return this;
        }

        /**
         * Forwards the value to setTimeoutMillis rather than to a field declared in this class.
         */
        public Builder setTimeout(long timeoutMillis) {
            NativeAdAdapter.this.setTimeoutMillis(timeoutMillis);
            return this;
        }

        public Builder setCloseListener(NativeCloseAdListener closeListener)
        {
            NativeAdAdapter.this.closeListener = closeListener;
            return this;
        }
    }

    /**
     * Copies slot values into adInfo, which holds the click URL, deep link, interaction type (as
     * the target type), download URL, wxMpId and wxMpPath, package and app info. It also takes the
     * dn, dn_inst, web, dp and wxmin start, success and fail values. adInfo keeps what the slot
     * returned at this moment and does not re-read it later.
     */
    public NativeAdAdapter(@NonNull AdSlotInfo adSlot, @NonNull NativeAdListener adListener, ActionCallback callback) {
        this.adSlot = adSlot;
        this.callback = callback;
        this.adListener = adListener;
        adInfo = new BSAdInfo();
        adInfo.setClickUrl(adSlot.getClickUrl());
        adInfo.setDeep_link(adSlot.getDeepLink());
        adInfo.setTarget_type(adSlot.getInteractionType());
        adInfo.setdUrl(adSlot.getDownloadUrl());
        adInfo.setWxMpId(adSlot.getWxMpId());
        adInfo.setWxMpPath(adSlot.getWxMpPath());
        adInfo.setAd_pkg(adSlot.getAdPackage());

        adInfo.setAdAppInfo(adSlot.getAdAppInfo());
        adInfo.setDn_start(adSlot.getDnStart());
        adInfo.setDn_succ(adSlot.getDnSucc());
        adInfo.setDn_inst_start(adSlot.getDnInstStart());
        adInfo.setDn_inst_succ(adSlot.getDnInstSucc());
        adInfo.setWeb_start(adSlot.getWebStart());
        adInfo.setWeb_succ(adSlot.getWebSucc());
        adInfo.setWeb_fail(adSlot.getWebFail());
        adInfo.setDp_start(adSlot.getDpStart());
        adInfo.setDp_succ(adSlot.getDpSucc());
        adInfo.setDp_fail(adSlot.getDpFail());
        adInfo.setWxmin_start(adSlot.getWxminStart());
        adInfo.setWxmin_succ(adSlot.getWxminSucc());
        adInfo.setWxmin_fail(adSlot.getWxminFail());

    }

    /**
     * Does nothing when adListener is null. It also does nothing when the open type is 9 or 10,
     * because those types are reported from bindMediaView instead. Otherwise adListener is
     * notified first and then the optional interaction listener. For example, open type 3 notifies
     * both, while open type 9 notifies neither here.
     */
    private void reportExposure(NativeAdInteractionListener listener) {
        if (adListener != null) {
            if ((adSlot.getOpenType() != 9) &&
                    (adSlot.getOpenType() != 10)) {
                LogUtil.d("广告在有效期内，正常展示");
                adListener.onAdExposure();
                if (listener != null) {
                    listener.onAdExposure();
                }
            }
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews, NativeAdInteractionListener listener)  {

        if (container == null) {
            AdErrorCode code = AdErrorCode.AD_VIEW_EMPTY;
            adListener.onAdError(code.errorCode, code.errorMsg);
            return;
        }
        EmptyView emptyView = new EmptyView(context, container);
        emptyView.setCallback(new EmptyView.Callback() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onAttachToWindow() {

            }

            @Override
            public void onDetachedFromWindow() {

            }

            @Override
            public void onShow(View view) {
                reportExposure(listener);
            }
        });
        emptyView.setNeedCheckingShow(true);
        container.addView(emptyView);
        // Creates the TouchPoint in the shared touch data on first use. On ACTION_DOWN it sets
        // both the down and up coordinates to the press position, so a press at (120, 40) stores
        // (120, 40) twice. Returning false leaves the event unconsumed, so the click listener
        // below still fires.
        container.setOnTouchListener((v, event) -> {
            TouchPoint touchPoint = getTouchData().getTouchPoint();
            if (touchPoint == null) {
                touchPoint = new TouchPoint();
                getTouchData().setTouchPoint(touchPoint);
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchPoint.downX = event.getX();
                touchPoint.downY = event.getY();
                touchPoint.upX = event.getX();
                touchPoint.upY = event.getY();
            }
            return false;
        });
        // Passes adInfo, the touch data with the recorded point, and the download listener to
        // AdClickHandler. Only then is the optional interaction listener told about the click.
        container.setOnClickListener(v -> {
            AdClickHandler.handleClick(adInfo, context, getTouchData(), getDownloadListener());
            if (listener != null) {
                listener.onAdClicked();
            }
        });
    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaContainer, MidesAdMediaListener midesAdMediaListener) {
        if (mediaContainer == null) {
            AdErrorCode code = AdErrorCode.AD_VIEW_EMPTY;
            adListener.onAdError(code.errorCode, code.errorMsg);
            return;
        }
        // Clearing first keeps repeated binds from stacking several video views in the container.
        mediaContainer.removeAllViews();

        VideoViewProvider videosView = getVideosView();
        if (videosView != null) {
            View adView = videosView.getVideoView();
            mediaContainer.addView(adView);
            if (videosView instanceof VideoView) {
                ((VideoView)videosView).setMediaListener(new MediaListenerAdapter(context, adInfo, midesAdMediaListener));
            }
        }
        // 无论视频播放是否出错，emptyview的加载都不影响。
        EmptyViewInjector.injectEmptyView(context, mediaContainer, new EmptyViewInjector.Callback(){
            @Override
            public synchronized void onShown() {
                super.onShown();
                // This is the complement of reportExposure's check, so only open type 9 or 10
                // reports exposure here. Only adListener is notified, not an interaction listener.
                if (adListener != null && (adSlot.getOpenType() == 9
                        || adSlot.getOpenType() == 10)) {
                    LogUtil.d("广告在有效期内，正常展示");
                    adListener.onAdExposure();
                }
            }
        });

    }

    @Override
    public AdSlotInfo getAdSlot() {
        return adSlot;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public String[] getImgUrls() {
        return imgUrls;
    }

    /**
     * Both getecpm and getEcpm return the same ecpm field.
     */
    @Override
    public String getecpm() {
        return ecpm;
    }

    @Override
    public String getEcpm() {
        return ecpm;
    }

    /**
     * Returns the value given to Builder.setSource.
     */
    @Override
    public String getsoucre() {
        return source;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * 广告资源交互类型
     *
     */
    @Override
    public int getInteractionType() {
        // Read from adSlot on each call, not from the copy held in adInfo.
        return adSlot.getInteractionType();
    }

    @Override
    public int getAdPatternType() {
        return adPatternType;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * Precondition: setVideosView must have supplied a provider, because the result comes from
     * that provider's view.
     */
    @Override
    public View getAdView() {
        return getVideosView().getVideoView();
    }

    @Override
    public NativeCloseAdListener getCloseListener() {
        return closeListener;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isExposed() {
        return exposed;
    }

    /**
     * Pauses the shared DownloadWorker instance; no ad-specific argument is passed.
     */
    @Override
    public void downLoadPaused() {
        DownloadWorker.getInstance().pause();
    }

    @Override
    public void downLoadResume() {
        // Resumes the same shared DownloadWorker instance.
        DownloadWorker.getInstance().resume();
    }


    @Override
    public VideoViewProvider getVideosView() {
        return videosView;
    }


}
