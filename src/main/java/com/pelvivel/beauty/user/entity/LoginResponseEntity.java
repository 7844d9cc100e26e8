package com.pelvivel.beauty.user.entity;

/**
 * The signed-in user's account as the app keeps it: member until expireTime, auto-renewing when cyclePayFlag is 1.
 */
public class LoginResponseEntity {
    public boolean vip;
    public long expireTime;
    public int cyclePayFlag;

    public boolean isVip() { return vip; }
    public long getExpireTime() { return expireTime; }
    public int getCyclePayFlag() { return cyclePayFlag; }
}
