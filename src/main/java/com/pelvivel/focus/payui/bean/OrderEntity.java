package com.pelvivel.focus.payui.bean;

/**
 * An order sent to the member server: the chosen package and the pay type.
 */
public class OrderEntity {
    public int goodsId;
    public int payType;
    public boolean mockWxPayCycle;

    public OrderEntity(int goodsId, int payType, boolean mockWxPayCycle) {
        this.goodsId = goodsId;
        this.payType = payType;
        this.mockWxPayCycle = mockWxPayCycle;
    }
}
