/*
 * Device identifiers supplied from outside: a list of IMEIs and an OAID.
 */
package com.cyroza.engine.trash;

import java.util.List;

/**
 * 第三方提供的设备ID参数
 */
public interface AVLIdParams {

    List<String> getImeiList();

    String getOaid();
}
