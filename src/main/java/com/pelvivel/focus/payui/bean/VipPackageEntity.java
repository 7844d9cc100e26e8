package com.pelvivel.focus.payui.bean;

/**
 * The request body naming a member right, e.g. rightType 2 to cancel auto-renew.
 */
public class VipPackageEntity {
    public int rightType;

    public int getRightType() { return rightType; }
    public void setRightType(int rightType) { this.rightType = rightType; }
}
