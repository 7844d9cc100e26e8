package com.pelvivel.focus.payui.bean;

/**
 * The member server's answer to an order: its number and what the pay channel needs.
 */
public class OrderInfoData {
    public String orderNo;
    public int payType;
    public String appPayParam;
    public String prepayResponse;

    public String getOrderNo() { return orderNo; }
    public int getPayType() { return payType; }
    public String getAppPayParam() { return appPayParam; }
    public String getPrepayResponse() { return prepayResponse; }
}
