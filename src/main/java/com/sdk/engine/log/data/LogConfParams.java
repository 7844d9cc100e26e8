/*
 * A plain mutable holder with no validation; for example, the send strategy checks that the upload
 * address is not empty, and the log option matches the device country against the region lists.
 */
package com.sdk.engine.log.data;

import java.util.List;

/** The business settings of the log module: upload address, channel, file place and limits. */
public class LogConfParams {
    private boolean logDebug;
    private String logUrl;
    private String channel;
    /**
     * The default is a separator followed by the module's directory-name constant.
     */
    private String logFileDir = "/" + LogConstant.DIR_NAME;
    /**
     * The value stays 0 unless it is set.
     */
    private int maxLogFileCount;
    /**
     * When a region list is null or empty, LogOption keeps that region state at -1; otherwise the
     * device's country code has to match an entry exactly.
     */
    private List<String> invalidRegions;
    private List<String> validRegions;

    public boolean isLogDebug() { return logDebug; }
    public void setLogDebug(boolean logDebug) { this.logDebug = logDebug; }
    public String getLogUrl() { return logUrl; }
    public void setLogUrl(String logUrl) { this.logUrl = logUrl; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    /** Starts with a separator; it is appended to the files directory. */
    public String getLogFileDir() { return logFileDir; }
    public void setLogFileDir(String logFileDir) { this.logFileDir = logFileDir; }
    public int getMaxLogFileCount() { return maxLogFileCount; }
    public void setMaxLogFileCount(int maxLogFileCount) { this.maxLogFileCount = maxLogFileCount; }
    public List<String> getInvalidRegions() { return invalidRegions; }
    public void setInvalidRegions(List<String> invalidRegions) { this.invalidRegions = invalidRegions; }
    public List<String> getValidRegions() { return validRegions; }
    public void setValidRegions(List<String> validRegions) { this.validRegions = validRegions; }
}
