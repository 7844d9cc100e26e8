package com.pelvivel.beauty.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AdUnlockEntity {

    @Id(autoincrement = true)
    private Long id;
    private String functionName;
    private long unlockTime;

    @Generated(hash = 1)
    public AdUnlockEntity(Long id, String functionName, long unlockTime) {
        this.id = id;
        this.functionName = functionName;
        this.unlockTime = unlockTime;
    }

    @Generated(hash = 2)
    public AdUnlockEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public long getUnlockTime() {
        return this.unlockTime;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

}
