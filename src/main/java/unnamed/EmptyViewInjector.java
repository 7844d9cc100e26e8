/*
 * Attaches a view to an ad container that reports when the container is shown, and passes the
 * first such report to a caller's callback. It first uses reflection to reuse or create a view of
 * the named external class, and hooks that view's nested callback interface with a dynamic proxy.
 * If any reflective step throws, it falls back to the local visibility checker view. Both paths
 * share one OnceCallback, so the caller is notified at most once per injection call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ralsarix.advert.core.nativ.check.XNVisibilityCheckerView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 向广告容器注入 Empty view 或可见性检测 View，展示时回调
 */
public class EmptyViewInjector<T> {

    public static final String EMPTY_VIEW_CLASS_NAME = "com.bytedance.advert.openadsdk.core.EmptyView";

    /**
     * Does nothing when the callback, context or container is null; detector views already in the
     * container are reused rather than added again.
     */
    public static <T> void injectEmptyView(final Context context, final ViewGroup adContainer, Callback callback) {
        final OnceCallback onceCallback = new OnceCallback(callback);
        if (callback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (adContainer == null) {
            return;
        }
        try {
            Object emptyView = findEmptyView(adContainer);
            // Throws ClassNotFoundException when the external class is absent, which sends control
            // to the fallback in the catch block.
            Class emptyViewClass = Class.forName(EMPTY_VIEW_CLASS_NAME);
            if (emptyView == null) {
                emptyView = emptyViewClass
                        .getConstructor(new Class[]{Context.class, View.class})
                        .newInstance(new Object[]{context, adContainer});
                adContainer.addView((View) emptyView);
            }
            if (emptyView != null) {
                Class emptyViewCallback = Class.forName(EMPTY_VIEW_CLASS_NAME + "$a");
                // The proxy treats any call with exactly one View argument as the shown signal,
                // and returns null for every call.
                Object callbackProxy = Proxy.newProxyInstance(
                        EmptyViewInjector.class.getClassLoader(),
                        new Class[]{emptyViewCallback},
                        (o, method, args) -> {
                            // 这里表示show出来
                            if (args != null && args.length == 1 && args[0] instanceof View) {
                                onceCallback.onShown();
                            }
                            return null;
                        });
                emptyViewClass.getMethod("setCallback", emptyViewCallback).invoke(emptyView, callbackProxy);
                Method setNeedCheckingShowMethod = emptyViewClass.getMethod("setNeedCheckingShow", boolean.class);
                setNeedCheckingShowMethod.invoke(emptyView, true);
            } else {
                injectVisibilityChecker(context, adContainer, onceCallback);
            }
        } catch (Exception e) {
            // Any reflective failure, such as a missing constructor or method, falls back to the
            // visibility checker with the same once-wrapper.
            injectVisibilityChecker(context, adContainer, onceCallback);
        }
    }

    public static XNVisibilityCheckerView findVisibilityChecker(ViewGroup adContainer) {
        try {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                final View child = adContainer.getChildAt(i);
                if (child instanceof XNVisibilityCheckerView) {
                    return (XNVisibilityCheckerView) child;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void injectVisibilityChecker(
            Context context, ViewGroup adContainer, final OnceCallback callback) {
        XNVisibilityCheckerView visibilityChecker = findVisibilityChecker(adContainer);
        if (visibilityChecker == null) {
            visibilityChecker = new XNVisibilityCheckerView(context, adContainer);
            adContainer.addView(visibilityChecker);
        }
        // Replaces any listener set earlier on a reused checker, so only the latest callback is
        // notified.
        visibilityChecker.setVisibilityCheckListener(checkedView -> callback.onShown());
        visibilityChecker.setNeedCheckingShow(true);
    }


    public static <T> T findEmptyView(ViewGroup adContainer) {
        try {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                final View child = adContainer.getChildAt(i);
                // Matches by exact class name, so subclasses of the external view are not found.
                if (TextUtils.equals(EMPTY_VIEW_CLASS_NAME, child.getClass().getName())) {
                    return (T) child;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Empty view 回调
     */
    public static abstract class Callback {
        synchronized public void onShown() {

        }
    }

    /**
     * Runs the wrapped callback at most once; synchronized stops two detectors that report
     * together from both passing the check.
     */
    public static class OnceCallback extends Callback {

        public Callback callback;
        public volatile boolean fired;

        public OnceCallback(Callback callback) {
            this.callback = callback;
        }

        @Override
        synchronized public void onShown() {
            super.onShown();
            // 保证只会调用一次
            if (callback != null && !fired) {
                callback.onShown();
                // The flag is set after the call, so if the wrapped callback throws, a later
                // report calls it again.
                fired = true;
            }
        }
    }

}
