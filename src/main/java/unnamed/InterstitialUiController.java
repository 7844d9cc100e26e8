/*
 * Renders an interstitial ad from an AdInfo into an inflated layout and shows it through
 * popupWindow over the activity's content view, reporting outcomes to an InterstitialAd listener.
 * show stores the ad and listener, then calls bindAd. bindAd inflates the template layout, posts
 * the image and text binding through MainThreadPoster, schedules the close button to appear after
 * 2000 ms and wires clicks through bindClicks. show then builds popupWindow once and displays
 * adView. Window callbacks and clicks go through static fire* helpers into the private notify and
 * reportEvent methods, which call the listener and record events in feedbackStore.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.view.EventRecordRelativeLayout;
import com.miui.zeus.mimo.sdk.view.popup.a_2;

public class InterstitialUiController {
    public static final String TAG = "InterstitialUIController";

    /**
     * Inflated again on every bindAd call; show displays it only when both it and the content view
     * are non-null.
     */
    public View adView;
    public AdInfo adData;
    public Activity activity;

    /**
     * Set only by the runnable posted in bindAd or by setAdLayout; a CLICK report reads its view
     * event info, so it must be set by then.
     */
    public EventRecordRelativeLayout adLayout;
    public View contentView;
    /**
     * Created on the first show whose ad has a non-empty fallback URL and reused afterwards, so
     * its window listener is registered only once.
     */
    public a_2 popupWindow;

    public FeedbackStorage feedbackStore;
    public FeedbackManager feedbackHelper;

    public InterstitialAd.InterstitialAdInteractionListener listener;

    /**
     * Bound to the main looper; it runs the delayed close-button reveal.
     */
    public Handler handler;

    /**
     * Removing callbacks with a null token drops every pending runnable, so the delayed
     * close-button reveal cannot run after release; activity is also set to null.
     */
    public void release() {
        if (feedbackHelper != null) {
            feedbackHelper.release();
        }
        activity = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public InterstitialUiController(Activity activity) {
        this.activity = activity;
        feedbackStore = new FeedbackStorage<>(this.activity, "mimosdk_adfeedback");
        // feedbackHelper works over the same feedbackStore that reportEvent records into.
        feedbackHelper = new FeedbackManager<>(this.activity, feedbackStore);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * A null adInfo fails with ERROR_3001 before the listener is stored, so only a listener kept
     * from an earlier call receives that failure.
     */
    public void show(AdInfo adInfo, InterstitialAd.InterstitialAdInteractionListener listener) {
        if (adInfo == null) {
            notifyRenderFail();
            return;
        }
        this.adData = adInfo;
        this.listener = listener;
        try {
            bindAd();
            // An empty fallback URL ends show here without displaying anything; bindAd has already
            // reported the render failure for that case.
            if (TextUtils.isEmpty(adInfo.getFallbackUrl())) return;
            if (this.popupWindow == null) {
                popupWindow = new a_2(activity);
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popupWindow.setOutsideDismiss(false);
                popupWindow.setOnWindowListener(new a_2.ODoo() {
                    // The first window callback notifies show and records VIEW; the second
                    // notifies close and records CLOSE.
                    @Override
                    public void ODoo(a_2 popupWindow) {
                        fireAdShow(InterstitialUiController.this);
                        fireEvent(InterstitialUiController.this, AdEventType.VIEW);
                    }

                    @Override
                    public void o0OO0OD(a_2 popupWindow) {
                        fireAdClosed(InterstitialUiController.this);
                        fireEvent(InterstitialUiController.this, AdEventType.CLOSE);
                    }
                });
            }

            if (contentView == null) {
                // The activity's content view is looked up once and cached as the anchor.
                contentView = activity.findViewById(android.R.id.content);
            }
            if (contentView != null && adView != null) {
                // adView is passed to popupWindow first, then popupWindow is placed centered on
                // contentView with zero offsets.
                popupWindow.ODoo(adView);
                popupWindow.ODoo(contentView, Gravity.CENTER, 0, 0);
            } else {
                notifyRenderFail();
            }
        } catch (Exception e) {
            // Any exception during binding or display becomes a render failure, and its message is
            // logged.
            notifyRenderFail();
            ErrorLogger.error(TAG, e.getMessage());
        }
    }

    private void notifyRenderFail() {
        if (listener != null) {
            listener.onRenderFail(ErrorCode.ERROR_3001.code, ErrorCode.ERROR_3001.message);
        }
    }

    private void notifyAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    private void notifyAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * The LOAD / load_success report with the ad's up id and the current time is always sent, even
     * when no listener is set.
     */
    private void notifyAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        ReportHelper.report(adData.getUpId(), adData, "LOAD", "load_success", System.currentTimeMillis(), "");
    }

    private void bindAd() {
        int layoutId = AdLayoutResolver.getInterstitialLayoutId(adData.getTemplateType());
        // A template type that maps to layout id 0 falls back to the horizontal interstitial
        // layout.
        if (layoutId == 0) {
            layoutId = LayoutResolver.getLayoutId("mimo_interstitial_view_horizontal");
        }
        adView = LayoutInflater.from(activity).inflate(layoutId, null);

        final String imagePath = adData.getFallbackUrl();
        if (!TextUtils.isEmpty(imagePath)) {
            // Decoding the image file and filling the text views are deferred through
            // MainThreadPoster. Text views missing from the chosen layout are skipped, and
            // adLayout is captured here.
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                    adLayout = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_ad_image_layout"));
                    ImageView pictureView = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_ad_picture_view"));
                    TextView adMark = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_tv_adMark"));
                    TextView adName = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_download_btn"));
                    TextView adSummary = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_summary"));
                    TextView adBrand = adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_brand"));
                    if (adMark != null) {
                        adMark.setText(adData.getAdMark());
                    }
                    if (adName != null) {
                        adName.setText(adData.getButtonName());
                    }
                    if (adSummary != null) {
                        adSummary.setText(adData.getSummary());
                    }
                    if (adBrand != null) {
                        adBrand.setText(adData.getBrand());
                    }

                    pictureView.setImageBitmap(bitmap);
                }
            });

            // The close button becomes visible only after 2000 ms on the handler, unless release
            // removes this callback first.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_close_img")).setVisibility(View.VISIBLE);
                }
            }, 2000);
        } else {
            // With no image path the failure is reported, but click handlers are still bound
            // below.
            notifyRenderFail();
        }

        bindClicks();
    }

    /**
     * Both views are looked up in adView, so bindAd must inflate it before this runs.
     */
    private void bindClicks() {
        adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_ad_image_layout"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the ad to feedbackHelper, records CLICK (which reads adLayout),
                        // notifies the listener, then cancels popupWindow when its ODoo() check
                        // returns true.
                        feedbackHelper.handleClick(adData, null);
                        fireEvent(InterstitialUiController.this, AdEventType.CLICK);
                        fireAdClick(InterstitialUiController.this);
                        if (getPopupWindow(InterstitialUiController.this).ODoo()) {
                            getPopupWindow(InterstitialUiController.this).cancel();
                        }
                    }
                });

        adView.findViewById(LayoutResolver.getViewId("mimo_interstitial_close_img"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancels popupWindow only when it exists and its ODoo() check returns
                        // true.
                        if (getPopupWindow(InterstitialUiController.this) != null && getPopupWindow(InterstitialUiController.this).ODoo()) {
                            getPopupWindow(InterstitialUiController.this).cancel();
                        }
                    }
                });
    }


    /**
     * Only CLICK events carry adLayout's view event info; every other type is recorded with the ad
     * alone.
     */
    private void reportEvent(AdEventType eventType) {
        if (eventType == AdEventType.CLICK) {
            feedbackStore.record(eventType, adData, adLayout.getViewEventInfo());
        } else {
            feedbackStore.record(eventType, adData);
        }
    }

    public static AdInfo getAdData(InterstitialUiController instance) {
        return instance.adData;
    }

    public static View getAdView(InterstitialUiController instance) {
        return instance.adView;
    }

    public static a_2 getPopupWindow(InterstitialUiController instance) {
        return instance.popupWindow;
    }

    public static FeedbackManager getFeedbackHelper(InterstitialUiController instance) {
        return instance.feedbackHelper;
    }

    public static EventRecordRelativeLayout setAdLayout(InterstitialUiController instance, EventRecordRelativeLayout adLayout) {
        instance.adLayout = adLayout;
        return instance.adLayout;
    }

    /**
     * These static helpers let the anonymous listeners reach this instance's private notify and
     * reportEvent methods.
     */
    public static void fireAdShow(InterstitialUiController instance) {
        instance.notifyAdShow();
    }

    public static void fireAdClosed(InterstitialUiController instance) {
        instance.notifyAdClosed();
    }

    public static void fireEvent(InterstitialUiController instance, AdEventType eventType) {
        instance.reportEvent(eventType);
    }

    public static void fireAdClick(InterstitialUiController instance) {
        instance.notifyAdClick();
    }
}
