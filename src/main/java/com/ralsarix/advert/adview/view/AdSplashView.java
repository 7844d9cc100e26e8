package com.ralsarix.advert.adview.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;
import com.ralsarix.advert.videoplayer.component.AdImageControlView;
import com.ralsarix.advert.videoplayer.component.AdSplashControlView;
import com.ralsarix.advert.videoplayer.controller.BaseVideoController;
import com.ralsarix.advert.videoplayer.player.VideoView;

import unnamed.ActionCallback;
import unnamed.AdClickHandler;
import unnamed.AdDispatcher;
import unnamed.InterstitialAdImpl;
import unnamed.MediaListenerAdapter;
import unnamed.RequestBatch;
import unnamed.SplashAdListener;
import unnamed.TouchPoint;
import unnamed.TouchPosition;

/**
 * Splash ad view: full-screen image with the skip countdown overlay, or a video creative under the splash
 * control layer. Attached to a window it reports the
 * exposure once; a tap opens the ad; skip closes it.
 */
public class AdSplashView extends FrameLayout implements AdDispatcher {
    private BSAdInfo adInfo;
    private SplashAdListener listener;
    private boolean exposed;
    /** The video splash's player, released when the view leaves the window. */
    private VideoView splashVideo;
    /** Where the last tap on the splash went down, for the click tracking's coordinates. */
    private final TouchPosition touchData = new TouchPosition();

    public AdSplashView(Context context) {
        super(context);
    }

    @Override
    public void requestAd(Context context, BSAdInfo info, IAdLoadListener loadListener, ActionCallback callback) {
        adInfo = info;
        listener = (SplashAdListener) loadListener;
        int type = info.getCreative_type();
        if (type == 3 || type == 4 || type == 9 || type == 10) { // video creatives
            addVideo(context);
            listener.onAdLoaded(this);
            return;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (info.getSrcUrls() != null && info.getSrcUrls().length > 0) {
            GlideUtil.displayImg(info.getSrcUrls()[0], image);
        }
        image.setOnClickListener(v -> {
            AdClickHandler.handleClick(adInfo, getContext(), touchData, null);
            listener.onAdClicked();
        });
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The overlay counts the splash time down; skip or time over both close the ad.
        AdImageControlView control = new AdImageControlView(context);
        control.setListener(new AdImageControlView.AdImageControlListener() {
            @Override
            public void onSkip() {
                close();
            }

            @Override
            public void onAdTimeOver() {
                close();
            }
        });
        addView(control, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onAdLoaded(this);
    }

    /** Video splash: the SDK's player under the splash control layer (mute, skip countdown, tap = click, end = time over). */
    private void addVideo(Context context) {
        VideoView videoView = new VideoView(context);
        splashVideo = videoView;
        BaseVideoController controller = new BaseVideoController(context);
        AdSplashControlView control = new AdSplashControlView(context);
        control.setAdMediaListener(new MediaListenerAdapter(context, adInfo, null));
        control.setListener(new AdSplashControlView.AdSplashControlListener() {
            public void onSkip() {
                videoView.release();
                close();
            }

            public void onAdClick() {
                AdClickHandler.handleClick(adInfo, getContext(), touchData, null);
                listener.onAdClicked();
            }

            public void onAdTimeOver() {
                videoView.release();
                close();
            }
        });
        controller.addControlComponents(control);
        videoView.setVideoController(controller);
        videoView.setUrl(adInfo.getSrcUrls()[0]);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.start();
    }

    private void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        RequestBatch.enqueueUrls(getContext(), adInfo.getCloseUrl(), InterstitialAdImpl.EVENT_CLOSE);
        listener.onAdClosed();
    }

    /** Records the ACTION_DOWN position as both start and end, as the native ad does; the touch goes on to the children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            TouchPoint touchPoint = new TouchPoint();
            touchPoint.downX = event.getX();
            touchPoint.downY = event.getY();
            touchPoint.upX = event.getX();
            touchPoint.upY = event.getY();
            touchData.setTouchPoint(touchPoint);
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!exposed && adInfo != null) {
            exposed = true;
            RequestBatch.enqueueUrls(getContext(), adInfo.getMonitorUrl(), 3);
            listener.onAdExposure();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (splashVideo != null) {
            splashVideo.release();
        }
    }
}
