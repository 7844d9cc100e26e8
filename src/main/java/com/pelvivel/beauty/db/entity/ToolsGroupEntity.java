package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ToolsGroupEntity {

    @Id(autoincrement = true)
    private Long id;
    private String name;

    @Generated(hash = 1)
    public ToolsGroupEntity(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = 2)
    public ToolsGroupEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
