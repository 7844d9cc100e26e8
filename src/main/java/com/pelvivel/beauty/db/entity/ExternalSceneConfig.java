package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ExternalSceneConfig {

    @Id(autoincrement = true)
    private Long id;
    private String sceneCode;
    private String sceneUrl;

    @Generated(hash = 1)
    public ExternalSceneConfig(Long id, String sceneCode, String sceneUrl) {
        this.id = id;
        this.sceneCode = sceneCode;
        this.sceneUrl = sceneUrl;
    }

    @Generated(hash = 2)
    public ExternalSceneConfig() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSceneCode() {
        return this.sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getSceneUrl() {
        return this.sceneUrl;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

}
