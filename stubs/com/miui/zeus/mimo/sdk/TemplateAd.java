// Stands in for the Mimo ad SDK's (com.miui.zeus.mimo.sdk, not served) TemplateAd: the listener
// that TemplateUIController reports show and render failure to.
package com.miui.zeus.mimo.sdk;

public class TemplateAd {
    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdRenderFailed(int code, String message);
    }
}
