/*
 * Holds the requesting app's package name, app name, version name and numeric version code in
 * public fields, all filled by the constructor.
 */
package com.ralsarix.advert.info;

/**
 * The requesting app, sent with each ad request.
 */
public class AppInfo {
    public String packageName;
    public String appName;
    public String versionName;
    public long versionCode;

    public AppInfo(String packageName, String appName, String versionName, long versionCode) {
        this.packageName = packageName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
