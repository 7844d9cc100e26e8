/*
 * Splash proxy over a SplashLoader: loadAd does nothing, and createAdView returns a new
 * AdSplashView built from the context.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ralsarix.advert.adview.view.AdSplashView;

/**
 * 开屏广告
 */
public class SplashAdLoader extends AdViewBase<SplashLoader> {
    public SplashAdLoader(@NonNull SplashLoader splashLoader) {
        super(splashLoader);
    }

    @Override
    public void loadAd() {

    }

    @Override
    public AdDispatcher createAdView() {
       return new AdSplashView(getContext());
    }


}
