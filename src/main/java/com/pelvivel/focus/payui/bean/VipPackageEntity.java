package com.pelvivel.focus.payui.bean;

/**
 * The request body naming a member right, e.g. rightType 2 to cancel auto-renew.
 */
public class VipPackageEntity {
    public int rightType;

    public VipPackageEntity(int rightType) {
        this.rightType = rightType;
    }
}
