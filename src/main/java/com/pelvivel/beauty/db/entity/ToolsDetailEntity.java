package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ToolsDetailEntity {

    @Id(autoincrement = true)
    private Long id;
    private long groupId;
    private String name;
    private String path;

    @Generated(hash = 1)
    public ToolsDetailEntity(Long id, long groupId, String name, String path) {
        this.id = id;
        this.groupId = groupId;
        this.name = name;
        this.path = path;
    }

    @Generated(hash = 2)
    public ToolsDetailEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getGroupId() {
        return this.groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
