package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ExternalPublicConfig {

    @Id(autoincrement = true)
    private Long id;
    private String configJson;

    @Generated(hash = 1)
    public ExternalPublicConfig(Long id, String configJson) {
        this.id = id;
        this.configJson = configJson;
    }

    @Generated(hash = 2)
    public ExternalPublicConfig() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfigJson() {
        return this.configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

}
