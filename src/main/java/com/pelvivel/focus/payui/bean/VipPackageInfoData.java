/*
 * Holds one membership package as the member server describes it. Its id, pay type and mock flag
 * are copied into an order, its sales type selects the default package, and its copywriter text
 * and pay price label its row.
 */
package com.pelvivel.focus.payui.bean;

/**
 * One membership package the member server offers.
 */
public class VipPackageInfoData {
    public int id;
    /**
     * Compared with the salesType argument to choose which package is selected first.
     */
    public int salesType;
    public String copywriter;
    /**
     * Prices are kept as strings and shown as given, e.g. "¥" followed by this value in the
     * package row.
     */
    public String payGoodsPrice;
    public String goodsPrice;
    public String payOriginalGoodsPrice;
    public int payType;
    public boolean mockWxPayCycle;

    public int getId() { return id; }
    public int getSalesType() { return salesType; }
    public String getCopywriter() { return copywriter; }
    public String getPayGoodsPrice() { return payGoodsPrice; }
    public String getGoodsPrice() { return goodsPrice; }
    public String getPayOriginalGoodsPrice() { return payOriginalGoodsPrice; }
    public int getPayType() { return payType; }
    /**
     * Pay type and mock flag are the only settable fields, and commitOrder copies both into the
     * OrderEntity.
     */
    public void setPayType(int payType) { this.payType = payType; }
    public boolean getMockWxPayCycle() { return mockWxPayCycle; }
    public void setMockWxPayCycle(boolean mockWxPayCycle) { this.mockWxPayCycle = mockWxPayCycle; }
}
