package com.ralsarix.advert.core.nativ.check;

import android.content.Context;
import android.view.View;

import com.ralsarix.advert.core.nativ.empty.EmptyView;

/**
 * The SDK's own show check for an ad container: tells its listener once the container is on
 * screen.
 */
public class XNVisibilityCheckerView extends EmptyView {
    public interface VisibilityCheckListener {
        void onVisible(View checkedView);
    }

    public XNVisibilityCheckerView(Context context, View adView) {
        super(context, adView);
    }

    public void setVisibilityCheckListener(VisibilityCheckListener listener) {
        setCallback(new Callback() {
            public void onWindowFocusChanged(boolean hasFocus) {}
            public void onAttachToWindow() {}
            public void onDetachedFromWindow() {}
            public void onShow(View view) {
                listener.onVisible(view);
            }
        });
    }
}
