/*
 * Process-wide holder for the Application and an optional DialogConfig, reached through a lazily
 * created singleton. Text getters return an empty string when no config is set. Color getters fall
 * back to the regular theme color when there is no config or the chosen field is 0; otherwise the
 * field is resolved as a color resource id through ContextCompat. setApplication must be called
 * before any color, dimension, string or app-name call, because all of them dereference
 * application.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.regular.R;

public class AppConfig3 {
    public Application application = null;
    /**
     * Static, so the cached label is shared by every instance and is kept even if setApplication
     * is called again.
     */
    public static String appName;
    public DialogConfig themeConfig = null;

    /**
     * Holder-class idiom: INSTANCE is built the first time getInstance touches this class, and JVM
     * class initialization guarantees it is created once.
     */
    public static class SingletonHolder {
        public static AppConfig3 INSTANCE = new AppConfig3();
    }

    public static AppConfig3 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getTitle() {
        return themeConfig == null ? "" : themeConfig.title;
    }

    public String getSubtitle() {
        return themeConfig == null ? "" : themeConfig.subtitle;
    }

    public String getFooter() {
        return themeConfig == null ? "" : themeConfig.footer;
    }

    /**
     * A field value of 0 means unset, because 0 is never a valid resource id. Any nonzero value
     * must be a color resource id, not an ARGB value, or getColor throws. The four color getters
     * below follow the same rule.
     */
    public int getPrimaryColor() {
        return themeConfig == null ? ContextCompat.getColor(application, R.color.regular_theme_color) : themeConfig.primaryColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, themeConfig.primaryColor);
    }

    public int getSecondaryColor() {
        return themeConfig == null ? ContextCompat.getColor(application, R.color.regular_theme_color) : themeConfig.secondaryColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, themeConfig.secondaryColor);
    }

    public int getAccentColor() {
        return themeConfig == null ? ContextCompat.getColor(application, R.color.regular_theme_color) : themeConfig.accentColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, themeConfig.accentColor);
    }

    public int getTextColor() {
        return themeConfig == null ? ContextCompat.getColor(application, R.color.regular_theme_color) : themeConfig.textColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, themeConfig.textColor);
    }

    public int getBackgroundColor() {
        return themeConfig == null ? ContextCompat.getColor(application, R.color.regular_theme_color) : themeConfig.backgroundColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, themeConfig.backgroundColor);
    }

    public float getDimen(int dimenID) {
        return application.getResources().getDimension(dimenID);
    }

    public String getString2(int id) {
        return application.getResources().getString(id);
    }

    /**
     * Loads the label on first use and then returns the cached copy; an empty label counts as
     * missing and is reloaded on every call.
     */
    public String getAppName() {
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        } else {
            appName = loadAppName();
        }
        return appName;
    }

    /**
     * Reads the label from the package's own ApplicationInfo through the application context's
     * PackageManager; getApplicationLabel returns a CharSequence, which is cast to String here.
     */
    public String loadAppName() {
        ApplicationInfo ai = null;
        PackageManager pm = null;
        try {
            pm = application.getApplicationContext().getPackageManager();
            ai = pm.getApplicationInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return (String) pm.getApplicationLabel(ai);

    }

    public DialogConfig getThemeConfig() {
        return themeConfig;
    }

    /**
     * Returns this so the call can be chained with setApplication.
     */
    public AppConfig3 setConfig(DialogConfig config) {
        themeConfig = config;
        return this;
    }

    public AppConfig3 setApplication(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }
}
