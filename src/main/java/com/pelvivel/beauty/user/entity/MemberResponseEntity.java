package com.pelvivel.beauty.user.entity;

/**
 * The member server's view of the user: member or not, until when, auto-renewing or not.
 */
public class MemberResponseEntity {
    public boolean vip;
    public long expireTime;
    public int cyclePayFlag;

    public boolean isVip() { return vip; }
    public long getExpireTime() { return expireTime; }
    public int getCyclePayFlag() { return cyclePayFlag; }
}
