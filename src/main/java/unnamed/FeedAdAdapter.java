/*
 * Adapts an ad loader request to a feed-style ad view. The view is built from the base class's
 * context, and loading does nothing here.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ralsarix.advert.adview.view.AdFeedView;

public class FeedAdAdapter extends AdViewBase<AdLoader> {

    public FeedAdAdapter(@NonNull AdLoader request) {
        super(request);
    }


    @Override
    public AdDispatcher createAdView() {
        AdDispatcher adDispatcher = new AdFeedView(getContext());
        return adDispatcher;
    }

    @Override
    public void loadAd() {
    }
}
