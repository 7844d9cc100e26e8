package com.pelvivel.beauty.db.entity.album;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AlbumEntity {

    @Id(autoincrement = true)
    private Long id;
    private long albumId;
    private String path;
    private boolean isVideo;
    private long time;
    private String pictureLocation;
    private String pictureSubLocation;
    private String pictureFeatureName;

    @Generated(hash = 1)
    public AlbumEntity(Long id, long albumId, String path, boolean isVideo, long time, String pictureLocation, String pictureSubLocation, String pictureFeatureName) {
        this.id = id;
        this.albumId = albumId;
        this.path = path;
        this.isVideo = isVideo;
        this.time = time;
        this.pictureLocation = pictureLocation;
        this.pictureSubLocation = pictureSubLocation;
        this.pictureFeatureName = pictureFeatureName;
    }

    @Generated(hash = 2)
    public AlbumEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAlbumId() {
        return this.albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getIsVideo() {
        return this.isVideo;
    }

    public void setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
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

}
