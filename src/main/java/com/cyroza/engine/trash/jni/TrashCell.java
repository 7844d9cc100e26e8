/*
 * Plain data holder for one result row from the TrashNativeUtil query calls. Fields are public and
 * can be set directly or through the setters, with no validation, so any string may stay null and
 * size may stay zero.
 */
package com.cyroza.engine.trash.jni;

/**
 * a pack of trash message
 */
public class TrashCell {
    public String id;
    public String path;
    public long size;
    public String appName;
    public String packageName;
    public String desc;


    public String getAppName() {
        return appName;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Prints every field under a short label, in the order id, app name, package, path, size,
     * description; the strings are quoted and size is not.
     */
    @Override
    public String toString() {
        return "TC{" +
                "I='" + id + '\'' +
                ", A='" + appName + '\'' +
                ", PN='" + packageName + '\'' +
                ", P='" + path + '\'' +
                ", S=" + size +
                ", D='" + desc + '\'' +
                '}';
    }
}
