package com.pelvivel.base.network.http;

import java.io.InputStream;
import java.util.Properties;

import com.agile.frame.app.BaseApplication;

/**
 * Server addresses. They come from the asset server.properties (key camera_url), and a run or a
 * test may point them elsewhere with setCameraURL.
 */
public class ApiManage {
    private static String sCameraUrl;
    private static String sWebUrl;

    public static String getCameraURL() {
        if (sCameraUrl == null) {
            sCameraUrl = getSetting("camera_url", "http://127.0.0.1:8910/");
        }
        return sCameraUrl;
    }

    /** Address of the app's web pages (agreement, privacy); key web_url of server.properties. */
    public static String getWebURL() {
        if (sWebUrl == null) {
            sWebUrl = getSetting("web_url", getCameraURL());
        }
        return sWebUrl;
    }

    /** A key of server.properties (the ad server's settings: ad_url, ad_app_id, ad_app_secret). */
    public static String getSetting(String key, String defaultValue) {
        Properties properties = new Properties();
        try (InputStream in = BaseApplication.getContext().getAssets().open("server.properties")) {
            properties.load(in);
        } catch (Exception ignored) {
        }
        return properties.getProperty(key, defaultValue);
    }

    public static void setWebURL(String url) {
        sWebUrl = url;
    }

    public static void setCameraURL(String url) {
        sCameraUrl = url;
    }
}
