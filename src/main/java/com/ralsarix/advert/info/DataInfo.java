package com.ralsarix.advert.info;

/**
 * Answer of the ad server (after decryption): code, tracking switch _e and the ad.
 */
public class DataInfo {
    private int code;
    private int _e;
    private BisonInfo data;

    public int getCode() { return code; }
    public int get_e() { return _e; }
    public BisonInfo getData() { return data; }

    @Override
    public String toString() {
        return "DataInfo{code=" + code + ", _e=" + _e + ", data=" + data + "}";
    }
}
