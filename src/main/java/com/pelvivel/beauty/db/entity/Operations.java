package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Operations {

    @Id(autoincrement = true)
    private Long id;
    private String code;
    private String url;

    @Generated(hash = 1)
    public Operations(Long id, String code, String url) {
        this.id = id;
        this.code = code;
        this.url = url;
    }

    @Generated(hash = 2)
    public Operations() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
