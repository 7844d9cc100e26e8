package unnamed;

import android.content.Context;

import com.ralsarix.advert.core.loader.inter.IAdLoadListener;

/**
 * A loader of one ad position.
 */
public interface IAdLoader {
    Context getContext();

    void loadAd();

    void reloadAd();

    AdDispatcher createView();

    IAdLoadListener getListener();
}
