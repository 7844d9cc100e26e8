package com.ralsarix.advert.info;

/**
 * The advertised app: name, version, developer and its privacy and permission pages.
 */
public class AdAppInfo {
    private String app_name;
    private String app_version;
    private String developer;
    private String privacy_url;
    private String permission_url;

    public String getApp_name() { return app_name; }
    public String getApp_version() { return app_version; }
    public String getDeveloper() { return developer; }
    public String getPrivacy_url() { return privacy_url; }
    public String getPermission_url() { return permission_url; }
}
