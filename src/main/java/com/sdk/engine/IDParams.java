/*
 * Provides two accessors, one for a list of device id strings and one for a single OAID string.
 */
package com.sdk.engine;

import java.util.List;

/**
 * SDK内部使用的设备ID参数
 */
public interface IDParams {

    List<String> getIDList();

    String getOaid();
}
