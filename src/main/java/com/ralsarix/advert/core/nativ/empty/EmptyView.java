/*
 * Zero-size view that reports a show at most once. checkShow calls onShow only when checking is
 * enabled, no show has been reported yet, a callback is set and the ad view is shown. The check is
 * posted after attach, posted from setNeedCheckingShow(true) if the view is already attached, and
 * run on every window focus gain. Attach, detach and focus changes are also forwarded to the
 * callback.
 */
package com.ralsarix.advert.core.nativ.empty;

import android.content.Context;
import android.view.View;

/**
 * A zero-size child put into an ad's container: once attached, it reports the container's show
 * (when the container is on screen) to its callback, once.
 */
public class EmptyView extends View {
    public interface Callback {
        void onWindowFocusChanged(boolean hasFocus);

        void onAttachToWindow();

        void onDetachedFromWindow();

        void onShow(View view);
    }

    private final View adView;
    private Callback callback;
    private boolean needCheckingShow;
    /**
     * Never reset, so later attaches or focus gains report nothing more.
     */
    private boolean shown;

    public EmptyView(Context context, View adView) {
        super(context);
        this.adView = adView;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setNeedCheckingShow(boolean needCheckingShow) {
        this.needCheckingShow = needCheckingShow;
        // Posted rather than called directly, so the check runs after the current message
        // finishes.
        if (needCheckingShow && isAttachedToWindow()) post(this::checkShow);
    }

    private void checkShow() {
        if (!needCheckingShow || shown || callback == null || !adView.isShown()) return;
        shown = true;
        callback.onShow(adView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures 0x0, so it takes no room in the ad's container.
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (callback != null) callback.onAttachToWindow();
        post(this::checkShow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (callback != null) callback.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (callback != null) callback.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) checkShow();
    }
}
