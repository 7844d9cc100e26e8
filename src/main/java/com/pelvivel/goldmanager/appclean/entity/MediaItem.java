/*
 * Holds the display data of one file on the detail screen, plus two links: scanItem back to the
 * ScanResultItem it was built from, and mediaGroup to the date group it was sorted into.
 * MediaAdapterItem reads path when collecting file paths, and reads scanItem's DocumentFile when
 * collecting files for Android 11+. To tick a file, it sets selected here and then asks the group
 * to refresh its own tick.
 */
package com.pelvivel.goldmanager.appclean.entity;

/**
 * One file of the detail screen, in the date group it was sorted into.
 */
public class MediaItem {
    private String path;
    private String fileName;
    private boolean image;
    private long size;
    private long createTime;
    private int fileType;
    private long duration;
    private boolean selected;
    /**
     * Size display starts on and duration display starts off; only getters are declared for these
     * two flags.
     */
    private boolean showSize = true;
    private boolean showDuration;
    /**
     * The source scan result; collectItemPathsForQ takes its getDocumentF value, so it must be set
     * for that collection to include this file.
     */
    private ScanResultItem scanItem;
    private MediaGroup mediaGroup;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public boolean isImage() { return image; }
    public void setImage(boolean image) { this.image = image; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean getShowSize() { return showSize; }
    public boolean getShowDuration() { return showDuration; }
    public ScanResultItem getScanItem() { return scanItem; }
    public void setScanItem(ScanResultItem scanItem) { this.scanItem = scanItem; }
    public MediaGroup getMediaGroup() { return mediaGroup; }
    public void setMediaGroup(MediaGroup mediaGroup) { this.mediaGroup = mediaGroup; }

    /**
     * Does nothing for a file that is in no group; otherwise the group performs the removal
     * itself.
     */
    public void removeSelfFromGroup() {
        if (mediaGroup != null) {
            mediaGroup.removeItem(this);
        }
    }
}
