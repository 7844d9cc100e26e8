package com.pelvivel.focus.payui.bean;

/**
 * The member server's verdict on an order: paid or not.
 */
public class PayResultData {
    public String orderNo;
    public int payStatus;

    public String getOrderNo() { return orderNo; }
    public int getPayStatus() { return payStatus; }
}
