package com.pelvivel.goldmanager.appclean.entity;

/**
 * One scan rule of an app: the module and group it fills, the file and delete types, and either one
 * path or a path list under external storage ("*.ext" as the last part means the files of that folder
 * with that extension; dir 1 means the path is a folder whose files are collected).
 */
public class ScanRuleItem {
    private String appName;
    private String pkg;
    private String moduleName;
    private String groupName;
    private int fileType;
    private int deleteType;
    private String path;
    private String[] pathList;
    private int dir;
    private int includeSubFolder;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getPkg() { return pkg; }
    public void setPkg(String pkg) { this.pkg = pkg; }
    public String getModuleName() { return moduleName; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public int getDeleteType() { return deleteType; }
    public void setDeleteType(int deleteType) { this.deleteType = deleteType; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String[] getPathList() { return pathList; }
    public void setPathList(String[] pathList) { this.pathList = pathList; }
    public int getDir() { return dir; }
    public void setDir(int dir) { this.dir = dir; }
    public int getIncludeSubFolder() { return includeSubFolder; }
    public void setIncludeSubFolder(int includeSubFolder) { this.includeSubFolder = includeSubFolder; }
}
