package com.pelvivel.beauty.db.entity.album;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FirstAlbumTable {

    @Id(autoincrement = true)
    private Long id;
    private String path;
    private boolean isImage;
    private String pictureTime;
    private long time;
    private long duration;
    private String week;
    private boolean isCamera;
    private long fileLength;
    private boolean isNeedCompress;
    private String pictureLocation;
    private String pictureSubLocation;
    private String pictureFeatureName;
    private boolean isRecycle;
    private String recycleDate;
    private long recycleTime;
    private int effectiveDays;
    private String overdueDate;

    @Generated(hash = 1)
    public FirstAlbumTable(Long id, String path, boolean isImage, String pictureTime, long time, long duration, String week, boolean isCamera, long fileLength, boolean isNeedCompress, String pictureLocation, String pictureSubLocation, String pictureFeatureName, boolean isRecycle, String recycleDate, long recycleTime, int effectiveDays, String overdueDate) {
        this.id = id;
        this.path = path;
        this.isImage = isImage;
        this.pictureTime = pictureTime;
        this.time = time;
        this.duration = duration;
        this.week = week;
        this.isCamera = isCamera;
        this.fileLength = fileLength;
        this.isNeedCompress = isNeedCompress;
        this.pictureLocation = pictureLocation;
        this.pictureSubLocation = pictureSubLocation;
        this.pictureFeatureName = pictureFeatureName;
        this.isRecycle = isRecycle;
        this.recycleDate = recycleDate;
        this.recycleTime = recycleTime;
        this.effectiveDays = effectiveDays;
        this.overdueDate = overdueDate;
    }

    @Generated(hash = 2)
    public FirstAlbumTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getIsImage() {
        return this.isImage;
    }

    public void setIsImage(boolean isImage) {
        this.isImage = isImage;
    }

    public String getPictureTime() {
        return this.pictureTime;
    }

    public void setPictureTime(String pictureTime) {
        this.pictureTime = pictureTime;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getWeek() {
        return this.week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean getIsCamera() {
        return this.isCamera;
    }

    public void setIsCamera(boolean isCamera) {
        this.isCamera = isCamera;
    }

    public long getFileLength() {
        return this.fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public boolean getIsNeedCompress() {
        return this.isNeedCompress;
    }

    public void setIsNeedCompress(boolean isNeedCompress) {
        this.isNeedCompress = isNeedCompress;
    }

    public String getPictureLocation() {
        return this.pictureLocation;
    }

    public void setPictureLocation(String pictureLocation) {
        this.pictureLocation = pictureLocation;
    }

    public String getPictureSubLocation() {
        return this.pictureSubLocation;
    }

    public void setPictureSubLocation(String pictureSubLocation) {
        this.pictureSubLocation = pictureSubLocation;
    }

    public String getPictureFeatureName() {
        return this.pictureFeatureName;
    }

    public void setPictureFeatureName(String pictureFeatureName) {
        this.pictureFeatureName = pictureFeatureName;
    }

    public boolean getIsRecycle() {
        return this.isRecycle;
    }

    public void setIsRecycle(boolean isRecycle) {
        this.isRecycle = isRecycle;
    }

    public String getRecycleDate() {
        return this.recycleDate;
    }

    public void setRecycleDate(String recycleDate) {
        this.recycleDate = recycleDate;
    }

    public long getRecycleTime() {
        return this.recycleTime;
    }

    public void setRecycleTime(long recycleTime) {
        this.recycleTime = recycleTime;
    }

    public int getEffectiveDays() {
        return this.effectiveDays;
    }

    public void setEffectiveDays(int effectiveDays) {
        this.effectiveDays = effectiveDays;
    }

    public String getOverdueDate() {
        return this.overdueDate;
    }

    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }

}
