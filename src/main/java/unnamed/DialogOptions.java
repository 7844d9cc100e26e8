/*
 * Mutable holder of settings in public fields: force, testMode, userConsent and allowCache start
 * false, enabled starts true, object fields start null and numbers start at 0.
 */
package unnamed;

import java.util.List;

public class DialogOptions {

    public boolean force = false;
    public boolean enabled = true;
    public boolean testMode = false;
    public boolean userConsent = false;
    public int imageResId = 0;

    /**
     * Stays null, not an empty list, until it is assigned, so readers must check for null.
     */
    public List<RequestEntry> requestList = null;
    public String title = null;
    public String content = null;
    public String confirmText = null;
    public String cancelText = null;
    public boolean allowCache = false;

    public String[] permissionNames = null;
    public String tips = null;
    public String[] permissions = null;
    public int maxConnections = 0;

    public int connectTimeout = 0;
    public int readTimeout = 0;
    public int writeTimeout = 0;

    public int bufferSize = 0;
    public int pollIntervalMs = 0;
    public int priority = 0;

    public int cacheSize = 0;
    public int threadCount = 0;
}
