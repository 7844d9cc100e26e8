/*
 * Shows a dialog holding an ad image and a white "×" mark in the top end corner, and ties its
 * events to the ad's tracking. show builds the views and the dialog. The dialog's show listener
 * reports the exposure to the adapter. A tap on the image goes through AdClickHandler and then to
 * the interaction listener, if one is set, and the mark calls close. close dismisses the dialog,
 * queues the ad's close URLs with event 5 and tells the adapter. close only acts after show has
 * created the dialog and while it is showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsarix.advert.core.ad.listener.interstial.IInterstitialAd;
import com.ralsarix.advert.core.nativ.listener.NativeAdInteractionListener;
import com.ralsarix.advert.info.BSAdInfo;
import com.ralsarix.advert.opensdk.GlideUtil;

/**
 * An in-house interstitial ad: a dialog with the ad image and a close mark. Showing reports the
 * exposure, the image opens the ad, the mark closes it (close URLs fired).
 */
public class InterstitialAdImpl implements IInterstitialAd {
    /** Tracking event number of a close. */
    public static final int EVENT_CLOSE = 5;
    private final BSAdInfo adInfo;
    private final InterstitialAdListener2 adapter;
    private NativeAdInteractionListener interactionListener;
    private Dialog dialog;

    public InterstitialAdImpl(BSAdInfo adInfo, InterstitialAdListener2 adapter) {
        this.adInfo = adInfo;
        this.adapter = adapter;
    }

    @Override
    public BSAdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public NativeAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void show(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only the first source URL is loaded. When the URL array is null or empty, the image
        // stays blank but the dialog still shows.
        if (adInfo.getSrcUrls() != null && adInfo.getSrcUrls().length > 0) {
            GlideUtil.displayImg(adInfo.getSrcUrls()[0], image);
        }
        image.setOnClickListener(v -> {
            AdClickHandler.handleClick(activity, adInfo, null);
            if (interactionListener != null) interactionListener.onAdClicked();
        });
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(24);
        close.setOnClickListener(v -> close());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        // Back presses and outside taps cannot dismiss the dialog, so the mark is the only exit,
        // and it always goes through close and its close tracking.
        dialog.setCancelable(false);
        // Exposure is reported when the window actually appears, not when show is called.
        dialog.setOnShowListener(d -> adapter.onAdExposure());
        dialog.show();
    }

    @Override
    public void close() {
        // This guard keeps a second tap, or a close before show, from sending a second close batch
        // or a second onAdClosed.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
        RequestBatch.enqueueUrls(dialog.getContext(), adInfo.getCloseUrl(), EVENT_CLOSE);
        adapter.onAdClosed();
    }
}
