// Stand-in for the JD union ads SDK's com.jd.ad.sdk.imp.interstitial.JadInterstitial: loads on the
// main thread's next turn with a fixed bid (PRICE), renders a plain ad view, and shows it in a
// dialog: showing reports the exposure, a tap the click, the close mark the dismiss.
package com.jd.ad.sdk.imp.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.work.JadPlacementParams;

/**
 * Each load here succeeds on the main looper's next turn, builds a local view instead of fetching
 * an ad, and carries the fixed PRICE as its bid, while the JD SDK can report load or render
 * failure, which this stub never does.
 */
public class JadInterstitial implements InterstitialAd {
    public static class JadExtra {
        private final int price;

        public JadExtra(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }
    }

    public static final int PRICE = 120;

    private final Activity activity;
    private final JadPlacementParams params;
    private final JadListener listener;
    private FrameLayout adView;
    private Dialog dialog;

    public JadInterstitial(Activity activity, JadPlacementParams params, JadListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(this::render);
    }

    private void render() {
        listener.onAdLoadSuccess();
        adView = new FrameLayout(activity);
        TextView content = new TextView(activity);
        content.setText("JD " + params.getPlacementId());
        content.setOnClickListener(v -> listener.onAdClicked());
        adView.addView(content, new FrameLayout.LayoutParams((int) params.getWidth(), (int) params.getHeight()));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAdDismissed();
        });
        adView.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdRenderSuccess(adView);
    }

    public JadExtra getJadExtra() {
        return new JadExtra(PRICE);
    }

    @Override
    public void showInterstitialAd(Activity host) {
        dialog = new Dialog(host);
        dialog.setContentView(adView);
        dialog.show();
        listener.onAdExposure();
    }

    @Override
    public void destroy() {
        if (dialog != null) dialog.dismiss();
        adView = null;
    }
}
