package com.pelvivel.beauty.operation.bean;

/**
 * One operations (promotion) entry from the server: the position it fills and the page it opens.
 */
public class OperationBean {
    private String positionCode;
    private String url;
    private String secondTitle;

    public OperationBean(String positionCode, String url, String secondTitle) {
        this.positionCode = positionCode;
        this.url = url;
        this.secondTitle = secondTitle;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getUrl() {
        return url;
    }

    public String getSecondTitle() {
        return secondTitle;
    }
}
