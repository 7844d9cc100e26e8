package unnamed;

import android.view.View;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

/**
 * Load listener of a splash ad (the loaded ad is its view), plus exposure, click and close.
 */
public interface SplashAdListener extends IAdLoadListener<View> {
    void onAdExposure();

    void onAdClicked();

    void onAdClosed();
}
