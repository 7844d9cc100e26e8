package unnamed;

import androidx.annotation.NonNull;

import com.ralsarix.advert.adview.view.AdFeedView;

public class FeedAdAdapter extends AdViewBase<AdRequest2> {

    public FeedAdAdapter(@NonNull AdRequest2 request) {
        super(request);
    }


    @Override
    public AdDispatcher createView() {
        // Builds a new AdFeedView on every call; loadAd does nothing.
        AdDispatcher adDispatcher = new AdFeedView(getContext());
        return adDispatcher;
    }

    @Override
    public void loadAd() {
    }
}
