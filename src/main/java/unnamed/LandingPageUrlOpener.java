/*
 * Builds Android intents from a URL string and an optional package name, then launches them.
 * openUrl delegates to openUrlWithPackage, which turns the URL and/or an installed package into an
 * intent and hands it to openIntent. openIntent first tries a copy whose package IntentResolver
 * fills in when none is set, then falls back to the unchanged intent. isAvailable builds the
 * intent the same way without launching it and reports whether a target can be found. Failures
 * come back as false, most of them with an ErrorLogger entry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.net.URISyntaxException;

public class LandingPageUrlOpener implements UrlOpener {
    public static final String TAG = "LandingPageUrlOpener";

    /**
     * 尝试通过系统打开
     */
    private boolean startActivitySafely(Intent intent, Context context) {
        // Any exception from startActivity, such as no matching activity, is logged and turned
        // into false so the caller can try another intent.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorLogger.logError(TAG, "systemOpen", e);
            return false;
        }
    }

    @Override
    public boolean openIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            ErrorLogger.logError(TAG,"context or intent can not be null");
            return false;
        }
        boolean result = false;
        // 当不带包名会尝试从中匹配最佳应用
        if (TextUtils.isEmpty(intent.getPackage())) {
            // The resolved package goes only on the copy, so the original stays package-free for
            // the fallback below.
            Intent newIntent = new Intent(intent);
            IntentResolver.applyResolvedPackage(newIntent, context);
            result = startActivitySafely(newIntent, context);
        }

        // Reached when the original already named a package, or when launching the resolved copy
        // failed.
        if (!result) {
            result = startActivitySafely(intent, context);
        }
        return result;
    }

    @Override
    public boolean isAvailable(Context context, String url, String packageName) {
        if (context == null) {
            return false;
        }
        // At least one of url and packageName is needed, because either alone can yield an intent.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(packageName)) {
            ErrorLogger.logError(TAG,"url is empty and package is empty");
            return false;
        }

        Intent intent = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                // A malformed URI is logged and leaves intent null, so only the package can still
                // supply one.
                intent = Intent.parseUri(url, 0);
            } catch (URISyntaxException e) {
                ErrorLogger.logError(TAG, "open catch URISyntaxException", e);
            }
        }
        // A package that is not installed is ignored. With no URL intent, the package's launch
        // intent is used, and it may be null; otherwise the URL intent is restricted to that
        // package.
        if (!TextUtils.isEmpty(packageName) &&
                PackageUtils.INSTANCE.isPackageInstalled(context, packageName)) {
            if (intent == null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                intent.setPackage(packageName);
            }
        }
        if (intent != null) {
            // 当不带包名会尝试从中匹配最佳应用
            if (TextUtils.isEmpty(intent.getPackage())) {
                // Resolution runs on a copy and nothing is launched; the result is simply whether
                // the copy ended up with a package.
                Intent newIntent = new Intent(intent);
                IntentResolver.applyResolvedPackage(newIntent, context);
                if (TextUtils.isEmpty(newIntent.getPackage())) {
                    ErrorLogger.logError(TAG,"can not match the best package");
                }
                return !TextUtils.isEmpty(newIntent.getPackage());
            }
            // An intent that already names a package counts as available without asking the
            // system.
            return true;
        } else {
            ErrorLogger.logError(TAG,"Check open available failed");
            return false;
        }
    }

    @Override
    public boolean openUrl(Context context, String url) {
        return openUrlWithPackage(context, url, null);
    }

    @Override
    public boolean openUrlWithPackage(Context context, String url, String packageName) {
        Intent intent = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                intent = Intent.parseUri(url, 0);
                // Clearing the component and selector leaves the URI's action and data, plus any
                // package set below, to choose the target.
                intent.setComponent(null);
                intent.setSelector(null);
            } catch (URISyntaxException e) {
                ErrorLogger.logError("LandingPageUrlOpener", "open catch URISyntaxException", e);
            }
        }
        if (!TextUtils.isEmpty(packageName) && PackageUtils.INSTANCE.isPackageInstalled(context, packageName)) {
            if (intent == null) {
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                intent.setPackage(packageName);
            }
        }
        if (intent != null) {
            // NEW_TASK lets the launch succeed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return openIntent(context, intent);
        }
        return false;
    }
}
