/*
 * Shows an HTML template ad inside a host view group and reports its lifecycle. showAd records the
 * start time and, unless the controller has been destroyed, stores the ad, container and listener.
 * It then works on the main thread: it clears the container, builds the template view, loads the
 * ad's template into it and adds it. Success and failure both log and call the host listener.
 * Clicks and closes come back through viewCallback, which records events to feedbackStorage.
 * destroy releases the feedback manager and clears the context, so a later showAd fails at once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.miui.zeus.mimo.sdk.ad.template.b;

public class TemplateUIController {

    public static final String TAG = "TemplateUIController";

    public Context context;
    public AdInfo adInfo;

    public ViewGroup container;
    public TemplateAd.TemplateAdInteractionListener listener;
    public b templateView;

    /**
     * Set at the start of each showAd call and passed to the load reports as the time loading
     * began.
     */
    public long loadStartTime;
    public FeedbackManager feedbackManager;
    public FeedbackStorage feedbackStorage;

    /**
     * Registered on each new template view. A close removes that view on the main thread and drops
     * the reference before recording the close event.
     */
    public ViewEventListener viewCallback = new ViewEventListener() {

        @Override
        public void onAdClick() {
            ErrorLogger.e(TAG, "onAdClick");
            feedbackManager.handleClick(adInfo, null);
            reportEvent(AdEventType.CLICK);
        }

        @Override
        public void onAdClose() {
            ErrorLogger.e(TAG, "onAdClose");
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    container.removeView(templateView);
                    templateView = null;
                    reportEvent(AdEventType.CLOSE);
                }
            });
        }

    };

    public TemplateUIController(Context context) {
        this.context = context;
        this.feedbackStorage = new FeedbackStorage<>(context, "mimosdk_adfeedback");
        this.feedbackManager = new FeedbackManager<>(this.context, this.feedbackStorage);
    }

    public void destroy() {
        FeedbackManager feedbackManager = this.feedbackManager;
        if (feedbackManager != null) {
            feedbackManager.release();
        }
        context = null;
    }

    public void showAd(AdInfo adInfo,
                       ViewGroup container, TemplateAd.TemplateAdInteractionListener listener) {
        ErrorLogger.i(TAG, "showAd");
        loadStartTime = System.currentTimeMillis();
        // A null context means destroy has already run. The listener is still stored so that
        // notifyLoadFailed can report error 9000 to it.
        if (context == null) {
            this.listener = listener;
            notifyLoadFailed(ErrorCode.ERROR_9000);
            return;
        }
        this.container = container;
        this.adInfo = adInfo;
        this.listener = listener;
        MainThreadPoster.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The container is cleared before the ad info is checked, so an ad with no
                    // template still leaves the container empty.
                    TemplateUIController.this.container.removeAllViews();
                    templateView = new b(context);
                    if (adInfo == null || TextUtils.isEmpty(adInfo.getH5Template())) {
                        ErrorLogger.e(TAG, "baseAdInfo或H5Template信息为空");
                        notifyLoadFailed(ErrorCode.ERROR_3008);
                        return;
                    }
                    templateView.setTemplateAdInteractionListener(listener);
                    templateView.setTemplateUIControllerAdListener(viewCallback);
                    templateView.ODoo(adInfo.getH5Template());
                    TemplateUIController.this.container.addView(templateView);
                    notifyViewCreated();
                } catch (Exception e) {
                    ErrorLogger.e(TAG, "exception:"  + e.getMessage());
                    if (TemplateUIController.this.listener != null) {
                        TemplateAd.TemplateAdInteractionListener currentListener = TemplateUIController.this.listener;
                        ErrorCode errorCode = ErrorCode.ERROR_3001;
                        currentListener.onAdRenderFailed(errorCode.code, errorCode.message);
                    }
                }
            }
        });

    }

    private void notifyViewCreated() {
        ErrorLogger.e(TAG, "notifyViewCreated");
        reportEvent(AdEventType.VIEW);
        // Relies on adInfo being set, which the check in showAd ensures before this is reached.
        ReportHelper.report(adInfo.getUpId(), adInfo, "LOAD", "load_success",
                loadStartTime, "");
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private void notifyLoadFailed(ErrorCode errorCode) {
        ErrorLogger.e(TAG, "notifyLoadFailed error.code=" + errorCode.code + ",error.msg=" + errorCode.message);
        // adInfo is still unset when showAd fails early or was given no ad
        if (adInfo != null) {
            ReportHelper.report(adInfo.getUpId(), adInfo, "LOAD", "create_view_fail", loadStartTime, "createViewFailed");
        }
        if (listener != null) {
            listener.onAdRenderFailed(errorCode.code, errorCode.message);
        }
    }

    private void reportEvent(AdEventType eventType) {
        FeedbackStorage feedbackStorage = this.feedbackStorage;
        if (feedbackStorage != null) {
            // Events are recorded against the current adInfo, which each showAd call replaces.
            feedbackStorage.record(eventType, adInfo);
        }
    }

    public interface ViewEventListener {
        void onAdClick();

        void onAdClose();
    }
}
