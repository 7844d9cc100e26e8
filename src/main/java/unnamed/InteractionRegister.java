package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.misadex.model.AdInfoModel;
import com.ralsarix.advert.core.nativ.listener.NativeAdData;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;

import java.util.List;

/**
 * Hands an ad view's container and click views to the ad's SDK, which reports exposure and
 * clicks; there is one for each ad object an SDK delivers (here the in-house native ad).
 */
public class InteractionRegister {
    private ViewGroup container;

    /** Null for an ad whose SDK has no register. */
    public static InteractionRegister create(AdInfoModel adInfo) {
        if (adInfo != null && adInfo.getObject() instanceof NativeAdData) {
            return new InteractionRegister();
        }
        return null;
    }

    public void register(AdInfoModel adInfo, ViewGroup container, ViewGroup videoContainer, List<View> clickViews,
                         List<View> creativeViews, FrameLayout.LayoutParams logoParams, AdEventCallback callback) {
        NativeAdData ad = (NativeAdData) adInfo.getObject();
        this.container = container;
        ad.bindAdToView(container.getContext(), container, clickViews, new NativeAdInteractionListener() {
            @Override
            public void onAdExposure() {
            }

            @Override
            public void onAdClicked() {
                callback.onClick(adInfo);
            }

            @Override
            public void onAdClosed() {
            }
        });
        if (videoContainer != null && ad.getVideosView() != null) {
            ad.bindMediaView(container.getContext(), videoContainer, null);
        }
    }

    public View createView(AdInfoModel adInfo, ViewGroup videoContainer) {
        NativeAdData ad = (NativeAdData) adInfo.getObject();
        return ad.getVideosView() != null ? ad.getVideosView().getVideoView() : null;
    }

    public void unregister(AdInfoModel adInfo) {
        if (container != null) {
            container.setOnClickListener(null);
            container.setOnTouchListener(null);
        }
    }

    /** The in-house ad keeps its binding while paused, so there is nothing to resume. */
    public void resume(AdInfoModel adInfo) {
    }
}
