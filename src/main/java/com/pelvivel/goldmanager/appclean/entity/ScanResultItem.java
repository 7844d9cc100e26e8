package com.pelvivel.goldmanager.appclean.entity;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

import unnamed.LogUtils;
import unnamed.PackageUtils;

/**
 * One file found by a scan rule: a plain File, or a DocumentFile from the granted folder on Android 11+.
 */
public class ScanResultItem {
    private String path;
    private String name;
    private long length;
    private long lastModified;
    private int fileType = FileType.TYPE_FILE;
    private boolean selected;
    private DocumentFile documentF;
    private ScanResultGroup scanResultGroup;

    public void bindFile(File file) {
        path = file.getAbsolutePath();
        name = file.getName();
        length = file.length();
        lastModified = file.lastModified();
    }

    public void bindFile(DocumentFile file) {
        documentF = file;
        path = file.getUri().toString();
        name = file.getName();
        length = file.length();
        lastModified = file.lastModified();
    }

    public String getPath() { return path; }
    public String getName() { return name; }
    public long getLength() { return length; }
    public long getLastModified() { return lastModified; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public boolean getSelected() { return selected; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    /** The found document; a plain found file is wrapped, so Android 11+ deletion reaches both kinds. */
    public DocumentFile getDocumentF() { return documentF != null ? documentF : DocumentFile.fromFile(new File(path)); }
    public ScanResultGroup getScanResultGroup() { return scanResultGroup; }
    public void setScanResultGroup(ScanResultGroup scanResultGroup) { this.scanResultGroup = scanResultGroup; }

    /** The day the file was last changed, used to group media by date. */
    public String getCreateAtString() {
        return PackageUtils.INSTANCE.formatDate(lastModified, "yyyy-MM-dd");
    }

    public void print() {
        LogUtils.log("MockData", "            path:" + path + ", length: " + length);
    }
}
