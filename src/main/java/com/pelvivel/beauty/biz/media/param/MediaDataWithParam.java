/*
 * Immutable carrier for one preview page's media: the constructor fixes the title, file name,
 * path, video flag, row id and a flag saying whether the row came from the album table, and the
 * getters only read those values back.
 */
package com.pelvivel.beauty.biz.media.param;

import java.io.Serializable;

/**
 * One page of a media preview: an image or video file with its title line and its row id.
 */
public class MediaDataWithParam implements Serializable {
    private final String title;
    private final String name;
    private final String path;
    private final boolean isVideo;
    private final long id;
    private final boolean fromAlbumTable;

    public MediaDataWithParam(String title, String name, String path, boolean isVideo, long id, boolean fromAlbumTable) {
        this.title = title;
        this.name = name;
        this.path = path;
        this.isVideo = isVideo;
        this.id = id;
        this.fromAlbumTable = fromAlbumTable;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the same value as getId, because both getters read the one id field.
     */
    public long getMediaId() {
        return id;
    }

    public boolean isFromAlbumTable() {
        return fromAlbumTable;
    }
}
